/*
 * Holds one read-only percentage string, which is null until filled.
 */
package com.syronex.app.model;

public class Donation {

    private String percentageStr;

    public String getPercentageStr() {
        return percentageStr;
    }
}
