package com.syronex.app.adapter;

import android.view.View;

import androidx.annotation.g0;

import com.chad.library.b.a.b_2;
import com.syronex.app.R;
import com.syronex.app.model.Acquisition;

import java.util.List;

public class InvitationAdapter extends b_2<Acquisition.ContentBean, ItemHolder> {
    public InvitationAdapter(List<Acquisition.ContentBean> data) {
        super(data);
        b(0, R.layout.layout_invitation_item);
    }

    @Override
    protected void a(@g0 ItemHolder helper, Acquisition.ContentBean item) {
        if(helper.getItemViewType() == 0) {
            helper.setUserImage(R.id.iv_user, item.getImagePath());
            helper.a(R.id.tv_name, (CharSequence) item.getNickname());
        }
    }

    @Override
    protected ItemHolder c(View view) {
        return new ItemHolder(view);
    }
}
