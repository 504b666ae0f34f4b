/*
 * Shows phrases that match a text typed earlier: it reads the text from the launching intent,
 * displays it, shows a loading dialog, starts the vibrator and asks the presenter to search by
 * that keyword. The presenter answers through showSpaceText, which stops the dialog and vibrator,
 * fills the list and fades the titles and list in. A single highlighted row is tracked by
 * selectedIndex and selectedText. The toolbar either returns selectedText to the caller, opens
 * PostNewsActivity with it, or copies it. The adapter is created in initRecyclerView before
 * setItemClickListener attaches to it.
 */
package com.syronex.app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.SpaceForTextAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.SpaceContract;
import com.syronex.app.model.SpaceForImage;
import com.syronex.app.model.SpaceForText;
import com.syronex.app.presenter.SpacePresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.SpaceLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class SpaceChatForTextActivity extends BaseActivity<SpacePresenter> implements SpaceContract.View2{

    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    RelativeLayout tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    /**
     * Backing list given to the adapter at construction; the rows shown come from what
     * showSpaceText passes to the adapter.
     */
    private List<SpaceForText.DataBean> items = new ArrayList<>();
    private SpaceForTextAdapter adapter;
    private String spaceText;
    private String postNews;
    /**
     * Fade-ins of 1, 2 and 3 seconds for the three headers. The list shares the 3-second length,
     * so it finishes together with the last header.
     */
    private AlphaAnimation titleAnim,tv2Anim,tv3Anim,recyclerAnim;
    private SpaceLoadingDialog loadingDialog;
    private ClipboardManager clipboard;
    private ClipData clipData;
    /**
     * Index of the highlighted row. It must match the row whose select flag is true, because the
     * click listener clears that row before moving the highlight.
     */
    private int selectedIndex = 0;
    /**
     * phrase + "——" + author of the highlighted row. It stays null until results arrive, so edit
     * or copy before then pass null.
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
        return R.layout.activity_space_chat_for_text;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_black);
        spaceText = getIntent().getStringExtra("spaceText");
        postNews = getIntent().getStringExtra("postNews");
        // The typed text is shown at once, before any search result arrives.
        tvText.setText(spaceText);
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        titleAnim = new AlphaAnimation(0, 1);
        titleAnim.setDuration(1000);
        tv2Anim = new AlphaAnimation(0, 1);
        tv2Anim.setDuration(2000);
        tv3Anim = new AlphaAnimation(0, 1);
        tv3Anim.setDuration(3000);
        recyclerAnim = new AlphaAnimation(0, 1);
        recyclerAnim.setDuration(3000);
        loadingDialog = new SpaceLoadingDialog(this);
        // The dialog and vibrator are stopped in showSpaceText when the presenter answers.
        // A search is sent only for a non-empty text; otherwise nothing is requested from here.
        if (StringUtil.isNotEmpty(spaceText)){
            loadingDialog.show();
            SystemUtil.openVibrator();
            mPresenter.loadSpaceByKeyword(spaceText);
        }
        initRecyclerView();
        setItemClickListener();
    }

    @Override
    protected void onDestroy() {
        loadingDialog.dismiss();
        super.onDestroy();
        // Closes the vibrator here as well, so it stops even if no result arrived before leaving.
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
                    // Uses result code 908 with the phrase under "selectSpace", unlike the image
                    // screen's 909, so the caller can tell which screen answered.
                    setResult(908,intent);
                    AppManager.getAppManager().finishActivity();
                } else {
                    // Only the phrase is passed on, since this screen has no image.
                    IntentUtil.startActivity(PostNewsActivity.class,new Intent().putExtra("content",selectedText));
                }
                break;
            case R.id.iv_copy:
                // Copies the current phrase as plain text to the clipboard and confirms with a
                // snackbar.
                clipData = ClipData.newPlainText("Label",selectedText);
                clipboard.setPrimaryClip(clipData);
                SnackBarUtil.showSnackBar(view, "已复制到剪贴板");
                break;
        }
    }

    private void initRecyclerView() {
        recyclerView
                .setLayoutManager(new LinearLayoutManager(SpaceChatForTextActivity.this));
        adapter = new SpaceForTextAdapter(R.layout.layout_space_chat_item, items);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerView.setAdapter(adapter);
    }

    /**
     * This screen only handles keyword results, so an image result is ignored.
     */
    @Override
    public void showSpaceImage(SpaceForImage spaceForImage) {

    }

    @Override
    public void showSpaceText(List<SpaceForText.DataBean> spaceForText) {
        loadingDialog.dismiss();
        SystemUtil.closeVibrator();
        // A null or empty result leaves the headers and list hidden and the selection unchanged.
        if (spaceForText != null && !spaceForText.isEmpty()) {
            tv1.startAnimation(titleAnim);
            tv1.setVisibility(View.VISIBLE);
            tv2.startAnimation(tv2Anim);
            tv2.setVisibility(View.VISIBLE);
            tv3.startAnimation(tv3Anim);
            tv3.setVisibility(View.VISIBLE);
            recyclerView.startAnimation(recyclerAnim);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewInstance(spaceForText);
            adapter.notifyDataSetChanged();
            // The first row becomes the default selection and selectedIndex is reset. For example,
            // phrase "A" by "B" gives "A——B".
            adapter.getData().get(0).setSelect(true);
            adapter.notifyItemChanged(0);
            selectedIndex = 0;
            selectedText = adapter.getData().get(0).getPhrase()+"——"+adapter.getData().get(0).getAuthor();
        }
    }

    private void setItemClickListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Re-tapping the highlighted row is a no-op.
                if (position == selectedIndex){
                    return;
                }
                selectedText = SpaceChatForTextActivity.this.adapter.getData().get(position).getPhrase()+"——"+
                        SpaceChatForTextActivity.this.adapter.getData().get(position).getAuthor();
                // The new row is marked before the old one is cleared, and both are redrawn.
                // selectedIndex changes last because the two lines before it still use the old
                // value.
                SpaceChatForTextActivity.this.adapter.getData().get(position).setSelect(true);
                SpaceChatForTextActivity.this.adapter.getData().get(selectedIndex).setSelect(false);
                SpaceChatForTextActivity.this.adapter.notifyItemChanged(position);
                SpaceChatForTextActivity.this.adapter.notifyItemChanged(selectedIndex);
                selectedIndex = position;
            }
        });
    }
}
