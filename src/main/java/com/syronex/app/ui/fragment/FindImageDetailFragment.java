/*
 * Hosts a tabbed pager of image pages, plus a dialog for publishing an image. initView links the
 * tabs and the pager, then asks the presenter for labels. showLabels builds one
 * FindImageDetailPagerFragment per label and only then attaches the adapter. The publish button
 * opens a dialog offering camera, gallery or cancel. Each picked image's path goes to
 * presenter.saveLabels, and showEmpty reports success with a snackbar.
 */
package com.syronex.app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.syronex.app.R;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.NaviLabelContract2;
import com.syronex.app.presenter.ImageUploadPresenter;
import com.syronex.app.model.NaviLabel;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.widget.CenterDialog;
import com.syronex.app.widget.CustomTextView;
import com.syronex.app.widget.OnTabSelectListener;
import com.syronex.app.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FindImageDetailFragment extends BaseFragment<ImageUploadPresenter>
    implements NaviLabelContract2.View2 {

  @BindView(R.id.findTabLayout)
  SlidingTabLayout findTabLayouts;

  @BindView(R.id.findViewPager)
  ViewPager findViewPagers;

  private CenterDialog publishDialog;
  private String selectedImagePath;

  /**
   * pageFragments, pageTitles and pageNames are parallel lists: index i in each belongs to the
   * same tab, which is why getPageTitle can read pageTitles by pager position.
   */
  private ArrayList<Fragment> pageFragments = new ArrayList<>();
  private List<String> pageTitles = new ArrayList<>();
  private List<String> pageNames = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_find_image_detail;
  }

  /**
   * Runs only after showLabels has filled pageFragments. The offscreen limit of size minus 1 keeps
   * every page alive, so 4 pages give 3. ViewPager raises any value below 1 to 1.
   */
  private void setupViewPager() {
    findViewPagers.setAdapter(new PageAdapter(getChildFragmentManager()));
    findViewPagers.setOffscreenPageLimit(pageFragments.size() - 1);
    findTabLayouts.setViewPager(findViewPagers);
  }

  /**
   * Keeps the tabs and the pager in step both ways: a tab tap moves the pager, and a page swipe
   * moves the tab. It runs before any adapter is set.
   */
  private void setupTabListeners() {
    findTabLayouts.setOnTabSelectListener(
        new OnTabSelectListener() {
          @Override
          public void onTabSelect(int position) {
            findViewPagers.setCurrentItem(position);
          }

          @Override
          public void onTabReselect(int position) {}
        });
    findViewPagers.addOnPageChangeListener(
        new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrolled(
              int position, float positionOffset, int positionOffsetPixels) {}

          @Override
          public void onPageSelected(int position) {
            findTabLayouts.setCurrentTab(position);
          }

          @Override
          public void onPageScrollStateChanged(int state) {}
        });
    findViewPagers.setCurrentItem(0);
  }

  /**
   * Each click builds and shows a new dialog and replaces publishDialog. The button handlers in
   * bindDialogViews dismiss whichever dialog was created last.
   */
  private void initComponent() {
    // 弹窗
    (publishDialog =
        CenterDialog.create(getActivity().getSupportFragmentManager())
            .setViewListener(
                viewHolder -> {
                  bindDialogViews(viewHolder);
                })
            .setLayoutRes(R.layout.layout_update_privacy)
            .setDimAmount(0.5f) // 调节灰色背景透明度
            .setCancelOutside(true)
            .setTag("centerDialog"))
        .show();
  }

  @Override
  protected void initInjector() {
    component.inject(this);
  }

  @Override
  public void showEmpty() {
    SnackBarUtil.showSnackBar(getActivity().getWindow().getDecorView(), "po图成功");
  }

  @OnClick(R.id.iv_publish)
  public void onViewClicked() {
    initComponent();
  }

  /**
   * Each picker is launched and the dialog is dismissed straight away. The result arrives later
   * through the callback.
   */
  private void bindDialogViews(View viewHolder) {
    CustomTextView tvCamera = viewHolder.findViewById(R.id.tv_camera); // 拍照
    CustomTextView tvPhoto = viewHolder.findViewById(R.id.tv_photo); // 相册图库
    CustomTextView tvCancel = viewHolder.findViewById(R.id.tv_cancel); // 取消
    //拍照
    tvCamera.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PictureSelector.create(getActivity())
                            .openCamera(PictureMimeType.ofImage())
                            .isCompress(true)
                            .minimumCompressSize(50)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(
                                    new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // 结果回调
                                            for (LocalMedia media : result) {
                                                selectedImagePath = media.getCompressPath();
                                                List<String> imagePath = new ArrayList<>();
                                                imagePath.add(selectedImagePath);
                                                presenter.saveLabels(imagePath);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {}
                                    });
                    publishDialog.dismiss();
                }
            });

    // 相册
    tvPhoto.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .isPreviewImage(true)
                .isCamera(true)
                .isCompress(true)
                .minimumCompressSize(50)
                .sizeMultiplier(0.5F)
                .isZoomAnim(true)
                .isGif(false)
                .isPreviewEggs(true)
                .isOpenClickSound(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(
                    new OnResultCallbackListener<LocalMedia>() {
                      @Override
                      public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                          selectedImagePath = media.getCompressPath();
                          List<String> imagePath = new ArrayList<>();
                          imagePath.add(selectedImagePath);
                          presenter.saveLabels(imagePath);
                        }
                      }

                      @Override
                      public void onCancel() {}
                    });
            publishDialog.dismiss();
          }
        });
    // 取消
    tvCancel.setOnClickListener(v -> publishDialog.dismiss());
  }

  @Override
  protected void initView(View view) {
    setupTabListeners();
    presenter.loadLabels();
  }

  /**
   * Uses the second label group, data.get(1), so a list with fewer than two groups is ignored.
   * Titles, names and fragments are cleared first, so a second call replaces the earlier tabs.
   */
  @Override
  public void showLabels(List<NaviLabel.DataBean> data) {
    if (data != null && data.size() > 1) {
      pageTitles.clear();
      pageNames.clear();
      pageFragments.clear();
      List<NaviLabel.DataBean.LabelsBean> dataBeans = data.get(1).getLabels();
      for (int i = 0; i < dataBeans.size(); i++) {
        pageTitles.add(dataBeans.get(i).getText());
        pageNames.add(dataBeans.get(i).getName());
      }
      for (int i = 0; i < pageNames.size(); i++) {
        pageFragments.add(
            FindImageDetailPagerFragment.newInstance(pageNames.get(i), pageTitles.get(i)));
      }
      setupViewPager();
    }
  }

  @Override
  protected void frontCreate() {}

  @Override
  protected void frontContentView() {}

  /**
   * Serves pages straight from pageFragments by position, with tab titles from pageTitles.
   * getCount follows the fragment list's size.
   */
  private class PageAdapter extends FragmentPagerAdapter {
    public PageAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      return pageFragments.get(position);
    }

    @Override
    public int getCount() {
      return pageFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return pageTitles.get(position);
    }
  }
}
