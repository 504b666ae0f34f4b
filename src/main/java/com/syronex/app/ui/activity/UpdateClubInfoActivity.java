/*
 * Edits an existing club. The club's JSON arrives in the "clubInfo" intent extra, is parsed into
 * the form fields and images, and the save button sends the edited values to the presenter's
 * createClub call. The text watchers, the type dialog and the image-picker result each update one
 * validity or change flag, then post message 1 to statusHandler, which recomputes whether save is
 * clickable. Club types are fetched once at start, and showClubTypes stores them. The bottom
 * dialog rebinds the shared adapter to that list each time it opens. pickTarget is set just before
 * the picker launches and decides whether the picked image replaces the cover or the avatar.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.syronex.app.adapter.ClubTypeListAdapter;
import com.syronex.app.contract.ClubTypeContract;
import com.syronex.app.presenter.PublishClubPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.BottomDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/** 修改俱乐部信息 */
public class UpdateClubInfoActivity extends BaseActivity<PublishClubPresenter>
    implements ClubTypeContract.View2 {

  /**
   * Rebuilt on each showTypeDialog call; the item click listener dismisses whichever instance is
   * current.
   */
  private BottomDialog typeDialog;

  /**
   * Created once in initAdapter and reused by every dialog; setupTypeList hands it the latest
   * clubTypes before attaching it to the list.
   */
  private ClubTypeListAdapter clubTypeAdapter;

  /** 俱乐部类型Id */
  private int typeId;

  /** 选择图片的目标：1 封面，2 头像 */
  private int pickTarget;

  /** 封面图是否有变化 */
  private boolean isChange = false;

  /** 头像图是否有变化 */
  private boolean isHeadChange = false;

  /**
   * Starts as the club's current cover URL and becomes the compressed local path once a cover is
   * picked; save refuses to proceed while it is empty.
   */
  private String coverImage;

  /** 头像图 */
  private String headImage;

  /** 俱乐部类型标签s */
  private List<ClubType.DataBean> clubTypes = new ArrayList<>();

  /**
   * Holds the CharSequence given to the title watcher's beforeTextChanged; afterTextChanged reads
   * its length for both the empty check and the length limit.
   */
  private CharSequence temp1; // 监听前的文本

  /**
   * Same role as temp1, for the description watcher.
   */
  private CharSequence temp2; // 监听前的文本

  /**
   * Read in afterTextChanged; the over-limit trim deletes the single character just before this
   * position.
   */
  private int editStart; //光标开始位置

  private int editStart2; //光标开始位置

  private int editEnd; //光标结束位置

  private int editEnd2; //光标结束位置
  /** 俱乐部名称长度限制 */
  private int editNameMax = 12;

  /** 俱乐部简介长度限制 */
  private int editSignMax = 80;

  /** 俱乐部封面状态 */
  private boolean isCoverValid = true;

  /** 俱乐部名称有效状态 */
  private boolean isTitleValid = true;

  /** 俱乐部类型有效状态 */
  private boolean isTypeValid = true;

  /** 俱乐部简介有效状态 */
  private boolean isInfoValid = true;

  /**
   * 监听状态
   *
   * <p>用于处理保存按钮颜色
   */
  @SuppressLint("HandlerLeak")
  private Handler statusHandler =
      new Handler() {
        @Override
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
          // Message 1 is the only code handled, and every sender sets its flag before sending, so
          // this check sees the updated flags.
          if (msg.what == 1) {

            // Save is enabled when all four validity flags hold, or when the avatar changed and
            // title, description and type are valid; clearing the title sets isTitleValid false,
            // so neither branch passes and the button goes grey and unclickable.
            if (isCoverValid && isInfoValid && isTitleValid && isTypeValid) {
              tvSave.setClickable(true);
              tvSave.setTextColor(Color.parseColor("#4869FE"));
            } else if (isHeadChange && isInfoValid && isTitleValid && isTypeValid) {
              tvSave.setClickable(true);
              tvSave.setTextColor(Color.parseColor("#4869FE"));
            } else {
              tvSave.setClickable(false);
              tvSave.setTextColor(Color.parseColor("#D6D6D6"));
            }
          }
        }
      };

  @BindView(R.id.tv_save)
  TextView tvSave;

  private ClubDetailInfo clubInfo;

  @BindView(R.id.editTitle)
  EditText editTitle;

  @BindView(R.id.edit_info)
  EditText editInfo;

  @BindView(R.id.tv_type)
  TextView tvType;

  @BindView(R.id.iv_club_bg)
  ImageView ivClubBg;

  @BindView(R.id.iv_big_user)
  CircleImageView ivBigUser;

  private String clubInfoJson;

  /** 显示俱乐部类型标签s */
  private void showTypeDialog() {
    // Each call builds a new bottom dialog whose view listener receives the dialog's view, so
    // setupTypeList can find the list inside it.
    typeDialog =
        BottomDialog.create(getSupportFragmentManager())
            .setViewListener(
                view -> {
                  setupTypeList(view);
                })
            .setLayoutRes(R.layout.layout_create_club_type)
            .setDimAmount(0.5f)
            .setCancelOutside(true)
            .setTag("BottomDialog");
    typeDialog.show();
  }

  /**
   * 初始化文本监听器
   *
   * <p>当文本改变时通过handler更新保存按钮状态，并限制输入长度
   */
  private void initListener() {
    editTitle.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp1 = s;
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

            //无操作

          }

          @Override
          public void afterTextChanged(Editable s) {

            // The button refresh is queued on statusHandler instead of being applied here, so it
            // runs after this callback returns.
            Message msg = statusHandler.obtainMessage();
            msg.what = 1;
            // An empty title clears isTitleValid, which disables save.
            if (temp1.length() > 0) {
              isTitleValid = true;
            } else {
              isTitleValid = false;
            }
            statusHandler.sendMessage(msg);
            editStart = editTitle.getSelectionStart();
            editEnd = editTitle.getSelectionEnd();
            // Past the 12-character limit, the character before the cursor is deleted and the text
            // is set again; typing a 13th character at the end therefore removes that 13th
            // character.
            if (temp1.length() > editNameMax) {
              s.delete(editStart - 1, editEnd);
              int tempSelection = editStart;
              editTitle.setText(s);
              editTitle.setSelection(tempSelection);
            }
          }
        });

    editInfo.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp2 = s;
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

            //无操作

          }

          @Override
          public void afterTextChanged(Editable s) {
            Message msg = statusHandler.obtainMessage();
            msg.what = 1;
            if (temp2.length() > 0) {
              isInfoValid = true;
            } else {
              isInfoValid = false;
            }
            statusHandler.sendMessage(msg);
            editStart2 = editInfo.getSelectionStart();
            editEnd2 = editInfo.getSelectionEnd();
            // Same trim as the title, checked against the 80-character description limit.
            if (temp2.length() > editSignMax) {
              s.delete(editStart2 - 1, editEnd2);
              int tempSelection = editStart2;
              editInfo.setText(s);
              editInfo.setSelection(tempSelection);
            }
          }
        });
  }

  private void initData() {
    // Results arrive later through showClubTypes; until then clubTypes is the empty list set at
    // construction.
    mPresenter.loadClubTypes(); // 查询俱乐部类型标签s
  }

  private void initAdapter() {
    //注入适配器
    clubTypeAdapter = new ClubTypeListAdapter();
    clubTypeAdapter.setContext(this);
    // At this point clubTypes is still empty; the real list reaches the adapter in setupTypeList.
    clubTypeAdapter.setData(clubTypes);
  }

  /** 打开照片选择器 */
  private void selectPic() {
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
        .imageEngine(GlideEngine.createGlideEngine())
        .forResult(PictureConfig.CHOOSE_REQUEST);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_update_club_info;
  }

  @Override
  protected void frontCreate() {}

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void frontContentView() {}

  @Override
  protected void initView() {
    SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
    clubInfoJson = getIntent().getStringExtra("clubInfo");
    clubInfo = ParseJsonUtil.parseJsonToClass(clubInfoJson, ClubDetailInfo.class);
    typeId = clubInfo.getType();
    coverImage = clubInfo.getCoverImage();
    GlideUtil.setImage(this, ivClubBg, coverImage);
    // The avatar shows avatarUrl when present and falls back to imagePath when it is empty.
    GlideUtil.setImage(
        this,
        ivBigUser,
        StringUtil.isEmpty(clubInfo.getAvatarUrl())
            ? clubInfo.getImagePath()
            : clubInfo.getAvatarUrl());
    // The form is prefilled before initListener attaches the watchers, so these setText calls do
    // not change the validity flags.
    editTitle.setText(clubInfo.getName());
    editInfo.setText(clubInfo.getDescription());
    tvType.setText(clubInfo.getTypeLabel());
    initAdapter();
    initListener();
    initData();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick leaves the images and flags unchanged.
    if (resultCode == RESULT_OK) {
      // 图片选择结果回调
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          // The picker is limited to one image, so this loop normally runs once; it uses the
          // compressed path, which selectPic turns on with isCompress(true).
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          for (int i = 0; i < selectList.size(); i++) {
            if (pickTarget == 1) {
              coverImage = selectList.get(i).getCompressPath();
              // isChange is set even when the compressed path is empty, while isHeadChange below
              // is set only for a non-empty path.
              isChange = true;
              if (StringUtil.isNotEmpty(coverImage)) {
                Message msg = statusHandler.obtainMessage();
                msg.what = 1;
                isCoverValid = true;
                statusHandler.sendMessage(msg);
                GlideUtil.setImage(this, ivClubBg, coverImage);
              }
            } else if (pickTarget == 2) {
              // headImage stays null until an avatar is picked and is passed to createClub as it
              // stands.
              headImage = selectList.get(i).getCompressPath();
              if (StringUtil.isNotEmpty(headImage)) {
                //更改头像
                Message msg = statusHandler.obtainMessage();
                msg.what = 1;
                isHeadChange = true;
                statusHandler.sendMessage(msg);
                GlideUtil.setUserCircularImage(this, ivBigUser, headImage);
              }
            }
          }
          break;
      }
    }
  }

  @OnClick({
    R.id.iv_back,
    R.id.tv_save,
    R.id.rl_update_bg,
    R.id.iv_type,
    R.id.rl_update_header
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        AppManager.getAppManager().finishActivity();
        break;
      case R.id.tv_save:
        // Checks run in the order title, type, cover, description; the first failure shows a
        // snackbar and stops the save.
        String title = editTitle.getText().toString();
        if (StringUtil.isEmpty(title)) {
          SnackBarUtil.showSnackBar(view, "俱乐部名称不能为空");
          return;
        }
        String type = tvType.getText().toString();
        // Comparing the label with the placeholder text detects that no type was ever chosen.
        if ("选择类型".equals(type)) {
          SnackBarUtil.showSnackBar(view, "请先选择俱乐部类型");
          return;
        }
        if (StringUtil.isEmpty(coverImage)) {
          SnackBarUtil.showSnackBar(view, "请先选择封面");
          return;
        }
        String content = editInfo.getText().toString();
        if (StringUtil.isEmpty(content)) {
          SnackBarUtil.showSnackBar(view, "俱乐部介绍不能为空");
          return;
        }
        // 更新俱乐部
        mPresenter.createClub(
            clubInfo.getId(), title, typeId, content, coverImage, headImage, isChange, isHeadChange);
        break;
      case R.id.iv_type:
        showTypeDialog();
        break;
      case R.id.rl_update_bg:
        // pickTarget must be set before the picker opens, because onActivityResult reads it to
        // route the image.
        pickTarget = 1;
        selectPic();
        break;
      case R.id.rl_update_header:
        pickTarget = 2;
        selectPic();
        break;
      default:
        break;
    }
  }

  @Override
  public void showClubTypes(List<ClubType.DataBean> dataBeans) {
    // Replaces only the list reference; the adapter receives it when setupTypeList next runs.
    this.clubTypes = dataBeans;
  }

  private void setupTypeList(View v) {
    ListView listView = v.findViewById(R.id.listView);
    clubTypeAdapter.setData(clubTypes);
    listView.setAdapter(clubTypeAdapter);

    listView.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes clubTypes directly, matching the data set into the adapter just
            // above.
            String clubType = clubTypes.get(position).getName();
            typeId = clubTypes.get(position).getId();
            tvType.setText(clubType);
            Message msg = statusHandler.obtainMessage();
            msg.what = 1;
            isTypeValid = true;
            statusHandler.sendMessage(msg);
            typeDialog.dismiss();
          }
        });
  }

  @Override
  public void showCreateClubSuccess() {
    // Closes the screen once the presenter reports that the update succeeded.
    AppManager.getAppManager().finishActivity();
  }
}
