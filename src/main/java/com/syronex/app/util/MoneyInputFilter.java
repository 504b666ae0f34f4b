/*
 * Input filter for money amounts. It rebuilds the text the edit would produce and rejects it
 * unless it has digits with at most one dot, no more than decimalLength decimals (2 by default)
 * and a value not above maxValue.
 */
package com.syronex.app.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：只允许数字和一个小数点，限制小数位数和最大值
 */
public class MoneyInputFilter implements InputFilter {
    private int decimalLength = 2;
    private double maxValue = Double.MAX_VALUE;

    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the edit and returning "" drops it. Example: "12.3" plus a typed
        // "4" gives "12.34" and passes; another digit would make three decimals and is dropped.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*\\.?\\d*")) {
            return "";
        }
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > decimalLength) {
            return "";
        }
        // A lone "." passes the pattern but cannot be parsed, so the value check skips it.
        if (!".".equals(result) && Double.parseDouble(result) > maxValue) {
            return "";
        }
        return null;
    }
}
