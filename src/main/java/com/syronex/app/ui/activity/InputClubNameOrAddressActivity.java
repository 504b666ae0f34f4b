/*
 * Collects a club name, a cover image and a location, then asks the presenter to save the club.
 * The text watcher and the image-picker result set nameNotEmpty and imageSelected and post message
 * 1 to the handler. The handler switches between the picker placeholder and the image preview, and
 * it enables the create button only when both flags are true. The location arrives through the
 * static setLocation, which writes into the static locationView; initView points that field at
 * this screen's label and onDestroy clears it. After a successful save, showSavedClubDetail posts
 * a "location" event, closes the type selection screen, opens the new club's detail and finishes
 * this activity.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ClubDetailInfoContract;
import com.syronex.app.presenter.CoverImagePresenter;
import com.syronex.app.model.ClubDetailInfo;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomEditText;
import com.syronex.app.widget.CustomTextView;
import com.syronex.app.widget.RoundAllRelativeLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InputClubNameOrAddressActivity extends BaseActivity<CoverImagePresenter> implements ClubDetailInfoContract.View2 {

    /**
     * Static so that setLocation can reach the label without an instance; it refers to a live
     * activity's view only between initView and onDestroy.
     */
    private static CustomTextView locationView;
    /**
     * Last location given to setLocation, sent unchanged with the save request; it stays null if
     * no place was ever picked.
     */
    private static String location;
    private static boolean locationSet;
    @BindView(R.id.tv_create)
    CustomTextView tvCreate;
    @BindView(R.id.rl_select_image)
    RelativeLayout rlSelectImage;
    @BindView(R.id.iv_club_img)
    ImageView ivClubImg;
    @BindView(R.id.rl_club_img)
    RoundAllRelativeLayout rlClubImg;
    @BindView(R.id.tv_club_location)
    CustomTextView tvClubLocation;
    @BindView(R.id.editText)
    CustomEditText editText;
    /**
     * Limit checked in afterTextChanged; when the name runs past it, the character before the
     * cursor is removed.
     */
    private int maxNameLength = 12;//俱乐部名称的最大长度
    private int clubType;//俱乐部类型
    private String imagePath;//图片路径
    private boolean nameNotEmpty;
    private boolean imageSelected;
    /**
     * Stored by beforeTextChanged and read in afterTextChanged to decide emptiness and whether to
     * cut the text.
     */
    private CharSequence lastText;//监听事件的上一次的结果
    private int selectionStart;//光标开始位置
    private int selectionEnd;//光标结束位置
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The placeholder shows whenever imagePath is empty and the preview shows otherwise.
            if (msg.what == 1) {
                if (StringUtil.isEmpty(imagePath)) {
                    rlSelectImage.setVisibility(View.VISIBLE);
                    rlClubImg.setVisibility(View.GONE);
                } else {
                    rlSelectImage.setVisibility(View.GONE);
                    rlClubImg.setVisibility(View.VISIBLE);
                }

                // The disabled colour is the same blue with a 0x66 alpha prefix, so the button
                // looks faded rather than hidden.
                if (imageSelected && nameNotEmpty) {
                    tvCreate.setClickable(true);
                    tvCreate.setTextColor(Color.parseColor("#4869fe"));
                } else {
                    tvCreate.setClickable(false);
                    tvCreate.setTextColor(Color.parseColor("#664869fe"));
                }
            }
        }
    };

    //设置输入框监听事件
    private void addTextWatcher() {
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
                Message message = handler.obtainMessage();
                message.what = 1;
                // Cursor positions are read after the edit, so a cut can remove the character that
                // was just typed.
                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                if (lastText.length() > 0) {
                    nameNotEmpty = true;//输入框不为空
                } else {
                    nameNotEmpty = false;
                }
                handler.sendMessage(message);
                // Over the limit, the range from selectionStart - 1 to selectionEnd is deleted and
                // the text is set again; setText fires this watcher once more with the shorter
                // text.
                if (lastText.length() > maxNameLength) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    editText.setText(s);
                    editText.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
        // Club type from the launching intent, defaulting to 0, passed unchanged to
        // saveClubDetail.
        clubType = getIntent().getIntExtra("clubType", 0);
        // Hands this instance's location label to the static field so that setLocation can update
        // it.
        locationView = tvClubLocation;
        addTextWatcher();//设置输入框监听事件
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the request started by openImagePicker is handled; a
        // cancelled pick leaves the current image state as it was.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // Each entry overwrites imagePath with its compressed path, so the last entry wins;
            // only a non-empty path marks the image as selected and loads the preview.
            for (int i = 0; i < localMediaList.size(); i++) {
                LocalMedia media = localMediaList.get(i);
                imagePath = media.getCompressPath();
                if (StringUtil.isNotEmpty(imagePath)) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    imageSelected = true;
                    handler.sendMessage(message);
                    GlideUtil.setImage(InputClubNameOrAddressActivity.this, ivClubImg, imagePath);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_club_name_or_address;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Message message = handler.obtainMessage();
        message.what = 1;
        handler.sendMessage(message);
    }

    @Override
    protected void onDestroy() {
        // Cleared only if the static field still holds this instance's label, so a newer instance
        // that already took it over keeps working.
        if (locationView == tvClubLocation) {
            locationView = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.rl_club_map, R.id.tv_create, R.id.rl_select_image, R.id.rl_club_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_select_image:
            case R.id.rl_club_img:
                openImagePicker();
                break;
            case R.id.tv_create:
                // An empty name or a missing cover shows a snackbar and returns without calling
                // the presenter.
                String clubName = editText.getText().toString();
                if (StringUtil.isEmpty(clubName)) {
                    SnackBarUtil.showSnackBar(view, "俱乐部名称不能为空");
                    return;
                }

                if (StringUtil.isEmpty(imagePath)) {
                    SnackBarUtil.showSnackBar(view, "请先选择封面");
                    return;
                }
                // location may be null here when no place has been set.
                mPresenter.saveClubDetail(clubName, clubType, imagePath, location);
                break;
        }
    }

    /**
     * Opens the gallery for images only, with exactly one pick, the camera allowed and compression
     * on; the result comes back through onActivityResult under CHOOSE_REQUEST.
     */
    private void openImagePicker() {
        // 进入相册
        PictureSelector.create(InputClubNameOrAddressActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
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
    public void showSavedClubDetail(ClubDetailInfo clubDetailInfo) {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "创建成功");
        //页面刷新
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType("location");
        EventBus.getDefault().post(messageEvent);
        //关闭页面
        SelectClubTypeActivity.close();
        // The new club's id from the save result keys the detail screen, which is opened before
        // this screen finishes.
        IntentUtil.startActivity(ClubDetailActivity.class,new Intent().putExtra("clubId", clubDetailInfo.getId()));
        AppManager.getAppManager().finishActivity();
    }

    /**
     * An empty placeName makes the label show the raw location string; otherwise it shows
     * placeName. The location is stored either way, even when no label is bound.
     */
    public static void setLocation(String placeName, String location) {
        if (locationView != null && StringUtil.isEmpty(placeName)) {
            locationView.setText(location);
        } else if (locationView != null) {
            locationView.setText(placeName);
        }
        InputClubNameOrAddressActivity.location = location;
        locationSet = true;
    }
}
