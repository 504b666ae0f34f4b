/*
 * Read-only donation summary with the balance and the total as strings, plus a donor count.
 */
package com.syronex.app.model;

public class Donationsum {

    private String balStr;
    /**
     * This field is boxed, so it is null when absent, and unboxing it then throws.
     */
    private Integer lastDonaterIfPresent;
    private int totalDonaters;
    private String totalDonationStr;

    public String getBalStr() {
        return balStr;
    }

    public Integer getLastDonaterIfPresent() {
        return lastDonaterIfPresent;
    }

    public int getTotalDonaters() {
        return totalDonaters;
    }

    public String getTotalDonationStr() {
        return totalDonationStr;
    }
}
