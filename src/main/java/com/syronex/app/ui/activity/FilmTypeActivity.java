/*
 * One tag's ("film") post wall, opened from FilmFragment with the tag's id, name, post count and
 * cover ("tagId", "typeName", "filmSize", "filmBg"). The header shows them and FilmTypeFragment
 * below pages the tag's posts. iv_publish opens PostNewsActivity with this tag preset.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ReservedFourContract;
import com.syronex.app.presenter.SidebarPresenter;
import com.syronex.app.ui.fragment.FilmTypeFragment;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SystemUtil;

public class FilmTypeActivity extends BaseActivity<SidebarPresenter> implements ReservedFourContract.View2 {

    /**
     * tagId and filmBg are kept because the publish button passes both to PostNewsActivity.
     */
    private int tagId;
    private String typeName;
    private String filmBg;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_film_type;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        // A missing tagId extra yields 0, which is then used both for the fragment and for
        // publishing.
        tagId = getIntent().getIntExtra("tagId", 0);
        typeName = getIntent().getStringExtra("typeName");
        filmBg = getIntent().getStringExtra("filmBg");
        // filmSize is only used for the count label. For example, 12 shows as "12条动态".
        int filmSize = getIntent().getIntExtra("filmSize", 0);
        ImageView ivBg = findViewById(R.id.iv_bg);
        TextView tvFilmName = findViewById(R.id.tv_film_name);
        TextView tvFilmNum = findViewById(R.id.tv_film_num);
        // The cover URL from the extra is loaded into iv_bg through GlideUtil.
        GlideUtil.setImage(this, ivBg, filmBg);
        tvFilmName.setText(typeName);
        tvFilmNum.setText(filmSize + "条动态");
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        // The post editor gets the same tag id and cover, so a new post starts preset to this tag.
        findViewById(R.id.iv_publish).setOnClickListener(v ->
                IntentUtil.startActivity(PostNewsActivity.class, new Intent().putExtra("tagId", tagId).putExtra("filmBg", filmBg)));
        // FilmTypeFragment takes the tag id and name and does the paging itself. This activity
        // only supplies the header and the container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, FilmTypeFragment.newInstance(tagId, typeName))
                .commit();
    }
}
