/*
 * Wraps a list of account entries, each with a signed amount as text, a label and a numeric type
 * code.
 */
package com.syronex.app.model;

import java.util.List;

public class Bill {

    /**
     * content : [{"amtStr":"2.00","label":"领取空投","subjectType":7},{"amtStr":"20.00","label":"领取空投","subjectType":2},{"amtStr":"-10.0","label":"购买手机卡","subjectType":8},{"amtStr":"-5.0","label":"购买手机卡","subjectType":8},{"amtStr":"-5.0","label":"购买手机卡","subjectType":8},{"amtStr":"2.00","label":"领取空投","subjectType":7},{"amtStr":"2.00","label":"领取空投","subjectType":7},{"amtStr":"2.00","label":"领取空投","subjectType":7},{"amtStr":"200.00","label":"领取空投","subjectType":2}]
     *
     */

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * In the sample, entries with subjectType 8 carry negative amounts such as "-10.0" while the
     * others are positive like "2.00", so the sign lives in amtStr and the number of decimals
     * varies between entries.
     */
    public static class ContentBean {
        /**amtStr : 2.00
         * label : 领取空投
         * subjectType : 7
         */

        private String amtStr;
        private String label;
        /**
         * Boxed Integer, so it stays null when never set, and unboxing it to int then throws.
         */
        private Integer subjectType;


        public String getAmtStr() {
            return amtStr;
        }

        public String getLabel() {
            return label;
        }

        public Integer getSubjectType() {
            return subjectType;
        }

        public void setAmtStr(String amtStr) {
            this.amtStr = amtStr;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSubjectType(Integer subjectType) {
            this.subjectType = subjectType;
        }
    }
}
