/*
 * Holds an earned amount as display text (sample "3.00", with trailing padding) and a boxed
 * Integer total that is null when unset.
 */
package com.syronex.app.model;

public class Clap {

    /**
     * earnAmtStr : 3.00 　
     * total : 3
     */

    private String earnAmtStr;
    private Integer total;

    public String getEarnAmtStr() {
        return earnAmtStr;
    }

    public Integer getTotal() {
        return total;
    }

    public void setEarnAmtStr(String earnAmtStr) {
        this.earnAmtStr = earnAmtStr;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
