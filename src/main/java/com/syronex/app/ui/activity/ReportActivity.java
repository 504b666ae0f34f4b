/*
 * Collects a report about a user: a short text and up to nine pictures shown in a three-column
 * grid. These are sent through the presenter's publishContent together with the buddy's id and
 * name from the intent. feedbackList backs the grid and ends with a type-1 item, whose tap opens
 * the picker, while there is room. Picked pictures become type-2 items placed before that item,
 * and imagePaths holds their paths. Text edits pass their length to uiHandler through message 1,
 * and picture changes recompute the send icon inline with the same rule.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.R;
import com.syronex.app.adapter.FeedbackAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.PublishContentContract;
import com.syronex.app.presenter.PublishPresenter2;
import com.syronex.app.model.Feedback;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity<PublishPresenter2> implements PublishContentContract.View2 {


    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Threshold checked in afterTextChanged; once the tracked length passes it, one character
     * before the cursor is removed.
     */
    private int maxLength = 49;
    private int selectionStart;
    private int selectionEnd;
    private List<Feedback> feedbackList;
    private FeedbackAdapter feedbackAdapter;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Defaults to 1 when the extra is absent.
     */
    private int buddyId;
    private String buddyName = "";
    /**
     * This list is index-aligned with the picture items in feedbackList, because pictures always
     * sit before the trailing type-1 item.
     */
    private List<String> imagePaths = new ArrayList<>();
    private CharSequence lastText;

    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The length arrives boxed in msg.obj and is cached in textLength, which the
                    // picture handlers read when they recompute the icon.
                    textLength = (int) msg.obj;
                    tvSize.setText(textLength + "");

                    // feedbackList.size() - 1 leaves out the trailing item. Example: two pictures
                    // and no text give (3-1)*5+0 = 10, so the active icon shows; only the trailing
                    // item and no text give 0, so the inactive icon shows.
                    if ((feedbackList.size() - 1) * 5 + textLength > 0) {
                        ivSend.setBackgroundResource(R.mipmap.ic_feedback_send);
                    } else {
                        ivSend.setBackgroundResource(R.mipmap.ic_feedback_unsend);
                    }
                    break;
            }
        }
    };
    @BindView(R.id.tv_size)
    TextView tvSize;
    private int textLength;

    private void initAdapter() {
        feedbackList = new ArrayList<>();
        // The list starts with a single type-1 item, so the first tap on the grid opens the
        // picker.
        Feedback feedback = new Feedback(1);
        feedbackList.add(feedback);
        feedbackAdapter = new FeedbackAdapter(feedbackList);
        feedbackAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerView.setAdapter(feedbackAdapter);
    }

    private void initListeners() {
        // Only a tap on the last position opens the picker, and only while the list holds at most
        // nine items. Example: three pictures plus the trailing item (size 4) allow 9-4+1 = 6
        // more.
        feedbackAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (feedbackList.size() > 9) {
                    return;
                }
                if (feedbackList.size() - 1 == i && feedbackList.get(i).getItemType() == 1) {
                    openPicker(9 - feedbackList.size() + 1);
                }
            }
        });
        feedbackAdapter.setOnItemChildClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.iv_del:
                    // The same index is removed from both lists; this stays correct because the
                    // trailing item sits after every picture.
                    feedbackList.remove(position);
                    imagePaths.remove(position);

                    if ((feedbackList.size() - 1) * 5 + textLength > 0) {
                        ivSend.setBackgroundResource(R.mipmap.ic_feedback_send);
                    } else {
                        ivSend.setBackgroundResource(R.mipmap.ic_feedback_unsend);
                    }
                    // A list of eight can come from a full grid of nine pictures losing one, in
                    // which case a new trailing type-1 item is appended. The type check prevents a
                    // duplicate when the eight items already end with one.
                    if (feedbackList.size() == 8) {
                        if (feedbackList.get(feedbackList.size() - 1).getItemType() != 1) {
                            Feedback feedback = new Feedback(1);
                            feedbackList.add(feedbackList.size(), feedback);
                        }
                    }

                    feedbackAdapter.notifyDataSetChanged();
                    break;

            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Message message = uiHandler.obtainMessage();
                message.what = 1;
                // The length is read before any trimming, so the counter can briefly show one over
                // the limit until the setText below fires the watcher again.
                message.obj = lastText.length();
                uiHandler.sendMessage(message);
                selectionStart = edit.getSelectionStart();
                selectionEnd = edit.getSelectionEnd();
                if (lastText.length() > maxLength) {
                    // Example: 50 characters with the caret at 50 deletes the range 49 to 50,
                    // leaving 49. The cursor is then placed at the saved start.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    edit.setText(s);
                    edit.setSelection(tempSelection);
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(1);
        // This three-column grid replaces the linear manager set just above.
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.white);
        buddyId = getIntent().getIntExtra("buddyId", 1);
        // getStringExtra returns null when the extra is missing, and that value goes both to the
        // title and to publishContent.
        String name = getIntent().getStringExtra("name");
        buddyName = name;
        tvName.setText(name);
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
                    // Each picked path becomes a type-2 item inserted just before the trailing
                    // item, and is appended to imagePaths in the same order.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        String path = localMedia.getPath();
                        Feedback feedback = new Feedback(2);
                        feedback.setImg(path);
                        imagePaths.add(path);
                        feedbackList.add(feedbackList.size() - 1, feedback);
                    }
                    // Ten items means nine pictures plus the trailing item, so the trailing item
                    // is dropped to hold the cap. Example: 7 pictures plus the trailing item, plus
                    // 2 picked, makes 10, and removing the trailing item leaves 9.
                    if (feedbackList.size() == 10) {
                        feedbackList.remove(feedbackList.size() - 1);
                    }
                    if ((feedbackList.size() - 1) * 5 + textLength > 0) {
                        ivSend.setBackgroundResource(R.mipmap.ic_feedback_send);
                    } else {
                        ivSend.setBackgroundResource(R.mipmap.ic_feedback_unsend);
                    }
                    feedbackAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_send:
                String content = edit.getText().toString();
                // Sends the buddy id and name read in initView together with the current text and
                // the collected paths.
                mPresenter.publishContent(buddyId, buddyName, content, imagePaths);
                break;
        }
    }


    @Override
    public void showPublishSuccess() {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "举报成功");
        AppManager.getAppManager().finishActivity();

    }

    /**
     * 打开相册 添加图片
     */
    private void openPicker(int selectCount) {
        // Configures the builder with selectCount, which callers compute as the remaining picture
        // slots out of nine.
        PictureSelector.create(ReportActivity.this)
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
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
