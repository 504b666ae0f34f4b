/*
 * Holds overall statistics: a joined-user count as a boxed Long and four amounts as text. Keeping
 * the amounts as text preserves their formatting, but arithmetic on them needs parsing.
 */
package com.syronex.app.model;

public class Cyber {

    /**
     * Boxed Long, so it is null when unset, and unboxing it then throws.
     */
    private Long totalJoinedUsers; // 参与用户总数 ,
    private String totalRvoReleased; // 总共发放rvo  ,

    private String totalAdRevenue;// 累计广告收益   ,
    private String monthlyAdRevenue;// 月广告收益,
    /**
     * Like the other amounts, stored as a String; no field here is computed from another.
     */
    private String totalCirculations;// 总流通量

    public String getTotalCirculations() {
        return totalCirculations;
    }

    public void setTotalCirculations(String totalCirculations) {
        this.totalCirculations = totalCirculations;
    }

    public Long getTotalJoinedUsers() {
        return totalJoinedUsers;
    }

    public String getTotalRvoReleased() {
        return totalRvoReleased;
    }

    public void setTotalJoinedUsers(Long totalJoinedUsers) {
        this.totalJoinedUsers = totalJoinedUsers;
    }

    public String getTotalAdRevenue() {
        return totalAdRevenue;
    }

    public String getMonthlyAdRevenue() {
        return monthlyAdRevenue;
    }

    public void setTotalRvoReleased(String totalRvoReleased) {
        this.totalRvoReleased = totalRvoReleased;
    }

    public void setTotalAdRevenue(String totalAdRevenue) {
        this.totalAdRevenue = totalAdRevenue;
    }

    public void setMonthlyAdRevenue(String monthlyAdRevenue) {
        this.monthlyAdRevenue = monthlyAdRevenue;
    }
}
