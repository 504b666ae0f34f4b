/*
 * Screen for composing a post with text and up to nine images, shown in a three-column grid.
 * feedbacks drives the adapter: image entries of type 2 sit before a trailing entry of type 1, and
 * tapping the last position opens the image picker. The trailing entry is removed once nine images
 * are present. imagePaths and selectedPaths stay index-aligned with the image entries, so a delete
 * at one position removes the same image from all three lists. Picker results return through
 * onActivityResult with request code 188.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.Feedback;
import com.syronex.app.adapter.FeedbackAdapter;
import com.syronex.app.contract.EmptyContract14;
import com.syronex.app.presenter.SearchPresenter;
import com.syronex.app.util.DensityUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomEditText;
import com.syronex.app.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PublishClubActivity
    extends BaseActivity<SearchPresenter> implements EmptyContract14.View2 {

  @BindView(R.id.editText)
  CustomEditText editText;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private FeedbackAdapter adapter;
  private List<Feedback> feedbacks;
  /**
   * Paths of picked images in selection order, each at the same index as its entry in feedbacks.
   */
  private List<String> imagePaths = new ArrayList<>();
  private List<String> selectedPaths = new ArrayList<>();
  private int count;
  private CharSequence lastText;

  @SuppressLint("HandlerLeak")
  private Handler handler =
          new Handler() {
            @Override
            public void handleMessage(Message msg) {
              super.handleMessage(msg);
              int what = msg.what;
            }
          };

  @Override
  protected int getLayoutId() {
    return R.layout.activity_publish_detail;
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {
    SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
    initLayoutManager();
    initAdapter();
    initListeners();
  }

  @SuppressLint("WrongConstant")
  private void initLayoutManager() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The grid replaces the linear manager set on the line above. It gives three columns, with an
    // 8 dp gap converted to pixels for SpaceItemDecoration.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
    recyclerView.setLayoutManager(gridLayoutManager);
    recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(this, 8)));
  }

  private void initAdapter() {
    feedbacks = new ArrayList<>();
    // The list starts with only the type 1 entry, so the first tap opens the picker.
    Feedback feedback = new Feedback(1);
    feedbacks.add(feedback);
    adapter = new FeedbackAdapter(feedbacks);
    adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
    recyclerView.setAdapter(adapter);
  }

  private void initListeners() {
    adapter.setOnItemClickListener(
        new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Opens the picker for the slots left. For example, three images plus the trailing
            // entry give size 4, so the picker gets 9 - 4 + 1 = 6.
            if (feedbacks.size() <= 9 && ((feedbacks.size() - 1) == position)
                && feedbacks.get(position).getItemType() == 1) {
              openPicker(9 - feedbacks.size() + 1);
            }
          }
        });
    adapter.setOnItemChildClickListener(
        (OnItemChildClickListener) (baseQuickAdapter, view, position) -> {
          if (view.getId() == R.id.iv_del) {
            // An image entry's position equals its index in imagePaths and selectedPaths, because
            // images sit before the trailing entry.
            feedbacks.remove(position);
            imagePaths.remove(position);
            selectedPaths.remove(position);
            // Size 8 after a delete means nine images had filled the grid and the trailing entry
            // was gone. The entry is put back so more images can be added.
            if (feedbacks.size() == 8) {
              if (feedbacks.get(feedbacks.size() - 1).getItemType() != 1) {
                Feedback feedback = new Feedback(1);
                feedbacks.add(feedbacks.size(), feedback);
              }
            }
            adapter.notifyDataSetChanged();
          }
        });

    editText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s;
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            Message message = handler.obtainMessage();
            message.what = 1;
            // The length comes from the sequence captured in beforeTextChanged and is sent as
            // message.obj.
            int length = lastText.length();
            message.obj = length;
            handler.sendMessage(message);
          }
        });
  }

  /** 打开图片选择器，结果在 onActivityResult 中处理 */
  private void openPicker(int size) {
    // size is the number of free slots computed by the item-touch listener.
    PictureSelector.create(PublishClubActivity.this)
        .openGallery(PictureMimeType.ofImage())
        .maxSelectNum(size)
        .minSelectNum(1)
        .imageSpanCount(4)
        .selectionMode(2)
        .isPreviewImage(true)
        .isCamera(true)
        .isCompress(true)
        .minimumCompressSize(50)
        .sizeMultiplier(0.5f)
        .isZoomAnim(true)
        .isGif(false)
        .isPreviewEggs(true)
        .isOpenClickSound(false)
        .forResult(PictureConfig.CHOOSE_REQUEST); // 请求返回码
  }

  @Override
  protected void frontContentView() {}

  @Override
  protected void frontCreate() {}

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A different request code or a cancelled picker leaves all three lists untouched.
    if ((resultCode == RESULT_OK) && (requestCode == PictureConfig.CHOOSE_REQUEST)) {
      List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
      for (int i = 0; i < images.size(); i++) {
        LocalMedia localMedia = images.get(i);
        localMedia.getPath();
        String path = localMedia.getCompressPath();
        Feedback feedback = new Feedback(2);
        feedback.setImg(path);
        imagePaths.add(path);
        selectedPaths.add(path);
        // Each new image is inserted just before the trailing entry, keeping that entry last.
        feedbacks.add(feedbacks.size() - 1, feedback);
      }
      // Ten entries means nine images plus the trailing entry, so the trailing entry is dropped.
      if (feedbacks.size() == 10) {
        feedbacks.remove(feedbacks.size() - 1);
      }
      Message message = handler.obtainMessage();
      message.what = 2;
      // The image count is sent to the handler as message.obj with what 2.
      int size = imagePaths.size();
      message.obj = size;
      handler.sendMessage(message);
      adapter.notifyDataSetChanged();
    }
  }
}
