/*
 * Paged list adapter over BaseResponse items. It creates ItemHolder rows but binds nothing, so
 * each row shows its layout exactly as inflated.
 */
package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.syronex.app.base.BaseResponse;

import java.util.List;

public class GenericAdapter extends BaseQuickAdapter<BaseResponse, ItemHolder> implements LoadMoreModule {

    public GenericAdapter(int layoutResId, @Nullable List<BaseResponse> data) {
        super(layoutResId, data);
    }

    /**
     * Left empty, so no field of the item reaches the row views.
     */
    @Override
    protected void convert(@NonNull ItemHolder helper, BaseResponse item) {
    }

    @Override
    protected ItemHolder createBaseViewHolder(View view) {
        return new ItemHolder(view);
    }
}
