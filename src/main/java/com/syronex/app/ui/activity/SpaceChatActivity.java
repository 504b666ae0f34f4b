/*
 * Shows phrases matched to an image: it reads the image URL from the launching intent, shows a
 * loading dialog, starts the vibrator and asks the presenter for tags. The presenter answers
 * through showSpaceImage, which stops the dialog and vibrator, fills the text, image and list, and
 * fades them in. The list keeps exactly one highlighted row, tracked by selectedIndex and
 * selectedText. The toolbar either returns selectedText to the caller, opens PostNewsActivity with
 * it, or copies it. initRecyclerView must run before setItemClickListener, because the listener is
 * attached to the adapter that initRecyclerView creates.
 */
package com.syronex.app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.SpaceForImageAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.SpaceContract;
import com.syronex.app.model.SpaceForImage;
import com.syronex.app.model.SpaceForText;
import com.syronex.app.presenter.SpacePresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.RoundAllRelativeLayout;
import com.syronex.app.widget.SpaceLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class SpaceChatActivity extends BaseActivity<SpacePresenter> implements SpaceContract.View2{

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_1)
    RoundAllRelativeLayout rl1;
    @BindView(R.id.tv_1)
    TextView tv1;
    /**
     * Backing list given to the adapter at construction; the rows shown on screen come from what
     * showSpaceImage passes to the adapter.
     */
    private List<SpaceForImage.ItemsBean> items = new ArrayList<>();
    private SpaceForImageAdapter adapter;
    /**
     * Holds at most the one incoming image URL and is sent as-is to loadSpaceTags; it stays empty
     * when no URL was passed.
     */
    private List<String> imageUrls = new ArrayList<>();
    private String spaceImageUrl;
    /**
     * Three independent fade-ins with different durations, so the content, the rounded layout and
     * the title appear one after another.
     */
    private AlphaAnimation contentAnim,layoutAnim,titleAnim;
    private SpaceLoadingDialog loadingDialog;
    private ClipboardManager clipboard;
    private ClipData clipData;
    /**
     * When non-empty, the edit button returns the selection as an activity result instead of
     * opening PostNewsActivity.
     */
    private String postNews;
    /**
     * Index of the highlighted row. The click listener clears this row before moving the
     * highlight, so it must always match the row whose select flag is true.
     */
    private int selectedIndex = 0;
    /**
     * Text of the highlighted row, in the form phrase + "——" + author. It stays null until rows
     * arrive, so edit and copy used earlier pass null on.
     */
    private String selectedText;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_space_chat;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Sets the system bar colour to black to match this screen's dark theme.
        SystemUtil.setSystemHeightColor(this, R.color.color_black);
        spaceImageUrl = getIntent().getStringExtra("spaceImage");
        postNews = getIntent().getStringExtra("postNews");
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        contentAnim = new AlphaAnimation(0, 1);
        contentAnim.setDuration(1000);
        layoutAnim = new AlphaAnimation(0, 1);
        layoutAnim.setDuration(2000);
        titleAnim = new AlphaAnimation(0, 1);
        titleAnim.setDuration(3000);
        loadingDialog = new SpaceLoadingDialog(this);
        // The dialog and vibrator started here are stopped in showSpaceImage once the presenter
        // answers.
        // The presenter is asked only when an image URL is present; with no URL nothing is
        // requested from here.
        if (StringUtil.isNotEmpty(spaceImageUrl)){
            loadingDialog.show();
            SystemUtil.openVibrator();
            imageUrls.add(spaceImageUrl);
            mPresenter.loadSpaceTags(imageUrls);
        }
        // The adapter must exist before setItemClickListener registers its listener on it.
        initRecyclerView();
        setItemClickListener();
    }

    @Override
    protected void onDestroy() {
        loadingDialog.dismiss();
        super.onDestroy();
        // Closes the vibrator again so it is stopped even when the activity is left before
        // showSpaceImage runs.
        SystemUtil.closeVibrator();
    }

    @OnClick({R.id.iv_back,R.id.iv_edit,R.id.iv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_edit:
                if (StringUtil.isNotEmpty(postNews)){
                    Intent intent = new Intent();
                    intent.putExtra("selectSpace",selectedText);
                    // Sends result code 909 with the chosen phrase under "selectSpace", then
                    // finishes, so the caller that started this screen receives the selection.
                    setResult(909,intent);
                    AppManager.getAppManager().finishActivity();
                } else {
                    // Without postNews, a new post screen is opened that gets both the phrase and
                    // the original image URL.
                    Intent putExtra = new Intent().putExtra("content",selectedText).putExtra("spaceImage",spaceImageUrl);
                    IntentUtil.startActivity(PostNewsActivity.class,putExtra);
                }
                break;
            case R.id.iv_copy:
                // Copies selectedText as plain text to the system clipboard, replacing what was
                // there, and confirms with a snackbar.
                clipData = ClipData.newPlainText("Label",selectedText);
                clipboard.setPrimaryClip(clipData);
                SnackBarUtil.showSnackBar(view, "已复制到剪贴板");
                break;
        }
    }


    private void initRecyclerView() {
        recyclerView
                .setLayoutManager(new LinearLayoutManager(SpaceChatActivity.this));
        adapter = new SpaceForImageAdapter(R.layout.layout_space_chat_item, items);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showSpaceImage(SpaceForImage spaceForImage) {
        loadingDialog.dismiss();
        SystemUtil.closeVibrator();
        // The two-argument Html.fromHtml exists only from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT>=24){
            tvContent.setText(Html.fromHtml(spaceForImage.getParsedTagsInH5(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvContent.setText(Html.fromHtml(spaceForImage.getParsedTagsInH5()));
        }
        // Only the first URL in the response is shown.
        GlideUtil.setImage(this,ivImage,spaceForImage.getImageUrls().get(0));
        // Each view is made visible just after its fade starts, so it goes from transparent to
        // opaque over that animation's duration.
        tvContent.startAnimation(contentAnim);
        tvContent.setVisibility(View.VISIBLE);
        rl1.startAnimation(layoutAnim);
        rl1.setVisibility(View.VISIBLE);
        tv1.startAnimation(titleAnim);
        tv1.setVisibility(View.VISIBLE);
        // With no items the list and selection stay as they were.
        if (spaceForImage.getItems() != null && !spaceForImage.getItems().isEmpty()){
            adapter.setNewInstance(spaceForImage.getItems());
            adapter.notifyDataSetChanged();
            // Row 0 becomes the default selection and selectedIndex is reset to match. For
            // example, phrase "A" by author "B" gives selectedText "A——B".
            adapter.getData().get(0).setSelect(true);
            adapter.notifyItemChanged(0);
            selectedIndex = 0;
            selectedText = adapter.getData().get(0).getPhrase()+"——"+adapter.getData().get(0).getAuthor();
        }
    }

    /**
     * This screen works from image results, so a text result only closes the loading dialog.
     */
    @Override
    public void showSpaceText(List<SpaceForText.DataBean> spaceForText) {
        loadingDialog.dismiss();
    }

    private void setItemClickListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already highlighted changes nothing.
                if (position == selectedIndex){
                    return;
                }
                selectedText = SpaceChatActivity.this.adapter.getData().get(position).getPhrase()+"——"+
                        SpaceChatActivity.this.adapter.getData().get(position).getAuthor();
                // The new row is marked and the old one cleared, and both rows are redrawn.
                // selectedIndex is updated last because the two lines before it still need the old
                // index.
                SpaceChatActivity.this.adapter.getData().get(position).setSelect(true);
                SpaceChatActivity.this.adapter.getData().get(selectedIndex).setSelect(false);
                SpaceChatActivity.this.adapter.notifyItemChanged(position);
                SpaceChatActivity.this.adapter.notifyItemChanged(selectedIndex);
                selectedIndex = position;
            }
        });
    }
}
