/*
 * Lets the user write a post of up to 250 characters with up to nine gallery images, optionally
 * tagged with a film, and submits it through ContentPresenter. Picked images go into three
 * index-aligned path lists and are handed to the presenter. The URLs it returns build up in
 * uploadedUrls through showUpload. The uploadFinished flag blocks publishing and removing images
 * from the moment images are picked until showUpload or showFaild runs. Every change to the text
 * or the images posts message 1 to updateHandler, which redraws the n/9 counter and the publish
 * icon.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.R;
import com.syronex.app.adapter.SelectedImageAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.UploadContract2;
import com.syronex.app.presenter.ContentPresenter;
import com.syronex.app.model.Upload;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UploadContract2.View2 so the presenter can report uploaded images through showUpload
 * and a finished publish through showUploadSuccess.
 */
public class ThemePublishActivity extends BaseActivity<ContentPresenter> implements UploadContract2.View2 {
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_publish)
    RelativeLayout rlPublish;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.iv_film)
    ImageView ivFilm;

    private SelectedImageAdapter imageAdapter;

    /**
     * Holds the text reference passed to beforeTextChanged; afterTextChanged compares its length
     * with maxLength to decide whether to trim.
     */
    private CharSequence lastText;
    private int maxLength = 250;
    private int selectionStart;
    private int selectionEnd;
    private int selectedCount;
    /**
     * Read from the launching Intent, 0 when the extra is absent, and sent unchanged with the
     * publish request.
     */
    private int taskId;

    /**
     * displayPaths backs the adapter; selectedPaths and uploadPaths are added to and removed from
     * in step with it, so one index names the same image in all three lists.
     */
    private List<String> displayPaths = new ArrayList<>();
    private List<String> selectedPaths = new ArrayList<>();
    private List<String> uploadPaths = new ArrayList<>();
    /**
     * Filled only by showUpload with the URLs the presenter returns; these, not the local paths,
     * are what publishing sends.
     */
    private List<String> uploadedUrls = new ArrayList<>();

    /**
     * Starts true so text-only posts are not blocked; it is false from an image pick until
     * showUpload or showFaild runs, and while it is false images are not removed.
     */
    private boolean uploadFinished = true;

    /**
     * Stays null until SelectFilmActivity returns, so a post without a film sends a null tag.
     */
    private Integer tagId = null;
    private String labelImage;


    @SuppressLint("HandlerLeak")
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    int number = editText.getText().length();
                    int photoCount = uploadPaths.size();
                    tvImgNum.setText(photoCount + "/9");
                    // Example: empty text with 2 images still uploading shows the inactive icon;
                    // once showUpload sets uploadFinished, the same state shows the active one.
                    if ((number > 0 || photoCount > 0) && uploadFinished) {
                        ivPublish.setImageResource(R.mipmap.ic_publish_icon);
                    } else {
                        ivPublish.setImageResource(R.mipmap.ic_publish_nomal_icon);

                    }
                    break;
            }
        }
    };

    @Override
    protected void frontContentView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_publish;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        taskId = getIntent().getIntExtra("taskId", 0);
        // The empty-string prefix turns whatever SpUtils returns into a String.
        GlideUtil.setUserCircularImage(this, ivUser, "" + SpUtils.getParam(this, "userImage", ""));
        // setupListeners attaches to imageAdapter, so setupAdapter must run before it.
        setupLayoutManager();
        setupAdapter();
        setupListeners();
    }

    private void setupAdapter() {
        imageAdapter = new SelectedImageAdapter(R.layout.layout_publish_item, displayPaths);
        recyclerView.setAdapter(imageAdapter);
    }

    private void setupListeners() {
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_del:
                    // An image is not removed while an upload is pending, since its answer holds
                    // a URL for every image sent.
                    if (!uploadFinished) {
                        SnackBarUtil.showSnackBar(view, "图片上传中。");
                        return;
                    }
                    // The same position is removed from all three lists so they stay index-aligned
                    // with the adapter.
                    displayPaths.remove(position);
                    selectedPaths.remove(position);
                    uploadPaths.remove(position);
                    // uploadedUrls loses the entry at that position only when its size equals the
                    // size uploadPaths had before this removal.
                    if (uploadedUrls.size() == uploadPaths.size() + 1) {
                        uploadedUrls.remove(position);
                    }
                    Message message = updateHandler.obtainMessage();
                    message.what = 1;
                    updateHandler.sendMessage(message);
                    // Rebinds every row, so positions reported by later delete taps match the
                    // shortened lists.
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        });
        //输入框监听
        editText.setOnFocusChangeListener((view, hasFocus) -> showKeyboard(view));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Stores the reference only; its length is read afterwards in afterTextChanged.
                lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The refresh is posted before any trimming, so every edit, the trim included,
                // updates the counter and icon.
                Message message = updateHandler.obtainMessage();
                message.what = 1;
                updateHandler.sendMessage(message);
                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                // Example: typing a 251st character with the cursor at 251 deletes the range 250
                // to 251, the character just typed. setText then runs this watcher again on the
                // shortened text.
                if (lastText.length() > maxLength) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    editText.setText(s);
                    editText.setSelection(tempSelection);
                }
            }
        });

    }

    @SuppressLint("WrongConstant")
    private void setupLayoutManager() {
        // The linear manager is replaced on the next line, so the list always lays out as a
        // two-column grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @OnClick({R.id.rl_publish, R.id.iv_back, R.id.iv_choose, R.id.iv_film})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_publish:
                // A publish tap is refused with a snackbar while picked images are still waiting
                // for showUpload.
                if (!uploadFinished) {
                    SnackBarUtil.showSnackBar(view, "图片上传中。");
                    return;
                }
                String contentText = editText.getText().toString();
                // With neither text nor images, the tap does nothing.
                if (uploadPaths.size() == 0 && StringUtil.isEmpty(contentText)) {
                    return;
                }
                if (StringUtil.isEmpty(contentText)) {
                    // An image-only post gets a fixed default caption, so the presenter never
                    // receives empty text.
                    contentText = "分享图片";
                }
                // Sends uploadedUrls, so only images already reported through showUpload are
                // included.
                mPresenter.publishUpload(tagId, uploadedUrls, contentText, taskId);
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_choose:
                // Example: with 6 images shown, the picker opens for 9 - 6 = 3 more; at 9 the tap
                // does nothing.
                if (displayPaths.size() < 9) {
                    openImagePicker(9 - displayPaths.size());
                }
                break;
            case R.id.iv_film:
                // The chosen film comes back through onActivityResult.
                startActivityForResult(new Intent(this, SelectFilmActivity.class), 907);
                break;
        }
    }

    // Opens the image gallery for picking at most imageSize images; the result arrives with request code 188
    private void openImagePicker(int imageSize) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(imageSize)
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch is chosen by resultCode 907, not by request code, so SelectFilmActivity must
        // finish with that result code; tagId becomes 0 when the extra is missing.
        if (resultCode == 907) {
            labelImage = data.getStringExtra("labelImage");
            tagId = data.getIntExtra("tagId", 0);
            if (StringUtil.isNotEmpty(labelImage)) GlideUtil.setImage(this, ivFilm, labelImage);
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Cleared before the loop so publishing stays blocked until showUpload reports back.
            uploadFinished = false;
            //上传图片
            List<LocalMedia> temp = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < temp.size(); i++) {
                temp.get(i).getPath();
                String path = temp.get(i).getCompressPath();
                selectedPaths.add(path);
                uploadPaths.add(path);
                // Inserting at displayPaths.size() appends, which keeps the new path at the same
                // index as in the other two lists.
                displayPaths.add(displayPaths.size(), path);
            }
            // Passes the whole uploadPaths list, earlier picks included, not just the images
            // picked this time.
            mPresenter.uploadActivityImages(uploadPaths);
            Message message = updateHandler.obtainMessage();
            message.what = 1;
            updateHandler.sendMessage(message);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUpload(Upload upload) {
        // Re-enables publishing and refreshes the icon, then replaces any URLs already held with
        // the returned ones, which cover every path sent.
        uploadFinished = true;
        Message message = updateHandler.obtainMessage();
        message.what = 1;
        updateHandler.sendMessage(message);
        uploadedUrls.clear();
        uploadedUrls.addAll(upload.getImageUrls());
    }

    @Override
    public void showFaild(String msg) {
        // A refused upload or publish ends the pending state too, so images can be removed again.
        super.showFaild(msg);
        uploadFinished = true;
        Message message = updateHandler.obtainMessage();
        message.what = 1;
        updateHandler.sendMessage(message);
    }

    @Override
    public void showUploadSuccess() {
        // Closes the screen once the presenter reports the post as published.
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition every time this activity finishes.
        overridePendingTransition(R.anim.anim_silent, R.anim.from_top_to_bottom);
    }
}
