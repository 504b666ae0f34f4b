/*
 * Declares a settings view that shows a nickname, a signature, an int cache size and a boolean
 * switch state, plus cache-cleared and permission-updated events. Its presenter has six requests,
 * and two of them take a string.
 */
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
        void updateAttendanceScope(String nickname);

        void requestCaptcha();

        void fetchPhone();

        void validatePassword(String title);

        void fetchAttendanceScope();

        void fetchPasswordSetStatus();
    }
}
