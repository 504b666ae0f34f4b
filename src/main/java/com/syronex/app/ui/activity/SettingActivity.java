/*
 * Settings hub. Every onResume asks RecordPresenter for the profile (showUser) and for the notice
 * configuration (showConfig). The profile rows open the screens that edit them, the header row
 * picks a new avatar (request code 188) and uploads it, rl_clear empties the app cache, rl_notice
 * opens NoticeSettingActivity with the loaded configuration as JSON, and tv_logout logs out on the
 * server, clears the stored login and returns to LoginActivity. The contact rows copy their text.
 */
package com.syronex.app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.NotifyConfigContract;
import com.syronex.app.model.NotifyConfig;
import com.syronex.app.model.UserInfo;
import com.syronex.app.presenter.RecordPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class SettingActivity extends BaseActivity<RecordPresenter> implements NotifyConfigContract.View2 {

    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_nick)
    CustomTextView tvNick;
    @BindView(R.id.tv_sex)
    CustomTextView tvSex;
    @BindView(R.id.tv_birthday)
    CustomTextView tvBirthday;
    @BindView(R.id.tv_type)
    CustomTextView tvType;
    @BindView(R.id.tv_info)
    CustomTextView tvInfo;
    @BindView(R.id.tv_clear)
    CustomTextView tvClear;
    @BindView(R.id.tv_wb)
    CustomTextView tvWb;
    @BindView(R.id.tv_email)
    CustomTextView tvEmail;
    @BindView(R.id.tv_wx)
    CustomTextView tvWx;
    @BindView(R.id.tv_open)
    CustomTextView tvOpen;

    /**
     * Null until the first showConfig. rl_notice does nothing before then, so the notice screen
     * never opens without a configuration.
     */
    private NotifyConfig notifyConfig;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.white);
        // Measures the cache directory once on creation. It is measured again only after a clear.
        showCacheSize();
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in initView refreshes the rows every time the user returns
        // from one of the edit screens opened below.
        super.onResume();
        // fetchUserProfile fetches the profile and fetchNotifyConfig fetches the notice configuration.
        mPresenter.fetchUserProfile();
        mPresenter.fetchNotifyConfig();
    }

    @OnClick({R.id.iv_back, R.id.rl_image, R.id.rl_nick, R.id.rl_sex, R.id.rl_birthday, R.id.rl_type, R.id.rl_info,
            R.id.rl_clear, R.id.rl_syronex, R.id.rl_hezuo, R.id.tv_logout, R.id.rl_wb, R.id.rl_email, R.id.rl_wx, R.id.rl_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_image:
                // Single selection of at most one image, with the camera entry allowed. The pick
                // comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .maxSelectNum(1)
                        .isCamera(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.rl_nick:
                // UpdateNickActivity serves three rows. "updateInfo" is 1 for the nickname, 2 for
                // the type row (filled from occupation) and 3 for the introduction, and "info"
                // carries the row's current text.
                IntentUtil.startActivity(UpdateNickActivity.class, new Intent().putExtra("updateInfo", 1).putExtra("info", tvNick.getText() + ""));
                break;
            case R.id.rl_sex:
                IntentUtil.startActivity(UpdateSexActivity.class, new Intent().putExtra("sex", tvSex.getText() + ""));
                break;
            case R.id.rl_birthday:
                IntentUtil.startActivity(UpdateBirthdayActivity.class, new Intent().putExtra("birthday", tvBirthday.getText() + ""));
                break;
            case R.id.rl_type:
                IntentUtil.startActivity(UpdateNickActivity.class, new Intent().putExtra("updateInfo", 2).putExtra("info", tvType.getText() + ""));
                break;
            case R.id.rl_info:
                IntentUtil.startActivity(UpdateNickActivity.class, new Intent().putExtra("updateInfo", 3).putExtra("info", tvInfo.getText() + ""));
                break;
            case R.id.rl_clear:
                // Glide's memory cache is cleared, every file under getCacheDir() is deleted, and
                // the size is measured again, so the row shows what is left.
                Glide.get(this).clearMemory();
                deleteFiles(getCacheDir());
                showCacheSize();
                SnackBarUtil.showSnackBar(view, "缓存已清除");
                break;
            case R.id.rl_syronex:
                IntentUtil.startActivity(AboutAsActivity.class);
                break;
            case R.id.rl_hezuo:
                IntentUtil.startActivity(ContactUsActivity.class);
                break;
            case R.id.tv_logout:
                // Only sends the request. The stored login is cleared in showLoggedOut once the
                // server answers.
                mPresenter.logout();
                break;
            case R.id.rl_wb:
                copyText(view, tvWb);
                break;
            case R.id.rl_email:
                copyText(view, tvEmail);
                break;
            case R.id.rl_wx:
                copyText(view, tvWx);
                break;
            case R.id.rl_notice:
                // A tap before the configuration has loaded is ignored.
                if (notifyConfig != null) {
                    IntentUtil.startActivity(NoticeSettingActivity.class, new Intent().putExtra("json", new Gson().toJson(notifyConfig)));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled pick returns a different result code, and other
        // request codes do not come from the picker.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The first picked image's real path is shown locally at once and then uploaded.
            // showUserUpdated later replaces it with the path returned by the server.
            String imagePath = selectList.get(0).getRealPath();
            Glide.with(this).load(imagePath).into(ivUser);
            mPresenter.updateProfileAvatar(imagePath);
        }
    }

    @Override
    public void showUser(UserInfo user) {
        GlideUtil.setUserCircularImage(this, ivUser, user.getImagePath());
        tvNick.setText(user.getNickname());
        tvBirthday.setText(user.getBirthday());
        tvType.setText(user.getOccupation());
        tvInfo.setText(user.getIntroduction());
        // gender is a boxed Integer, so it is checked for null before being unboxed. Only 1 and 2
        // set the row, and any other value leaves the previous text.
        Integer gender = user.getGender();
        if (gender != null) {
            if (gender == 1) {
                tvSex.setText("男");
            } else if (gender == 2) {
                tvSex.setText("女");
            }
        }
    }

    @Override
    public void showUserUpdated(UserInfo user) {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "头像修改成功");
        GlideUtil.setUserCircularImage(this, ivUser, user.getImagePath());
        // Stores the new path under "userImage", the key the invitation card reads the avatar
        // from.
        SpUtils.setParam(this, "userImage", user.getImagePath());
    }

    @Override
    public void showConfig(NotifyConfig config) {
        notifyConfig = config;
        // The row shows whether notices are enabled, and the whole configuration is kept for
        // rl_notice.
        tvOpen.setText(config.isEnabled() ? "已开启" : "已关闭");
    }

    @Override
    public void showLoggedOut() {
        // Removes the four stored login values. finishAllActivity closes the open screens before
        // LoginActivity starts, so back cannot return into them.
        SpUtils.clearKey(this, "userId");
        SpUtils.clearKey(this, "token");
        SpUtils.clearKey(this, "userImage");
        SpUtils.clearKey(this, "nickName");
        AppManager.getAppManager().finishAllActivity();
        IntentUtil.startActivity(LoginActivity.class);
    }

    private void copyText(View view, TextView textView) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", textView.getText()));
        SnackBarUtil.showSnackBar(view, "已复制到剪贴板");
    }

    private void showCacheSize() {
        // Bytes are divided by 1024 twice to give megabytes with one decimal. For example, 3670016
        // bytes / 1024 / 1024 = 3.5, shown as "3.5M". Locale.CHINA keeps the decimal separator a
        // dot.
        tvClear.setText(String.format(Locale.CHINA, "%.1fM", fileSize(getCacheDir()) / 1024f / 1024f));
    }

    /**
     * Recursive: a file counts its length and a directory counts the sum of its children.
     * listFiles returns null for a directory it cannot list, and that directory then counts as 0.
     */
    private long fileSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += fileSize(child);
            }
        }
        return size;
    }

    /**
     * Subdirectories are emptied depth-first before their own delete, because File.delete fails on
     * a non-empty directory. The directory passed in is kept, and only its contents go.
     */
    private void deleteFiles(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteFiles(child);
                }
                // The boolean returned by delete is not checked, so a file that cannot be removed
                // stays and still counts in the next size.
                child.delete();
            }
        }
    }
}
