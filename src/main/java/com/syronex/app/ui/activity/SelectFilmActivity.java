/*
 * Picks a tag ("film") for a post. The tags come from FilmPresenter2 and show in a three-column
 * grid; tapping one finishes with result code 907 and the tag's "tagId" and "labelImage", which
 * PostNewsActivity and ThemePublishActivity read in onActivityResult.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syronex.app.R;
import com.syronex.app.adapter.FilmAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.FilmCollectionContract;
import com.syronex.app.model.Film;
import com.syronex.app.presenter.FilmPresenter2;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing can be picked until the presenter answers. After an empty or failed load the grid stays
 * empty, and back leaves without setting a result.
 */
public class SelectFilmActivity extends BaseActivity<FilmPresenter2> implements FilmCollectionContract.View2 {

    private FilmAdapter adapter;
    /**
     * Starts empty and is handed to the adapter. setList brings in the loaded data later, so the
     * click handler reads adapter.getData() rather than this field.
     */
    private List<Film.DataBean> films = new ArrayList<>();

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_film;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Three tags per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FilmAdapter(R.layout.layout_film_item, films);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            Film.DataBean film = adapter.getData().get(position);
            // 907 is a custom result code, not RESULT_OK, so callers must compare against 907 to
            // recognise a pick. The extras carry the tag's id and its label image.
            setResult(907, new Intent().putExtra("tagId", film.getId()).putExtra("labelImage", film.getLabelImage()));
            AppManager.getAppManager().finishActivity();
        });
        mPresenter.loadCollections();
    }

    @Override
    public void showCollections(List<Film.DataBean> filmList) {
        // Replaces every row in one call. The tags load a single time, with no paging.
        adapter.setList(filmList);
    }
}
