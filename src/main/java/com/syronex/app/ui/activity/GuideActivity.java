/*
 * First-run guide: three GuideFragment pages in a ViewPager. On the last page tv_sure shows and
 * leads to LoginActivity. initView also asks for the camera, location and storage permissions
 * through GuideActivityPermissions, which calls requestAppPermissions once they are granted;
 * that starts LocationUtils.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syronex.app.R;
import com.syronex.app.adapter.FragmentListPagerAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.mvp.contract.GuideContract;
import com.syronex.app.mvp.presenter.GuidePresenter;
import com.syronex.app.ui.fragment.GuideFragment;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LocationUtils;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideContract.View {

    private ViewPager viewPager;
    private TextView tvSure;
    /**
     * Filled once in initView with three pages. Its size decides which page counts as the last.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.white);
        viewPager = findViewById(R.id.viewPager);
        tvSure = findViewById(R.id.tv_sure);
        // Each GuideFragment gets its index 0, 1 or 2, which it uses to choose its content.
        for (int i = 0; i < 3; i++) {
            fragments.add(GuideFragment.newInstance(i));
        }
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 3 keeps all three pages alive, so none is rebuilt while swiping.
        viewPager.setOffscreenPageLimit(3);
        // tv_sure starts hidden because the pager opens on page 0.
        tvSure.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, position 2 equals 3-1 and shows the button, while swiping back to 1
                // hides it again.
                tvSure.setVisibility(position == fragments.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
        tvSure.setOnClickListener(v -> {
            // The guide finishes right after starting login, so back from login does not return to
            // the guide.
            IntentUtil.startActivity(LoginActivity.class);
            AppManager.getAppManager().finishActivity();
        });
        // The permission flow runs alongside the pager. requestAppPermissions is called back only
        // when the helper sees the permissions granted.
        GuideActivityPermissions.requestPermissions(this);
    }

    /**
     * 权限已获取
     */
    void requestAppPermissions() {
        // Package-private so GuideActivityPermissions, in the same package, can call it once the
        // grant arrives. Location starts only after that.
        LocationUtils.getInstance().startLocalService();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The system's result is passed on to the helper, which checks the request code and grants
        // and decides whether to call requestAppPermissions.
        GuideActivityPermissions.handleRequestResult(this, requestCode, grantResults);
    }
}
