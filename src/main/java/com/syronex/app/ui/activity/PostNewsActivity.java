/*
 * Composes a post of text plus up to nine images and publishes it through PublishPresenter, either
 * to a club or to the user's own page. Launch extras supply the club, tag, cover image, text and
 * one image. Picked images are appended to three parallel lists and passed to uploadImages, and
 * showUpload collects the URLs that come back. Every change posts message 1 to handler, which
 * redraws the image counter and greys the publish icon. Child screens hand back edited text, a
 * target club or a tag through onActivityResult result codes 909, 908, 928 and 907.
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

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.R;
import com.syronex.app.adapter.SelectedImageAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.PublishContract;
import com.syronex.app.model.Upload;
import com.syronex.app.presenter.PublishPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PostNewsActivity extends BaseActivity<PublishPresenter> implements PublishContract.View {


    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.iv_film)
    ImageView ivFilm;
    @BindView(R.id.iv_target)
    ImageView ivTarget;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.rl_publish)
    RelativeLayout rlPublish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.editText)
    EditText editText;
    /**
     * imageList backs the adapter. imagePaths and selectedImages receive the same paths in the
     * same order, so the three lists share indices and a delete removes the same position from
     * each.
     */
    private List<String> imageList = new ArrayList<>();
    private SelectedImageAdapter imageAdapter;
    /**
     * This limit is enforced by the TextWatcher, which checks lastText rather than the Editable
     * passed to afterTextChanged.
     */
    private int maxTextLength = 250;
    private CharSequence lastText;
    private int selectionStart;
    private int selectionEnd;
    private int clubId;
    private String clubName;
    private String filmBg;
    private String labelImage;
    private String content;
    private String spaceImage;
    private int mediaCount;
    private List<String> imagePaths = new ArrayList<>();
    private List<String> selectedImages = new ArrayList<>();

    /**
     * This is cleared when picker results arrive and set again in showUpload or showFaild. While
     * it is false, publishing and removing images are refused and the icon is greyed.
     */
    private boolean uploadIdle = true;
    /**
     * URLs from showUpload (one for each of selectedImages, in order) are passed to publish as this list.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * initView always assigns this from getIntExtra (0 when absent), so it is not null when
     * rl_publish compares it.
     */
    private Integer tagId = null;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_news;
    }

    /**
     * Swaps the default exit transition for anim_silent on the returning screen and
     * from_top_to_bottom on this one. overridePendingTransition takes effect because it runs right
     * after finish.
     */
    @Override
    public void finish() {
        super.finish();
        //修改返回动画
        overridePendingTransition(R.anim.anim_silent, R.anim.from_top_to_bottom);
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        // A value of 0 means none: a clubId above 0 selects a club target, and a tagId above 0 is
        // sent to publish, otherwise null is sent.
        clubId = getIntent().getIntExtra("clubId", 0);
        tagId = getIntent().getIntExtra("tagId", 0);
        clubName = getIntent().getStringExtra("clubName");
        filmBg = getIntent().getStringExtra("filmBg");
        content = getIntent().getStringExtra("content");
        spaceImage = getIntent().getStringExtra("spaceImage");
        if (StringUtil.isNotEmpty(filmBg))
            GlideUtil.setImage(this, ivFilm, filmBg);
        // Message 1 refreshes the counter and icon once the pre-filled text is in place.
        if (StringUtil.isNotEmpty(content)) {
            editText.setText(content);
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        }

        //头像
        GlideUtil.setUserCircularImage(this, ivUser, "" + SpUtils.getParam(this, "userImage", ""));
        initLayoutManager();
        initAdapter();
        initListeners();
        // A launch image is handled like a picked one: it goes to index 0 of all three lists and
        // is uploaded immediately. uploadIdle is cleared for this upload as well.
        if (StringUtil.isNotEmpty(spaceImage)) {
            imageList.add(spaceImage);
            imagePaths.add(spaceImage);
            selectedImages.add(spaceImage);
            uploadIdle = false;
            mPresenter.uploadImages(selectedImages);
            imageAdapter.notifyDataSetChanged();
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        }
        // For example, clubId 12 with clubName "Film" shows "将动态发送至 Film", and clubId 0 shows the
        // personal-page label.
        if (clubId > 0) {
            tvTarget.setText("将动态发送至 " + clubName);
        } else {
            tvTarget.setText("将动态发送至 个人主页");
        }
    }

    @SuppressLint("WrongConstant")
    private void initLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // This grid replaces the linear manager set just above, so the images lay out in two
        // columns.
        GridLayoutManager gridManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridManager);
    }

    private void initAdapter() {
        imageAdapter = new SelectedImageAdapter(R.layout.layout_publish_item, imageList);
        recyclerView.setAdapter(imageAdapter);
    }

    private void initListeners() {
        imageAdapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_del:
                    // An image is not removed while an upload is pending, since its answer holds
                    // a URL for every image sent.
                    if (!uploadIdle) {
                        SnackBarUtil.showSnackBar(view, "图片上传中。");
                        return;
                    }
                    // The same position is removed from all three parallel lists so their indices
                    // stay aligned.
                    imageList.remove(position);
                    imagePaths.remove(position);
                    selectedImages.remove(position);
                    if (uploadedUrls.size() == selectedImages.size() + 1) {
                        uploadedUrls.remove(position);
                    }
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                    imageAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        });
        // Any focus change, whether gained or lost, calls showKeyboard with the edit text.
        editText.setOnFocusChangeListener((view, hasfocus) -> {
            showKeyboard(view);
        });

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The message is handled after this callback returns, so the counter and icon see
                // the text after any trimming below.
                Message message = handler.obtainMessage();
                message.what = 1;
                handler.sendMessage(message);
                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                // 超出字数上限时删除刚输入的字符
                if (lastText.length() > maxTextLength) {
                    // Past the limit, the excess characters before the cursor are removed. For
                    // example, typing a 251st character at the end deletes the range 250–251.
                    int excess = lastText.length() - maxTextLength;
                    int deleteStart = Math.max(0, selectionEnd - excess);
                    s.delete(deleteStart, deleteStart + excess);
                    int tempSelection = deleteStart;
                    editText.setText(s);
                    editText.setSelection(tempSelection);
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. 909 and 908 match the request codes used to
        // open the two chat screens, and both replace the whole text with the selectSpace extra.
        if (resultCode == 909) {
            String selectSpace = data.getStringExtra("selectSpace");
            editText.setText("");
            editText.setText(selectSpace);
        } else if (resultCode == 908) {
            String selectSpace = data.getStringExtra("selectSpace");
            editText.setText("");
            editText.setText(selectSpace);
        } else if (resultCode == 928) {
            clubId = data.getIntExtra("clubId", 0);
            clubName = data.getStringExtra("clubName");
            if (clubId > 0) {
                tvTarget.setText("将动态发送至 " + clubName);
            } else {
                tvTarget.setText("将动态发送至 个人主页");
            }
        } else if (resultCode == 907) {
            labelImage = data.getStringExtra("labelImage");
            tagId = data.getIntExtra("tagId", 0);
            // The tag from this screen overrides the launch tagId, and labelImage replaces the
            // cover shown in ivFilm.
            if (StringUtil.isNotEmpty(labelImage))
                GlideUtil.setImage(this, ivFilm, labelImage);
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code that openPictureSelector hands to the picker.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    uploadIdle = false;
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        selectList.get(i).getPath();
                        String imagePath = selectList.get(i).getCompressPath();
                        imagePaths.add(imagePath);
                        selectedImages.add(imagePath);
                        // Adding at index size() appends, so imageList stays aligned with the
                        // other two lists.
                        imageList.add(imageList.size(), imagePath);
                    }
                    // The whole selectedImages list, including earlier images, is passed to
                    // uploadImages, not only the new picks.
                    mPresenter.uploadImages(selectedImages);
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // && binds tighter than ||. For example, empty text with 0 images gives the grey icon;
            // 10 characters, 0 images and uploadIdle true give the active icon; any input while
            // uploadIdle is false stays grey.
            if (msg.what == 1) {
                int length = editText.getText().length();
                int imgNum = selectedImages.size();
                // The denominator 9 matches the limit enforced by the iv_choose branch.
                tvImgNum.setText(imgNum + "/9");
                if (length <= 0 && imgNum <= 0 || !uploadIdle) {
                    ivPublish.setImageResource(R.mipmap.ic_publish_nomal_icon);
                } else {
                    ivPublish.setImageResource(R.mipmap.ic_publish_icon);
                }
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.iv_film, R.id.tv_target, R.id.iv_choose,
            R.id.iv_img_ai, R.id.iv_text_ai, R.id.rl_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_film:
                startActivityForResult(new Intent(this, SelectFilmActivity.class), 907);
                break;
            case R.id.tv_target:
                startActivityForResult(new Intent(this, SendToTargetActivity.class), 928);
                break;
            case R.id.iv_choose:
                // Opens the picker for the free slots. For example, 6 images allow 3 more, and at
                // 9 the tap does nothing.
                if (imageList.size() < 9) {
                    openPictureSelector(9 - imageList.size());
                }
                break;
            case R.id.iv_img_ai:
                if (selectedImages.size() == 0) {
                    SnackBarUtil.showSnackBar(view, "请选择图片！！！");
                } else {
                    // Only the first selected image goes to the image chat screen, and its result
                    // comes back under code 909.
                    Intent intent = new Intent(this, SpaceChatActivity.class);
                    intent.putExtra("spaceImage", selectedImages.get(0));
                    intent.putExtra("postNews", "postNews");
                    startActivityForResult(intent, 909);
                }
                break;
            case R.id.iv_text_ai:
                String spaceText = editText.getText().toString();
                if (StringUtil.isEmpty(spaceText)) {
                    SnackBarUtil.showSnackBar(view, "请填写文案！！！");
                } else {
                    Intent intent = new Intent(this, SpaceChatForTextActivity.class);
                    intent.putExtra("spaceText", spaceText);
                    intent.putExtra("postNews", "postNews");
                    startActivityForResult(intent, 908);
                }
                break;
            case R.id.rl_publish:
                // Publishing is refused while a picker upload is pending, and does nothing when
                // both the text and the images are empty.
                if (!uploadIdle) {
                    SnackBarUtil.showSnackBar(view, "图片上传中。");
                    return;
                }
                String text = editText.getText().toString();
                if (selectedImages.size() == 0 && StringUtil.isEmpty(text)) {
                    return;
                }
                // An image-only post gets a fixed body text.
                String bodyText = StringUtil.isEmpty(text) ? "分享图片" : text;
                // Ids of 0 or less become null. For example, tagId 0 and clubId 5 give
                // publish(null, 5, bodyText, uploadedUrls).
                mPresenter.publish(tagId > 0 ? tagId : null,
                        clubId > 0 ? clubId : null, bodyText, uploadedUrls);
                break;
            default:
                break;
        }
    }

    /**
     * View callback after a successful publish: shows a toast and leaves the screen.
     */
    @Override
    public void publishSuccess() {
        ToastUtil.show(this, "发布成功");
        AppManager.getAppManager().finishActivity();
    }

    /**
     * The caller passes the number of free slots, 9 minus the current count. The builder ends with
     * request code 188, which onActivityResult matches.
     */
    private void openPictureSelector(int dadaCount) {
        // 进入相册
        PictureSelector.create(PostNewsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(dadaCount)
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
    public void showUpload(Upload result) {
        // Clears the pending state so that publishing is allowed again. The URLs are added before
        // the queued refresh message is handled.
        uploadIdle = true;
        Message message = handler.obtainMessage();
        message.what = 1;
        handler.sendMessage(message);
        uploadedUrls.clear();
        uploadedUrls.addAll(result.getImageUrls());
    }

    @Override
    public void showFaild(String msg) {
        // A refused upload or publish ends the pending state too, so images can be removed again.
        super.showFaild(msg);
        uploadIdle = true;
        Message message = handler.obtainMessage();
        message.what = 1;
        handler.sendMessage(message);
    }
}
