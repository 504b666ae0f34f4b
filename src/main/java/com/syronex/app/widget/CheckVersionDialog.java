/*
 * AlertDialog offering an update. Its message is the given update text, the positive button opens
 * the download address with an ACTION_VIEW intent, and the negative one closes the dialog.
 */
package com.syronex.app.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * 发现新版本：显示更新内容，"立即更新"用浏览器打开下载地址
 */
public class CheckVersionDialog extends AlertDialog {

    public CheckVersionDialog(Context context, String updateContent, String downloadUrl) {
        super(context);
        setTitle("发现新版本");
        setMessage(updateContent);
        setButton(BUTTON_POSITIVE, "立即更新", (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
            // NEW_TASK lets the intent start even when the given context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        setButton(BUTTON_NEGATIVE, "以后再说", (dialog, which) -> dismiss());
    }
}
