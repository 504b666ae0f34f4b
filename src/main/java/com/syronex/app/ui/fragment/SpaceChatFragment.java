/*
 * Takes text or a picked image and opens a chat screen with it. Text sent with the keyboard's
 * search action or with the iv_go button goes to
 * SpaceChatForTextActivity. Each image chosen in the picker opened by ll_img goes to
 * SpaceChatActivity as "spaceImage". Both text paths reject empty text with a snackbar, and after
 * a send they hide the keyboard and empty the field.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.syronex.app.R;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.EmptyContract12;
import com.syronex.app.presenter.SubscribePresenter;
import com.syronex.app.ui.activity.SpaceChatActivity;
import com.syronex.app.ui.activity.SpaceChatForTextActivity;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;

import java.util.List;

public class SpaceChatFragment extends BaseFragment<SubscribePresenter> implements
    EmptyContract12.View2 {

  @BindView(R.id.editText)
  EditText editText;

  private void setupEditorListener() {
    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the search action is handled; the listener returns true only when the text is
        // empty, and false in every other case.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          String spaceText = editText.getText().toString();
          if (StringUtil.isEmpty(spaceText)) {
            SnackBarUtil.showSnackBar(editText, "升华文字不能为空");
            return true;
          } else {
            Intent spaceIntent = new Intent().putExtra("spaceText", spaceText);
            IntentUtil.startActivity(SpaceChatForTextActivity.class, spaceIntent);
            SystemUtil.hideSoftInput(editText);
            // Because the field is cleared after the launch, a second search action without new
            // typing hits the empty-text check.
            editText.setText("");
          }
        }
        return false;
      }
    });
  }

  @OnClick({R.id.ll_img, R.id.iv_go})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_img:
        openImagePicker();
        break;
      case R.id.iv_go:
        String spaceText = editText.getText().toString();
        if (StringUtil.isEmpty(spaceText)) {
          SnackBarUtil.showSnackBar(editText, "升华文字不能为空");
        } else {
          Intent spaceIntent = new Intent().putExtra("spaceText", spaceText);
          IntentUtil.startActivity(SpaceChatForTextActivity.class, spaceIntent);
          SystemUtil.hideSoftInput(editText);
          editText.setText("");
        }
        break;
    }
  }

  private void openImagePicker() {
    // Builds the picker with GlideEngine for loading images and registers a result callback; a
    // cancel does nothing.
    PictureSelector.create(getActivity())
        .openGallery(PictureMimeType.ofImage())
        .maxSelectNum(1).minSelectNum(1)
        .imageSpanCount(4).selectionMode(2)
        .isPreviewImage(true)
        .isCamera(true)
        .isCompress(true)
        .minimumCompressSize(50)
        .sizeMultiplier(0.5f)
        .isZoomAnim(true)
        .isGif(false)
        .isPreviewEggs(true)
        .isOpenClickSound(false)
        .imageEngine(GlideEngine.createGlideEngine())
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(List<LocalMedia> list) {
            // Starts one SpaceChatActivity per selected item, each with its own "spaceImage" extra
            // taken from d().
            for (int i = 0; i < list.size(); i++) {
              String imagePath = list.get(i).getCompressPath();
              IntentUtil.startActivity(SpaceChatActivity.class, new Intent().putExtra("spaceImage", imagePath));
            }
          }

          @Override
          public void onCancel() {
          }
        });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_space_chat;
  }

  @Override
  protected void frontCreate() {
  }

  @Override
  protected void frontContentView() {

  }

  @Override
  protected void initInjector() {
    component.inject(this);
  }

  @Override
  protected void initView(View view) {
    // Only the editor listener is set here; the click handlers for ll_img and iv_go are attached
    // by the view binding.
    setupEditorListener();
  }

}
