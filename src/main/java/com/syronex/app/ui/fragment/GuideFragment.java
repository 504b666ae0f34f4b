/*
 * Fills one page of the onboarding guide. position picks two images and the matching entries from
 * three fixed titles and descriptions. position comes from newInstance, or from the arguments
 * after the fragment is re-created. The description is parsed as HTML, using the overload that the
 * running API level supports.
 */
package com.syronex.app.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syronex.app.R;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.mvp.contract.GuideContract;
import com.syronex.app.presenter.SimplePresenter;
import com.syronex.app.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends BaseFragment<SimplePresenter> implements GuideContract.View {
    /**
     * Boxed so null can mark "not yet read"; after the system re-creates the fragment only the
     * arguments still hold it.
     */
    private Integer position;
    private List<String> titles = new ArrayList<>();
    private List<String> descriptions = new ArrayList<>();
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initView(View view) {
        // Entry i of titles and entry i of descriptions belong to guide page i.
        titles.add("注意");
        titles.add("玩法");
        titles.add("意义");
        descriptions.add("在太空，照片通常要装入密封袋子里保存，否则它们会飞得到处都是。");

        descriptions.add("在这里，Nebulo人工神经网络可以帮助你为图片添加优秀的文案！以免去“写点儿什么呢”的困扰");
        descriptions.add("Nebulo，是一个（致力于）去中心化的新型内容社交网络。现在，就是未来。");

        // getInt returns 0 when the key is absent.
        if (position == null && getArguments() != null) {
            position = getArguments().getInt("position");
        }
        // position must be 0, 1 or 2, because the lists hold three entries and titles.get uses it
        // as an index.
        if (position == 0) {
            GlideUtil.setImage(getActivity(), iv01, R.mipmap.ic_guide_0_0);
            GlideUtil.setImage(getActivity(), iv02, R.mipmap.ic_guide_0_1);
        } else if (position == 1) {
            GlideUtil.setImage(getActivity(), iv01, R.mipmap.ic_guide_1_0);
            GlideUtil.setImage(getActivity(), iv02, R.mipmap.ic_guide_1_1);
        } else if (position == 2) {
            GlideUtil.setImage(getActivity(), iv01, R.mipmap.ic_guide_2_0);
            GlideUtil.setImage(getActivity(), iv02, R.mipmap.c_guide_2_1);
        }

        tv01.setText(titles.get(position));
        // The flags overload of Html.fromHtml exists from API 24 (N); older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv02.setText(Html.fromHtml(descriptions.get(position), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv02.setText(Html.fromHtml(descriptions.get(position)));
        }

    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    /**
     * position is unboxed by putInt, so it must not be null.
     */
    public static GuideFragment newInstance(Integer position) {
        GuideFragment fragment = new GuideFragment();
        fragment.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }
}
