/*
 * Holds one user's balance figures, each kept as a number and as display text, plus a holdings
 * share, a clap count, a user id and an address string. Every field has a plain getter and setter
 * with no checks.
 */
package com.syronex.app.model;

public class Account {

    /**
     * balStr : 3 626 　　
     * balance : 3626
     * holdingsPercentage : 1.02%
     * totalClaps : 0
     * userId : 118
     * walletBalance : 9397627.54
     * wbStr : 9 397 627.54　　
     * pocketAddress:钱袋子地址
     */

    private String balStr;
    /**
     * The sample shows balStr "3 626" as this same 3626 grouped with spaces, and wbStr pairs with
     * walletBalance the same way. Each setter writes only its own field, so whoever fills the
     * object must keep the text and numeric forms in step.
     */
    private double balance;
    private String holdingsPercentage;
    private int totalClaps;
    private int userId;
    private double walletBalance;
    private String wbStr;
    private String pocketAddress;

    public String getBalStr() {
        return balStr;
    }

    public double getBalance() {
        return balance;
    }

    public String getHoldingsPercentage() {
        return holdingsPercentage;
    }

    public int getTotalClaps() {
        return totalClaps;
    }

    public int getUserId() {
        return userId;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public String getWbStr() {
        return wbStr;
    }


    public String getPocketAddress() {
        return pocketAddress;
    }

    public void setPocketAddress(String pocketAddress) {
        this.pocketAddress = pocketAddress;
    }

    public void setBalStr(String balStr) {
        this.balStr = balStr;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setHoldingsPercentage(String holdingsPercentage) {
        this.holdingsPercentage = holdingsPercentage;
    }

    public void setTotalClaps(int totalClaps) {
        this.totalClaps = totalClaps;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public void setWbStr(String wbStr) {
        this.wbStr = wbStr;
    }
}
