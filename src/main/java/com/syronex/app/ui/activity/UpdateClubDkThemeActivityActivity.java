/*
 * Edits an existing task passed in as JSON under the "json" intent extra. initView fills the
 * title, rules and content fields and a two-column image grid from the parsed TaskInfo. Picked
 * images appear in the grid at once by their local compressed path and are uploaded through the
 * presenter, whose callbacks append server URLs to uploadList and count how many batches are still
 * pending. Every text change, image deletion and upload event posts message 1 to the handler,
 * which enables submit only when title and rules are non-empty and no upload is pending. Submit
 * sends the edited fields and uploadList, the other button deletes the task, and both success
 * callbacks close the screen.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.TaskInfo;
import com.syronex.app.model.Upload;
import com.syronex.app.adapter.DeletableImageAdapter;
import com.syronex.app.contract.ImageUploadContract;
import com.syronex.app.presenter.ImagePublishPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdateClubDkThemeActivityActivity extends BaseActivity<ImagePublishPresenter>
    implements ImageUploadContract.View2 {
  @BindView(R.id.tv_submit)
  TextView tvSubmit;

  @BindView(R.id.editTitle)
  EditText editTitle;

  @BindView(R.id.editSole)
  EditText editSole;

  @BindView(R.id.editContent)
  EditText editContent;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  /**
   * Sequences captured in each field's beforeTextChanged; afterTextChanged reads their length for
   * the validity flags and the length limits.
   */
  private CharSequence titleText, soleText, contentText;
  /**
   * Cursor positions read after each change; start minus one marks the character removed when a
   * field runs over its limit.
   */
  private int titleSelectionStart, soleSelectionStart, contentSelectionStart;
  private int titleSelectionEnd, soleSelectionEnd, contentSelectionEnd;
  private int imageCount;
  private DeletableImageAdapter publishAdapter;
  private boolean titleValid = true;
  private boolean soleValid = true;
  /**
   * False from the moment a picker result starts an upload until pendingUploads falls back to
   * zero; while false, image deletion is ignored and submit stays disabled.
   */
  private boolean uploadFinished = true;
  /**
   * Counts picker results whose upload has not reported yet, one per result however many images it
   * holds.
   */
  private int pendingUploads;
  private TaskInfo taskInfo;
  private String jsonData;
  /**
   * Items the grid shows: the task's existing URLs, then local paths of newly picked images.
   * initView replaces this list with the task's own, so the adapter must be built after that
   * assignment.
   */
  private List<String> imageList = new ArrayList<>();
  /**
   * URLs sent on submit: starts as a copy of the task's existing URLs and grows by the server URLs
   * each upload returns.
   */
  private List<String> uploadList = new ArrayList<>();

  private void initAdapter() {
    publishAdapter = new DeletableImageAdapter(R.layout.layout_publish_item, imageList);
    recyclerView.setAdapter(publishAdapter);
  }

  private void initListeners() {
    // Deleting removes the same position from both lists, since both start with the task's URLs in
    // the same order; when uploadList is shorter, for example after a failed upload returned no
    // URL, only the grid entry is removed.
    publishAdapter.setOnItemChildClickListener(
        new OnItemChildClickListener() {
          @Override
          public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
              case R.id.iv_del:
                // Deletion waits for all uploads, so uploadList is not edited while results are
                // still being appended to it.
                if (!uploadFinished) {
                  return;
                }
                if (position < uploadList.size()) {
                  LogUtil.e("uploadList size:" + uploadList.size());
                  uploadList.remove(position);
                  LogUtil.e("uploadList size:" + uploadList.size());
                }
                LogUtil.e("imageList size:" + imageList.size());
                imageList.remove(position);
                LogUtil.e("imageList size:" + imageList.size());
                publishAdapter.notifyDataSetChanged();
                Message message = handler.obtainMessage();
                message.what = 1;
                handler.sendMessage(message);

                break;
              default:
                break;
            }
          }
        });

    editTitle.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            titleText = s;
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            Message message = handler.obtainMessage();
            message.what = 1;
            // An empty title clears titleValid, which keeps submit disabled until text returns.
            if (titleText.length() > 0) {
              titleValid = true;
            } else {
              titleValid = false;
            }
            handler.sendMessage(message);
            titleSelectionStart = editTitle.getSelectionStart();
            titleSelectionEnd = editTitle.getSelectionEnd();
            // Over the 14-character limit, the character just before the cursor is removed: typing
            // a 15th character at the end leaves the cursor at 15, so delete(14, 15) drops it;
            // setText then rewrites the field, which runs this watcher again.
            if (titleText.length() > titleMaxLength) {
              // 删除多余输入的字
              s.delete(titleSelectionStart - 1, titleSelectionEnd);
              int tempSelection = titleSelectionStart;
              editTitle.setText(s);
              editTitle.setSelection(tempSelection);
            }
          }
        });

    editSole.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            soleText = s;
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            Message message = handler.obtainMessage();
            message.what = 1;
            // Same rule as the title, for the rules field with an 80-character limit.
            if (soleText.length() > 0) {
              soleValid = true;
            } else {
              soleValid = false;
            }
            handler.sendMessage(message);
            soleSelectionStart = editSole.getSelectionStart();
            soleSelectionEnd = editSole.getSelectionEnd();
            if (soleText.length() > soleMaxLength) {
              // 删除多余输入的字
              s.delete(soleSelectionStart - 1, soleSelectionEnd);
              int tempSelection = soleSelectionStart;
              editSole.setText(s);
              editSole.setSelection(tempSelection);
            }
          }
        });

    editContent.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            contentText = s;
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            // Content has no validity flag, so empty content never disables submit; this message
            // only refreshes the button from the other flags.
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
            contentSelectionStart = editContent.getSelectionStart();
            contentSelectionEnd = editContent.getSelectionEnd();
            // Same truncation as the title, at 80 characters.
            if (contentText.length() > contentMaxLength) {
              // 删除多余输入的字
              s.delete(contentSelectionStart - 1, contentSelectionEnd);
              int tempSelection = contentSelectionStart;
              editContent.setText(s);
              editContent.setSelection(tempSelection);
            }
          }
        });
  }

  private void initLayoutManager() {
    // The grid set next replaces this linear manager, so items are laid out two per row.
    recyclerView.setLayoutManager(new LinearLayoutManager(UpdateClubDkThemeActivityActivity.this));
    GridLayoutManager gridLayoutManager =
        new GridLayoutManager(UpdateClubDkThemeActivityActivity.this, 2);
    recyclerView.setLayoutManager(gridLayoutManager);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_update_club_dk_theme_activity;
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {
    SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);

    // Every later step reads taskInfo, so this extra must carry the task being edited.
    jsonData = getIntent().getStringExtra("json");
    taskInfo = ParseJsonUtil.parseJsonToClass(jsonData, TaskInfo.class);

    editTitle.setText(taskInfo.getName());
    editSole.setText(taskInfo.getRules());
    editContent.setText(taskInfo.getContent());

    // The grid's list becomes the task's URLs and uploadList gets the same entries, so existing
    // images are submitted again unless deleted.
    imageList = taskInfo.getImgUrls();
    uploadList.addAll(imageList);

    // Order matters: the adapter wraps imageList as it stands now, and initListeners needs the
    // adapter to exist.
    initLayoutManager();
    initAdapter();

    initListeners();
  }

  @Override
  public void showPhotoSaved() {
    AppManager.getAppManager().finishActivity();
  }

  @Override
  public void showPhotoDeleted() {
    AppManager.getAppManager().finishActivity();
  }

  @Override
  protected void frontCreate() {}

  @Override
  protected void frontContentView() {}

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        // Each picker result counts as one pending batch and disables submit before the upload
        // starts; the compressed local paths go into the grid at once while the presenter uploads
        // the same paths.
        case PictureConfig.CHOOSE_REQUEST:
          pendingUploads++;
          uploadFinished = false;
          Message message = handler.obtainMessage();
          message.what = 1;
          handler.sendMessage(message);
          List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
          List<String> photoUrls = new ArrayList<>();
          for (int i = 0; i < localMedias.size(); i++) {
            photoUrls.add(localMedias.get(i).getCompressPath());
          }
          imageList.addAll(photoUrls);
          mPresenter.uploadPhotos(photoUrls);
          publishAdapter.notifyDataSetChanged();
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void showPhotoUploadResult(Upload upload) {
    // One batch done: when the count reaches zero, deletion and submit are allowed again, and the
    // returned server URLs join uploadList.
    pendingUploads--;
    uploadFinished = pendingUploads <= 0;
    Message message = handler.obtainMessage();
    message.what = 1;
    handler.sendMessage(message);
    uploadList.addAll(upload.getImageUrls());
  }

  @Override
  public void showFaild(String msg) {
    super.showFaild(msg);
    // Decremented only while uploads are pending, so a failure reported when nothing is pending
    // leaves the count at zero.
    if (pendingUploads > 0) {
      pendingUploads--;
      uploadFinished = pendingUploads <= 0;
      Message message = handler.obtainMessage();
      message.what = 1;
      handler.sendMessage(message);
    }
  }

  @SuppressLint("HandlerLeak")
  private Handler handler =
      new Handler() {
        @Override
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
          switch (msg.what) {
            case 1:
              // Submit is clickable and blue only when title and rules are non-empty and every
              // upload batch has reported; otherwise it is grey and unclickable.
              if (soleValid && titleValid && uploadFinished) {
                tvSubmit.setClickable(true);
                tvSubmit.setTextColor(Color.parseColor("#4869FE"));
              } else {
                tvSubmit.setClickable(false);
                tvSubmit.setTextColor(Color.parseColor("#7d7d7d"));
              }
              break;
            default:
              break;
          }
        }
      };

  /**
   * Length limits, in characters, read by the watchers; as field initializers they are set when
   * the activity is constructed, before any watcher runs.
   */
  private int titleMaxLength = 14;
  private int soleMaxLength = 80;
  private int contentMaxLength = 80;

  @OnClick({
    R.id.iv_back,
    R.id.tv_submit,
    R.id.iv_add_img,
    R.id.tv_over_theme
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        AppManager.getAppManager().finishActivity();
        break;
      case R.id.tv_submit:
        // An empty uploadList and empty content are each sent as null rather than as empty values.
        mPresenter.submitPhotoInfo(
            taskInfo.getId(),
            editTitle.getText().toString(),
            editSole.getText().toString(),
            (uploadList.size() == 0) ? null : uploadList,
            (StringUtil.isEmpty(editContent.getText().toString()))
                ? null
                : editContent.getText().toString());
        return;
      case R.id.iv_add_img:
        // The picker limit is nine minus the images already shown: with 3 in the grid, up to 6
        // more can be picked.
        openImagePicker(9 - imageList.size());
        return;
      case R.id.tv_over_theme:
        // Deletes the task by id; showPhotoDeleted closes the screen on success.
        mPresenter.deleteTask(taskInfo.getId());
        break;
      default:
        break;
    }
  }

  // 打开图片选择器，结果在 onActivityResult 中处理
  private void openImagePicker(int maxNum) {
    // Images only, camera allowed, GIFs excluded, with compression on, which is why
    // onActivityResult reads getCompressPath; the request code must match the case handled there.
    PictureSelector.create(UpdateClubDkThemeActivityActivity.this)
        .openGallery(PictureMimeType.ofImage())
        .maxSelectNum(maxNum)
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
        .imageEngine(GlideEngine.createGlideEngine())
        .forResult(PictureConfig.CHOOSE_REQUEST);
  }
}
