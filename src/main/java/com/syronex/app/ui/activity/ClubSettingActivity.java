/*
 * Lets a user view and edit a club's cover, name, type and description, and dismiss or leave the
 * club. initView fills the form from the "clubInfo" JSON extra and compares the owner id with the
 * stored user id to decide whether the edit panel and dismiss action, or only the leave action,
 * are shown. Each edit updates one of four validity flags and sends message 1 to saveHandler,
 * which recomputes whether save is enabled. Clicks go through onViewClicked to the presenter; club
 * types arrive through showClubTypes, and showCreating, showCreated and showCreateFailed end the
 * screen.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.ClubDetailInfo;
import com.syronex.app.model.ClubType;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.adapter.ClubTypeListAdapter;
import com.syronex.app.mvp.contract.ClubSettingContract;
import com.syronex.app.presenter.ClubPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.XHAnim;
import com.syronex.app.widget.BottomDialog;
import com.syronex.app.widget.CustomEditText;
import com.syronex.app.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClubSettingActivity extends BaseActivity<ClubPresenter> implements
    ClubSettingContract.View {

  @BindView(R.id.iv_club_bg)
  ImageView ivClubBg;
  @BindView(R.id.iv_club_img)
  ImageView ivClubImg;
  @BindView(R.id.rl_update_club_open)
  RelativeLayout rlUpdateClubOpen;
  @BindView(R.id.edit_name)
  CustomEditText editName;
  @BindView(R.id.tv_type)
  CustomTextView tvType;
  @BindView(R.id.edit_info)
  CustomEditText editInfo;
  @BindView(R.id.rl_update_club)
  RelativeLayout rlUpdateClub;
  @BindView(R.id.tv_cancel)
  CustomTextView tvCancel;
  @BindView(R.id.tv_exit)
  CustomTextView tvExit;
  @BindView(R.id.tv_save)
  CustomTextView tvSave;
  @BindView(R.id.ll_update_club_close)
  LinearLayout llUpdateClubClose;

  /**
   * Kept as received so the member list can be opened with the same "clubInfo" extra.
   */
  private String clubInfoJson;
  private ClubDetailInfo detailInfo;
  /**
   * Compared with userId in initView to pick the owner or member layout.
   */
  private int ownerId;
  private int userId;

  /**
   * Passed as the third argument to both height animations of the edit panel.
   */
  private int animHeight = 400;
  private XHAnim anim;

  private BottomDialog typeDialog;
  private ClubTypeListAdapter typeAdapter;

  private CharSequence nameText;
  private CharSequence infoText;
  /**
   * Set once a picked image is received, and passed to createClub together with coverUrl.
   */
  private boolean coverChanged = false;
  /**
   * The four flags start true because the form opens filled with the club's current values; only
   * saveHandler reads them.
   */
  private boolean coverValid = true;
  private boolean nameValid = true;
  private boolean typeValid = true;
  private boolean infoValid = true;
  /**
   * Starts as the club's current cover value and is replaced by a compressed local path after an
   * image is picked.
   */
  private String coverUrl;
  /**
   * Starts as the club's current type and changes only when a type is tapped in the dialog.
   */
  private int typeId;
  /**
   * Replaced, not filled, by showClubTypes, so the adapter must be given the list again before
   * use.
   */
  private List<ClubType.DataBean> typeList = new ArrayList<>();

  /**
   * The no-argument Handler binds to the looper of the thread creating the activity, so
   * handleMessage runs on the UI thread and may update tvSave.
   */
  @SuppressLint("HandlerLeak")
  private Handler saveHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Only what == 1 triggers an update; every sender in this class uses 1.
      if (msg.what == 1) {
        // Save is enabled only when all four flags hold; a single false flag greys the button and
        // makes it unclickable.
        if (coverValid && infoValid && nameValid && typeValid) {
          tvSave.setClickable(true);
          tvSave.setTextColor(Color.parseColor("#FFFFFF"));
          tvSave.setBackgroundResource(R.drawable.update_club_save_bg);
        } else {
          tvSave.setClickable(false);
          tvSave.setTextColor(Color.parseColor("#aaaaaa"));
          tvSave.setBackgroundResource(R.drawable.update_club_save_normal_bg);
        }
      }
    }
  };

  @Override
  protected int getLayoutId() {
    return R.layout.activity_club_setting;
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void frontContentView() {

  }

  @Override
  protected void frontCreate() {

  }

  @Override
  protected void initView() {
    anim = new XHAnim(this);

    clubInfoJson = getIntent().getStringExtra("clubInfo");
    detailInfo = ParseJsonUtil.parseJsonToClass(clubInfoJson, ClubDetailInfo.class);
    ownerId = detailInfo.getOwnerId();
    typeId = detailInfo.getType();
    // The stored id is read as a string and parsed, so it must be numeric.
    userId = Integer
        .parseInt(SpUtils.getParam(ClubSettingActivity.this, "userId", "") + "");

    GlideUtil.setImage(this, ivClubBg, detailInfo.getCoverImage());
    GlideUtil.setImage(this, ivClubImg, detailInfo.getCoverImage());
    coverUrl = detailInfo.getCoverImage();
    editName.setText(detailInfo.getName());
    editInfo.setText(detailInfo.getDescription());
    tvType.setText(detailInfo.getTypeLabel());
    // Owners see dismiss; other members see leave, and both panel views are hidden so they cannot
    // open the edit form.
    if (ownerId == userId) {
      tvCancel.setVisibility(View.VISIBLE);
      tvExit.setVisibility(View.GONE);
    } else {
      tvCancel.setVisibility(View.GONE);
      tvExit.setVisibility(View.VISIBLE);
      rlUpdateClubOpen.setVisibility(View.GONE);
      llUpdateClubClose.setVisibility(View.GONE);
    }
    // The adapter is created before the types are requested so setupTypeDialog always has one to
    // fill.
    initTypeAdapter();
    addTextWatchers();
    mPresenter.loadClubTypes();
  }

  @OnClick({R.id.rl_update_club, R.id.rl_club_img, R.id.iv_back, R.id.rl_look_member,
      R.id.rl_update_club_open, R.id.rl_close, R.id.tv_save,
      R.id.tv_type, R.id.tv_cancel, R.id.tv_exit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      //返回
      case R.id.iv_back:
        AppManager.getAppManager().finishActivity();
        break;
      //修改封面
      case R.id.rl_club_img:
        openPictureSelector();
        break;
      //车友查看
      case R.id.rl_look_member:
        IntentUtil.startActivity(ClubMemberActivity.class,
            new Intent().putExtra("clubInfo", clubInfoJson));
        break;
      //显示修改车友会页面
      case R.id.rl_update_club_open:
        // Opening and closing pass the same two values in opposite order and swap which of the two
        // panel views is visible.
        anim.setChangeHeightAnim(40f, 1000f, animHeight);
        rlUpdateClubOpen.setVisibility(View.GONE);
        llUpdateClubClose.setVisibility(View.VISIBLE);
        break;
      //隐藏修改车友会页面
      case R.id.rl_close:
        anim.setChangeHeightAnim(1000f, 40f, animHeight);
        llUpdateClubClose.setVisibility(View.GONE);
        rlUpdateClubOpen.setVisibility(View.VISIBLE);
        break;
      //保存
      case R.id.tv_save:
        // Checks run in the order name, type, cover, description; the first that fails shows a
        // message and returns without calling the presenter.
        String name = editName.getText().toString();
        if (StringUtil.isEmpty(name)) {
          SnackBarUtil.showSnackBar(view, "\u4ff1\u4e50\u90e8\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
          return;
        }
        String typeLabel = tvType.getText().toString();
        // If the type text still equals this fixed label, saving stops with a message.
        if ("\u9009\u62e9\u7c7b\u578b".equals(typeLabel)) {
          SnackBarUtil.showSnackBar(view, "\u8bf7\u5148\u9009\u62e9\u4ff1\u4e50\u90e8\u7c7b\u578b");
          return;
        }
        if (StringUtil.isEmpty(coverUrl)) {
          SnackBarUtil.showSnackBar(view, "\u8bf7\u5148\u9009\u62e9\u5c01\u9762");
          return;
        }
        String info = editInfo.getText().toString();
        if (StringUtil.isEmpty(info)) {
          SnackBarUtil.showSnackBar(view, "\u4ff1\u4e50\u90e8\u4ecb\u7ecd\u4e0d\u80fd\u4e3a\u7a7a");
          return;
        }
        //提交修改
        mPresenter
            .createClub(detailInfo.getId(), name, typeId, info, coverUrl, coverChanged);
        break;
      //设置车友会类型
      case R.id.tv_type:
        showTypeDialog();
        break;
      //解散车友会
      case R.id.tv_cancel:
        LogUtil.e("解散俱乐部");
        mPresenter.selectClubType(detailInfo.getId());
        break;
      //退出车友会
      case R.id.tv_exit:
        LogUtil.e("退出俱乐部");
        mPresenter.loadClubType(detailInfo.getId());
        break;

    }
  }


  private void showTypeDialog() {

    // The dialog's view is handed to setupTypeDialog when built, so the list is bound with the
    // latest typeList each time it opens.
    typeDialog = BottomDialog.create(getSupportFragmentManager())
        .setViewListener(view -> setupTypeDialog(view))
        .setLayoutRes(R.layout.layout_create_club_type)
        .setDimAmount(0.5f)
        .setCancelOutside(true)
        .setTag("BottomDialog");

    typeDialog.show();

  }

  /**
   * Both watchers keep the sequence seen in beforeTextChanged and, after each edit, use its length
   * to set the field's flag before notifying saveHandler; for example, a name sequence of length 0
   * sets nameValid false and greys out save.
   */
  private void addTextWatchers() {
    editName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        nameText = s;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        Message message = saveHandler.obtainMessage();
        message.what = 1;
        if (nameText.length() > 0) {
          nameValid = true;
        } else {
          nameValid = false;
        }
        saveHandler.sendMessage(message);
      }
    });
    editInfo.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        infoText = s;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        Message message = saveHandler.obtainMessage();
        message.what = 1;
        if (infoText.length() > 0) {
          infoValid = true;
        } else {
          infoValid = false;
        }
        saveHandler.sendMessage(message);
      }
    });
  }

  /**
   * 初始化车友会类型选择列表
   */
  private void initTypeAdapter() {
    typeAdapter = new ClubTypeListAdapter();
    typeAdapter.setContext(this);
    // Shares the initial typeList; showClubTypes later swaps in another list, which
    // setupTypeDialog binds.
    typeAdapter.setData(typeList);
  }

  /**
   * 打开相册，结果以请求码 188 返回到 onActivityResult
   */
  private void openPictureSelector() {
    // Compression is enabled, so onActivityResult reads getCompressPath rather than the original
    // path; exactly one image is picked.
    PictureSelector.create(this)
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
        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
        .forResult(PictureConfig.CHOOSE_REQUEST);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks and other request codes leave the cover unchanged.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          // 图片选择
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          // maxSelectNum is 1, but each item would overwrite coverUrl, so the last one wins.
          for (int i = 0; i < selectList.size(); i++) {
            coverUrl = selectList.get(i).getCompressPath();
            // coverChanged becomes true even when the compressed path is empty, while coverValid
            // and the preview update only for a non-empty path.
            coverChanged = true;
            if (StringUtil.isNotEmpty(coverUrl)) {
              Message message = saveHandler.obtainMessage();
              message.what = 1;
              coverValid = true;
              saveHandler.sendMessage(message);
              GlideUtil.setImage(this, ivClubImg, coverUrl);
            }

          }
          break;
      }
    }
  }

  /**
   * 弹窗类型选择
   */
  private void setupTypeDialog(View view) {
    // Ids are looked up inside the dialog's own view; this tv_cancel is separate from the
    // activity's tv_cancel field.
    ListView listView = view.findViewById(R.id.listView);
    TextView cancel = view.findViewById(R.id.tv_cancel);
    // Rebinding picks up the list from showClubTypes, which replaced typeList after the adapter
    // was created; item positions then index typeList directly.
    typeAdapter.setData(typeList);
    listView.setAdapter(typeAdapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        String name = typeList.get(position).getName();
        typeId = typeList.get(position).getId();
        tvType.setText(name);
        Message message = saveHandler.obtainMessage();
        message.what = 1;
        typeValid = true;
        saveHandler.sendMessage(message);
        typeDialog.dismiss();
      }
    });
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        typeDialog.dismiss();
      }
    });
  }

  @Override
  public void showClubTypes(List<ClubType.DataBean> list) {
    // A dialog that is already open keeps the old list until it is shown again.
    typeList = list;
  }


  @Override
  public void showCreating() {
    SnackBarUtil.showSnackBar(getWindow().getDecorView(), "\u4ff1\u4e50\u90e8\u9000\u51fa\u6210\u529f");
    // showCreated posts the same "dismissClub" event, so subscribers cannot tell the two outcomes
    // apart by type.
    MessageEvent messageEvent = new MessageEvent();
    messageEvent.setType("dismissClub");
    EventBus.getDefault().post(messageEvent);
    LogUtil.e("close BarTableActivity");
    AppManager.getAppManager().finishActivity();
  }

  @Override
  public void showCreateFailed() {
    // Failure closes the screen without a message or event.
    AppManager.getAppManager().finishActivity();
  }

  @Override
  public void showCreated() {
    SnackBarUtil.showSnackBar(getWindow().getDecorView(), "\u4ff1\u4e50\u90e8\u89e3\u6563\u6210\u529f");
    MessageEvent messageEvent = new MessageEvent();
    messageEvent.setType("dismissClub");
    EventBus.getDefault().post(messageEvent);
    AppManager.getAppManager().finishActivity();
  }
}
