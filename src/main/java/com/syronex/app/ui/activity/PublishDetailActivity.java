/*
 * Lets the user write a post and attach up to nine pictures from the gallery, then hands the
 * result to other screens through EventBus. initView builds the grid, adapter and listeners in
 * that order. Picked pictures come back through onActivityResult and go into three parallel path
 * lists, which the delete handler keeps aligned by index. Every text edit and list change posts
 * message 1 to uiHandler, which refreshes the counter and enables publishing only when there is
 * text or a picture. Publishing posts a MessageEvent whose type depends on whether a positive
 * clubId came in the intent, then closes the screen.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.R;
import com.syronex.app.adapter.SelectedImageAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.PublishBottomsContract;
import com.syronex.app.presenter.PublishBottomsPresenter2;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.model.PublishBottoms;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the View2 contract: showBottoms does nothing here, and publishSuccess shows a
 * confirmation and closes the screen.
 */
public class PublishDetailActivity extends BaseActivity<PublishBottomsPresenter2> implements PublishBottomsContract.View2 {


    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_publish)
    RelativeLayout rlPublish;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    private SelectedImageAdapter imageAdapter;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    /**
     * Threshold checked in afterTextChanged; once the tracked length passes it, the character
     * before the cursor is removed.
     */
    private int maxLength = 250;
    private int selectionStart;
    private int selectionEnd;
    /**
     * imageList, mediaPaths and uploadImages grow together in onActivityResult and shrink together
     * on delete, so one index names the same picture in each. imageList drives the chooser limit,
     * and uploadImages is counted and published.
     */
    private List<String> imageList = new ArrayList<>();
    private List<String> mediaPaths = new ArrayList<>();

    private List<String> uploadImages = new ArrayList<>();
    /**
     * Captured in beforeTextChanged and read in afterTextChanged. It stays null until the first
     * edit, so it depends on the watcher calling before ahead of after.
     */
    private CharSequence lastText;

    /**
     * Taken from the intent with 0 as the default. Zero or below selects the plain publishDetail
     * event instead of the club one.
     */
    private int clubId;

    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only code handled; any other code is ignored.
            switch (msg.what) {
                case 1:
                    int length = editText.getText().length();
                    int size = uploadImages.size();
                    tvImgNum.setText(size + "/9");
                    // Example: empty text and two pictures give length 0 and size 2, so the
                    // counter reads 2/9 and publish becomes clickable with the active icon. With
                    // both at zero, publishing is disabled.
                    if (length > 0 || size > 0) {
                        rlPublish.setClickable(true);
                        ivPublish.setImageResource(R.mipmap.ic_publish_icon);
                    } else {
                        rlPublish.setClickable(false);
                        ivPublish.setImageResource(R.mipmap.ic_publish_nomal_icon);
                    }
                    break;
            }
        }
    };

    private void initAdapter() {
        imageAdapter = new SelectedImageAdapter(R.layout.layout_publish_item, imageList);
        // initListeners registers on imageAdapter, so this must run before it.
        recyclerView.setAdapter(imageAdapter);
    }

    private void initListeners() {
        imageAdapter.setOnItemChildClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.iv_del:
                    // The same position is removed from all three lists to keep them aligned. The
                    // refresh message then updates the counter before the grid is redrawn.
                    imageList.remove(position);
                    mediaPaths.remove(position);
                    uploadImages.remove(position);
                    Message message = uiHandler.obtainMessage();
                    message.what = 1;
                    uiHandler.sendMessage(message);
                    imageAdapter.notifyDataSetChanged();
                    break;

            }
        });
        // showKeyboard is called on every focus change, whether the field gains or loses focus.
        editText.setOnFocusChangeListener((View v, boolean hasFocus) -> showKeyboard(v));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The message is queued, so the handler runs after this callback returns and sees
                // the text after any trimming below.
                Message message = uiHandler.obtainMessage();
                message.what = 1;
                uiHandler.sendMessage(message);
                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                if (lastText.length() > maxLength) {
                    // Example: 251 characters with the caret at 251 deletes the range 250 to 251.
                    // setText then fires this watcher again with the shorter text.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    editText.setText(s);
                    editText.setSelection(tempSelection);
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Setting a layout manager replaces the earlier one, so only this two-column grid takes
        // effect.
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so that closing uses anim_silent for the screen underneath
        // and from_top_to_bottom for this one.
        overridePendingTransition(R.anim.anim_silent, R.anim.from_top_to_bottom);
    }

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
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        clubId = getIntent().getIntExtra("clubId", 0);
        // Appending an empty string turns whatever getParam returns into a String for the image
        // loader.
        GlideUtil.setUserCircularImage(this, ivUser, SpUtils.getParam(this, "userImage", "") + "");
        // Order matters: layout manager first, then the adapter, then listeners that reference the
        // adapter.
        initLayoutManager();
        initAdapter();
        initListeners();
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // request code passed to the picker in openPicker
                case PictureConfig.CHOOSE_REQUEST:
                    // Each picked path is appended to all three lists, keeping them index-aligned.
                    // One refresh message and one notify cover the whole batch.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        localMedia.getPath();
                        String path = localMedia.getCompressPath();
                        mediaPaths.add(path);
                        uploadImages.add(path);
                        imageList.add(imageList.size(), path);
                    }
                    Message message = uiHandler.obtainMessage();
                    message.what = 1;
                    uiHandler.sendMessage(message);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_choose,R.id.rl_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_choose:
                // Example: with 3 pictures the picker opens for 6 more; at 9 the tap does nothing.
                if (imageList.size() < 9) {
                    openPicker(9 - imageList.size());
                }
                break;
            case R.id.rl_publish:
                String content = editText.getText().toString();

                // Repeats the handler's rule that a post needs text or at least one picture.
                if (uploadImages.size() == 0 && StringUtil.isEmpty(content)) {
                    return;
                }
                // A post with pictures but no text gets a fixed default caption, so the event
                // content is never empty.
                if (StringUtil.isEmpty(content))content = "分享图片";
                // A positive clubId sends the club event carrying the id in mValue; otherwise the
                // general event is sent without it. Either way the screen closes right after
                // posting.
                if(clubId > 0){
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType("publishClubDetail");
                    messageEvent.setValue(content);
                    messageEvent.setmValue(clubId);
                    messageEvent.setImages(uploadImages);
                    EventBus.getDefault().post(messageEvent);
                    AppManager.getAppManager().finishActivity();
                }else{
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType("publishDetail");
                    messageEvent.setValue(content);
                    messageEvent.setImages(uploadImages);
                    EventBus.getDefault().post(messageEvent);
                    AppManager.getAppManager().finishActivity();
                }
                break;
        }
    }

    @Override
    public void showBottoms(List<PublishBottoms.DataBean> dataBeans) {

    }

    @Override
    public void publishSuccess() {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "发布成功");
        AppManager.getAppManager().finishActivity();
    }

    /**
     * 打开相册 添加图片
     */
    private void openPicker(int selectCount) {
        // The builder is configured with selectCount and the Glide image engine. Callers pass the
        // remaining slots out of nine.
        PictureSelector.create(PublishDetailActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectCount)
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
