/*
 * Stand-in for the codbking date picker (not served by any registry): told the picked date when
 * the user confirms the dialog.
 */
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
