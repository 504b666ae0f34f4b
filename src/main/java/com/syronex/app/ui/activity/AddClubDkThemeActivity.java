/*
 * Collects a title, a "sole" text, optional content and up to nine images, then submits them for a
 * club. Images are uploaded through the presenter as soon as they are picked, and showUploadResult
 * collects the returned URLs into uploadedUrls. tv_submit can be clicked only while both required
 * fields hold text and no upload is in flight. Every change to that state posts a what==1 message
 * to handler, which recomputes the button. The three text fields are also capped at fixed lengths
 * by their TextWatchers.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.Upload;
import com.syronex.app.adapter.DeletableImageAdapter;
import com.syronex.app.contract.UploadContract;
import com.syronex.app.presenter.ArticlePublishPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class AddClubDkThemeActivity extends BaseActivity<ArticlePublishPresenter> implements UploadContract.View2 {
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
     * Starts true so the form can be submitted with no images. onActivityResult sets it false
     * before the upload request, and showUploadResult sets it true again once no upload is pending.
     */
    private boolean uploadReady=true;
    private int pendingUploads;
    private int clubId;
    /**
     * Local image values shown by publishAdapter, in the order they were picked; each mutation is
     * followed by notifyDataSetChanged.
     */
    private List<String> selectedImages = new ArrayList<>();
    /**
     * URLs returned by the uploads, sent with the submission; an empty list is sent as null.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    private DeletableImageAdapter publishAdapter;
    private boolean titleFilled;
    private boolean soleFilled;
    // Enables the submit button only when title and sole are filled and no upload is pending
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message paramAnonymousMessage) {
            super.handleMessage(paramAnonymousMessage);
            // Every sender in this class uses what = 1, so this is the only case; the button state
            // is recomputed from the three flags on each message.
            if (paramAnonymousMessage.what == 1) {
                if (soleFilled && titleFilled&&uploadReady) {
                    tvSubmit.setClickable(true);
                    tvSubmit.setTextColor(Color.parseColor("#4869FE"));
                    return;
                }
                tvSubmit.setClickable(false);
                tvSubmit.setTextColor(Color.parseColor("#7d7d7d"));
            }
        }
    };
    /**
     * Each of these holds the text as passed to beforeTextChanged, so the afterTextChanged checks
     * see the content from before the current edit.
     */
    private CharSequence titleText;
    private CharSequence soleText;
    private CharSequence contentText;
    private int titleSelStart;
    private int soleSelStart;
    private int contentSelStart;
    private int titleSelEnd;
    private int soleSelEnd;
    private int contentSelEnd;
    /**
     * Maximum lengths enforced by the watchers: 14 for the title, 80 for sole and 80 for content.
     */
    private int titleMaxLength=14;
    private int soleMaxLength=80;
    private int contentMaxLength=80;


    private void initAdapter() {
        publishAdapter = new DeletableImageAdapter(R.layout.layout_publish_item, selectedImages);
        recyclerView.setAdapter(publishAdapter);
    }

    private void initListeners() {
        publishAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only the delete icon inside an item removes an image; other child clicks fall
                // through and change nothing.
                boolean deleteTapped = view.getId() == R.id.iv_del;
                if (deleteTapped && !uploadReady) {
                    return;
                }
                // The URL at the same index is removed only when the two lists are the same size.
                // While an upload is still pending, uploadedUrls is shorter, and its indexes would
                // not line up with the picked images.
                if ((deleteTapped) && (uploadedUrls.size() == selectedImages.size())) {
                    uploadedUrls.remove(position);
                }
                if (deleteTapped) {
                    selectedImages.remove(position);
                    publishAdapter.notifyDataSetChanged();
                }
            }
        });
        editTitle.addTextChangedListener(new TextWatcher() {


            public void afterTextChanged(Editable editable) {
                // A message goes out on every edit, so the submit button follows each change of
                // titleFilled.
                Message localMessage = handler.obtainMessage();
                localMessage.what = 1;

                if (((CharSequence) titleText).length() > 0) {
                    titleFilled = true;
                } else {
                    titleFilled = false;
                }
                handler.sendMessage(localMessage);
                titleSelStart = editTitle.getSelectionStart();
                titleSelEnd = editTitle.getSelectionEnd();
                // When the captured text is over the limit, the range from one character before
                // the selection start up to the selection end is deleted. With no selection that
                // is the single character just before the cursor. The trimmed text is then set
                // back and the cursor is restored to the saved start.
                if (((CharSequence) titleText).length() > titleMaxLength) {
                    //删除多余输入的字（不会显示出来）
                    editable.delete(titleSelStart - 1, titleSelEnd);
                    final int cursor = titleSelStart;
                    // Calling setText here makes the watcher fire again for the new text.
                    editTitle.setText(editable);
                    editTitle.setSelection(cursor);
                    return;
                }
            }
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                titleText = charSequence;
            }
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        editSole.addTextChangedListener(new TextWatcher() {


            public void afterTextChanged(Editable editable) {
                Message localMessage = handler.obtainMessage();
                localMessage.what = 1;

                if (((CharSequence) soleText).length() > 0) {
                    soleFilled = true;
                } else {
                    soleFilled = false;
                }
                // Same flow as the title watcher, applied to the sole field with its limit of 80.
                handler.sendMessage(localMessage);
                soleSelStart = editSole.getSelectionStart();
                soleSelEnd = editSole.getSelectionEnd();
                if (((CharSequence) soleText).length() > soleMaxLength) {
                    //删除多余输入的字（不会显示出来）
                    editable.delete(soleSelStart - 1, soleSelEnd);
                    final int cursor = soleSelStart;
                    editSole.setText(editable);
                    editSole.setSelection(cursor);
                    return;
                }
            }
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                soleText = charSequence;
            }
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        // Content is optional, so this watcher only enforces its length and never posts a
        // button-state message.
        editContent.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                contentSelStart = editContent.getSelectionStart();
                contentSelEnd = editContent.getSelectionEnd();
                if (((CharSequence) contentText).length() > contentMaxLength) {
                    //删除多余输入的字（不会显示出来）
                    editable.delete(contentSelStart - 1, contentSelEnd);
                    final int cursor = contentSelStart;
                    editContent.setText(editable);
                    editContent.setSelection(cursor);
                    return;
                }

            }
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                contentText = charSequence;
            }
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }

    /**
     * The grid manager set last is the one in effect, laying out the picked images in two columns.
     */
    private void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_club_dk_theme;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);


    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        // With no "clubId" extra the id defaults to 0, and that value is still passed to
        // submitUpload.
        clubId = getIntent().getIntExtra("clubId", 0);
        // The order matters: initListeners registers on publishAdapter, which is null until
        // initAdapter has run.
        initLayoutManager();
        initAdapter();
        initListeners();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the same number passed as the last argument of openImagePicker's chain, so only
        // results from that picker are handled here.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            // The flag is cleared and the message sent before the upload starts, so the button is
            // already disabled while the request is in flight.
            pendingUploads++;
            uploadReady=false;
            Message localMessage = handler.obtainMessage();
            localMessage.what = 1;
            handler.sendMessage(localMessage);

            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            List<String> paths = new ArrayList<String>();
            for (int i = 0; i < localMedia.size(); i++) {
                // The value each LocalMedia yields through d() is collected, and the same list
                // goes both to the adapter and to the upload.
                paths.add(localMedia.get(i).getCompressPath());
            }
            // The images appear right away, while uploadedUrls catches up only when
            // showUploadResult runs; that gap is what the size check in the delete handler relies
            // on.
            selectedImages.addAll(paths);
            ((ArticlePublishPresenter) mPresenter).submitImages(paths);
            publishAdapter.notifyDataSetChanged();

        }
    }

    @OnClick({R.id.iv_back, R.id.iv_add_img, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_add_img:
                // Passes the number of images still allowed under nine, for example 9 - 3 = 6 when
                // three are already picked.
                openImagePicker(9 - selectedImages.size());
                break;
            case R.id.tv_submit:
                ((ArticlePublishPresenter) mPresenter).submitUpload(clubId, editTitle.getText().toString(), editSole.getText().toString(), uploadedUrls.size() == 0 ? null : uploadedUrls, StringUtil.isEmpty(editContent.getText().toString()) ? null : editContent.getText().toString());
                break;
        }
    }

    @Override
    public void showUploadDone() {
        // A successful submission closes the form; nothing is kept or reset.
        AppManager.getAppManager().finishActivity();

    }

    private void openImagePicker(int maxNum) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(maxNum).minSelectNum(1).imageSpanCount(4).selectionMode(2).isPreviewImage(true).isCamera(true).isCompress(true).minimumCompressSize(50).sizeMultiplier(0.5f).isZoomAnim(true).isGif(false).isPreviewEggs(true).isOpenClickSound(false).imageEngine(GlideEngine.createGlideEngine()).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void showUploadResult(Upload upload) {
        pendingUploads--;
        uploadReady = pendingUploads <= 0;
        Message localMessage = handler.obtainMessage();
        localMessage.what = 1;
        handler.sendMessage(localMessage);
        uploadedUrls.addAll(upload.getImageUrls());
    }

    @Override
    public void showFaild(String msg) {
        super.showFaild(msg);
        if (pendingUploads > 0) {
            pendingUploads--;
            uploadReady = pendingUploads <= 0;
            Message localMessage = handler.obtainMessage();
            localMessage.what = 1;
            handler.sendMessage(localMessage);
        }
    }
}
