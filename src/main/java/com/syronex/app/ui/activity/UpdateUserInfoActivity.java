/*
 * Shows the user's profile and sends each row to the screen that edits it. Every onResume asks the
 * presenter for the profile, and showFollowers fills the avatar, the text rows and the gender
 * label, so changes made in the edit screens appear on return. The header row opens an image
 * picker whose result comes back in onActivityResult under request code 188. The chosen file is
 * shown at once and passed to searchMember, and showMemberInfo then replaces it with the returned
 * image path and stores that path under "userImage".
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.MemberContract;
import com.syronex.app.model.UserInfo;
import com.syronex.app.presenter.AvatarPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.SystemUtil;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpdateUserInfoActivity extends BaseActivity<AvatarPresenter> implements MemberContract.View2 {


    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sr)
    TextView tvSr;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_user_info;
    }

    @Override
    protected void frontCreate() {

    }


    @Override
    protected void frontContentView() {

    }


    /**
     * 选择图片
     */
    private void showImagePicker() {
        // The chain configures the picker and ends with 188, the request code that
        // onActivityResult matches, so the two must change together.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .withAspectRatio(1, 1)
                .selectionMode(1)
                .isPreviewImage(true)
                .imageFormat(PictureMimeType.ofPNG())
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .isEnableCrop(true)
                .isCompress(true)
                .minimumCompressSize(50)
                .isZoomAnim(true)
                .isGif(false)
                .hideBottomControls(false)
                .cutOutQuality(100)
                .isPreviewEggs(true)
                .isOpenClickSound(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
    }

    @Override
    public void showFollowers(UserInfo model) {
        // Each row shows one profile attribute; the sr row shows the birthday and the dw row the
        // occupation.
        GlideUtil.setUserCircularImage(this, ivUser, model.getImagePath());
        tvName.setText(model.getNickname());
        tvAddress.setText(model.getLocation());
        tvSr.setText(model.getBirthday());
        tvDw.setText(model.getOccupation());
        tvInfo.setText(model.getIntroduction());
        // 1 shows 男 and 2 shows 女, the same encoding UpdateSexActivity uses; null or any other
        // value leaves tvSex as it was.
        Integer gender = model.getGender();
        if (gender != null) {
            if (gender == 1) {
                tvSex.setText("男");
            } else if (gender == 2) {
                tvSex.setText("女");
            }
        }
    }

    @Override
    public void showMemberInfo(UserInfo model) {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "头像修改成功");
        GlideUtil.setUserCircularImage(this, ivUser, model.getImagePath());
        // Persisting the new path lets anything reading "userImage" pick up the changed avatar.
        SpUtils.setParam(this, "userImage", model.getImagePath());
    }

    @Override
    protected void initInjector() {
        mActivityComponent
                .inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(UpdateUserInfoActivity.this, R.color.white);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick returns here without touching the avatar.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                //  图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, and the list is assumed to be non-empty
                // whenever the result is RESULT_OK.
                String imagePath = selectList.get(0).getCompressPath();
                LogUtil.e("imagePath:" + imagePath);
                // The local file is shown as a preview before the presenter's result arrives.
                Glide.with(UpdateUserInfoActivity.this).load(imagePath).into(ivUser);
                mPresenter.searchMember(imagePath);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first start, so the profile reloads after each return
        // from an edit screen.
        mPresenter.requestFollowers();
    }

    @OnClick({R.id.iv_back, R.id.rl_header, R.id.rl_nick, R.id.rl_sex, R.id.rl_address, R.id.rl_sr, R.id.rl_dw, R.id.rl_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_header:
                showImagePicker();
                break;
            case R.id.rl_nick:
                // UpdateNickActivity serves three rows; the "updateInfo" extra of 1, 2 or 3 marks
                // the nick, dw or info row.
                IntentUtil.startActivity(UpdateNickActivity.class, new Intent().putExtra("updateInfo", 1).putExtra("info", tvName.getText() + ""));
                break;
            case R.id.rl_sex:
                // The + "" turns the label into a String; for example "男" opens UpdateSexActivity
                // with originalSex 1, and an empty label opens it as unset.
                IntentUtil.startActivity(UpdateSexActivity.class, new Intent().putExtra("sex", tvSex.getText() + ""));
                break;
            case R.id.rl_address:
                IntentUtil.startActivity(UpdateAddressNextActivity.class);
                break;
            case R.id.rl_sr:
                // Passes the birthday exactly as the label currently shows it.
                IntentUtil.startActivity(UpdateBirthdayActivity.class, new Intent().putExtra("birthday", tvSr.getText()));
                break;
            case R.id.rl_dw:
                IntentUtil.startActivity(UpdateNickActivity.class, new Intent().putExtra("updateInfo", 2).putExtra("info", tvDw.getText() + ""));
                break;
            case R.id.rl_info:
                IntentUtil.startActivity(UpdateNickActivity.class, new Intent().putExtra("updateInfo", 3).putExtra("info", tvInfo.getText() + ""));
                break;

            default:
                break;
        }
    }


}
