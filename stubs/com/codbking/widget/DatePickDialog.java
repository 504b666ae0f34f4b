/*
 * Stand-in for the codbking date picker (not served by any registry): a small dialog with a
 * title, the picked date written in the message format, an android.widget.DatePicker offering
 * the years within the year limit around today, and cancel / confirm buttons
 * (android.R.id.button2 / android.R.id.button1). Confirming hands the picked date to the
 * OnSureLisener and closes the dialog.
 */
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * When shown, the dialog builds a title, a line with the date in the message format, an Android
 * DatePicker limited to yearLimit years either side of today, and cancel and confirm buttons.
 * setType stores the type, but onCreate never reads it, so the picker always offers year, month
 * and day. The library's own dialog uses its type to decide which fields, such as hour and minute,
 * it shows.
 */
public class DatePickDialog extends Dialog {
    private int yearLimit = 10;
    private CharSequence title;
    private DateType type = DateType.TYPE_YMD;
    private String messageFormat = "yyyy-MM-dd";
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;
    private final Calendar picked = Calendar.getInstance();
    private TextView titleView;
    private TextView messageView;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        root.addView(titleView);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);

        // TYPE_YMD, the only type: the picker offers year, month and day.
        DatePicker picker = new DatePicker(context);
        Calendar bound = Calendar.getInstance();
        bound.add(Calendar.YEAR, -yearLimit);
        picker.setMinDate(bound.getTimeInMillis());
        bound.add(Calendar.YEAR, 2 * yearLimit);
        picker.setMaxDate(bound.getTimeInMillis());
        picker.init(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    picked.set(year, month, day);
                    showMessage();
                    if (onChangeLisener != null) {
                        onChangeLisener.onChanged(picked.getTime());
                    }
                });
        root.addView(picker);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button sure = new Button(context);
        sure.setId(android.R.id.button1);
        sure.setText("确定");
        sure.setOnClickListener(v -> {
            if (onSureLisener != null) {
                onSureLisener.onSure(picked.getTime());
            }
            dismiss();
        });
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        showMessage();
    }

    private void showMessage() {
        Date date = picked.getTime();
        messageView.setText(new SimpleDateFormat(messageFormat).format(date));
    }
}
