package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

public interface SettingsContract2 {
    interface View2 extends BaseContract.View2 {
        void showNickname(String name);

        void showCacheCleared();

        void showPermissionUpdated();

        void showSignature(String s);

        void showCacheSize(int cacheSize);

        void showSwitchState(boolean enable);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void setNickname(String nickname);

        void loadSettingsPage();

        void clearCache();

        void setSignature(String title);

        void logoutAccount();

        void checkUpdate();
    }
}
