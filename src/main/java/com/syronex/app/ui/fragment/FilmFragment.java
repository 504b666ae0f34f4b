/*
 * Shows the user's tag grid with a count summary above it, plus a two-page pager of photo lists,
 * and routes header taps to other screens. The presenter's loadFilms result comes back through
 * showFilms. Pull-to-refresh and some EventBus messages both trigger a reload and post a
 * "refreshFilm" event. The spinner is stopped only when a "closeRefresh" event arrives. The
 * fragment is registered on the default EventBus in initView and unregistered in onDestroy.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.syronex.app.R;
import com.syronex.app.adapter.FilmAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.FilmListContract;
import com.syronex.app.model.Film;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.presenter.FilmPresenter;
import com.syronex.app.ui.activity.FilmTypeActivity;
import com.syronex.app.ui.activity.MyZoneActivity;
import com.syronex.app.ui.activity.PostNewsActivity;
import com.syronex.app.ui.activity.SettingActivity;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FilmFragment extends BaseFragment<FilmPresenter> implements FilmListContract.View2, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_film_num)
    CustomTextView tvFilmNum;
    @BindView(R.id.tv_my_photo)
    TextView tvMyPhoto;
    @BindView(R.id.tv_photo_num)
    CustomTextView tvPhotoNum;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private FilmAdapter adapter;
    private List<Film.DataBean> films = new ArrayList<>();
    /**
     * fragments, pageTitles and pageKeys are index-aligned, with index 0 for "PERSONAL" and index
     * 1 for "ALL"; the pager adapter reads fragments and pageTitles by the same position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();
    private List<String> pageKeys = new ArrayList<>();
    private int pageNum = 0;
    private int pageSize = 10;
    private String refreshType = "refresh";

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filmsl;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Registering an object that is already registered makes EventBus throw, so the check
        // guards against initView running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pageTitles.add("我的照片");
        pageTitles.add("在人海");
        pageKeys.add("PERSONAL");
        pageKeys.add("ALL");
        // The default "" and the + "" concatenation give the image helper a string even when no
        // image has been stored.
        GlideUtil.setUserCircularImage(getActivity(), ivUser, SpUtils.getParam(getActivity(), "userImage", "") + "");
        initComponent();
        // attachView must run before detachView, because detachView sets the item click listener
        // on the adapter that attachView creates.
        attachView();
        detachView();
        initViewPager();
        presenter.loadFilms();

    }

    //初始化Component
    private void initComponent() {
        // A three-column grid that scrolls vertically and is not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, StaggeredGridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    private void attachView() {
        adapter = new FilmAdapter(R.layout.layout_film_item, films);
        recyclerView.setAdapter(adapter);
    }

    private void detachView() {
        // Passes the tapped tag's total, id, name and label image to the next screen, reading them
        // from the adapter's current data at that position.
        adapter.setOnItemClickListener((OnItemClickListener) (baseAdapter, view, position) -> {
            IntentUtil.startActivity(FilmTypeActivity.class, new Intent().putExtra("filmSize", adapter.getData().get(position).getTotal())
                    .putExtra("tagId", adapter.getData().get(position).getId()).putExtra("typeName", adapter.getData().get(position).getName()).putExtra("filmBg", adapter.getData().get(position).getLabelImage()));
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 only when the app bar is fully expanded and negative once it
                // collapses, so pull-to-refresh is allowed only at the top and the swipe does not
                // compete with collapsing.
                if (verticalOffset >= 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Highlights the label that matches the page: page 0 lights "my photo" and any
                // other page lights "all", using the same colours as onViewClicked.
                if (i == 0) {
                    tvMyPhoto.setTextColor(Color.parseColor("#FCFCFC"));
                    tvAll.setTextColor(Color.parseColor("#7D7D7D"));
                } else {
                    tvAll.setTextColor(Color.parseColor("#FCFCFC"));
                    tvMyPhoto.setTextColor(Color.parseColor("#7D7D7D"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    //初始化ViewPager
    private void initViewPager() {
        // Creates one MyFilmFragment per key, so there are two pages and the pager count follows
        // pageKeys.
        for (int i = 0; i < pageKeys.size(); i++) {
            fragments.add(MyFilmFragment.newInstance(pageKeys.get(i)));
        }
        viewPager.setAdapter(new FilmPagerAdapter(getChildFragmentManager()));
        // Opens on page 1, the "ALL" key.
        viewPager.setCurrentItem(1);
        // A limit of 2 keeps both pages alive while the user swipes between them.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * 展示数据* @param filmsData
     */
    @Override
    public void showFilms(List<Film.DataBean> filmsData) {
        // The summary counts only tags with a positive total. Example: totals 3, 0, 5, 0, 1 give
        // "3/5". A null result shows the initial empty list and leaves the summary unchanged.
        if (filmsData != null) {
            List<Integer> filmCount = new ArrayList<>();
            for (int i = 0; i < filmsData.size(); i++) {
                int photoCount = filmsData.get(i).getTotal();
                if (photoCount > 0) {
                    filmCount.add(photoCount);
                }
            }
            tvFilmNum.setText(filmCount.size() + "/" + filmsData.size());
            adapter.setNewInstance(filmsData);
        } else {
            adapter.setNewInstance(films);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView; without it the bus would keep delivering events to
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Delivered on the main thread, so the views can be touched directly in each case.
        switch (event.getType()) {
            // Reloads the tags and then forwards a "refreshFilm" event to the bus for any other
            // subscribers.
            case "refreshFilmFragment":
                presenter.loadFilms();
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("refreshFilm");
                EventBus.getDefault().post(messageEvent);
                break;
            case "refreshMyPhotoSize":
                // Shows the numeric value carried by the event as the photo count.
                tvPhotoNum.setText(String.valueOf(event.getmValue()));
                break;
            case "closeRefresh":
                // Within this class this case is the only place the pull-to-refresh spinner is
                // stopped; neither showFilms nor onRefresh stops it.
                swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The reload is posted to run after the refresh callback returns, while the "refreshFilm"
        // event below goes out right away.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadFilms();
            }
        });
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType("refreshFilm");
        EventBus.getDefault().post(messageEvent);
    }

    class FilmPagerAdapter extends FragmentPagerAdapter {
        public FilmPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in initViewPager instead of building new ones, so each
            // position always maps to the same fragment.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }

    /**
     * A single handler serves all six header views, switching on the id of the tapped view.
     */
    @OnClick({R.id.tv_all, R.id.iv_zone, R.id.tv_my_photo, R.id.iv_publish, R.id.iv_setting, R.id.iv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Besides switching the page it sets the label colours directly, the same way
            // onPageSelected does.
            case R.id.tv_all:
                tvAll.setTextColor(Color.parseColor("#FCFCFC"));
                tvMyPhoto.setTextColor(Color.parseColor("#7D7D7D"));
                viewPager.setCurrentItem(1);
                break;
            // The zone icon and the avatar both open the same screen.
            case R.id.iv_zone:
                IntentUtil.startActivity(MyZoneActivity.class);
                break;
            case R.id.iv_user:
                IntentUtil.startActivity(MyZoneActivity.class);
                break;
            case R.id.tv_my_photo:
                tvMyPhoto.setTextColor(Color.parseColor("#FCFCFC"));
                tvAll.setTextColor(Color.parseColor("#7D7D7D"));
                viewPager.setCurrentItem(0);
                break;
            case R.id.iv_publish:
                IntentUtil.startActivity(PostNewsActivity.class);
                // Called right after starting the activity, so the new screen slides in from the
                // bottom in place of the default transition.
                getActivity().overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                break;
            case R.id.iv_setting:
                IntentUtil.startActivity(SettingActivity.class);
                break;
        }
    }
}
