/*
 * Stand-in for the codbking date picker (not served by any registry): told each date the user
 * scrolls to in the dialog.
 */
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
