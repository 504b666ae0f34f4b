/*
 * Holds a payment order: its id, number, amount, status code and label, signing fields, start time
 * and a list of ItemsBean line items. Each accessor reads or writes one field, and nothing works
 * out one value from another. So orderAmount is not recalculated from the items, and
 * orderStatusLabel is not derived from orderStatus. The items list is stored and returned by
 * reference and is null until set.
 */
package com.syronex.app.model;

import java.util.List;

public class WxPay {

    private int id;
    private String merchantId;
    private String nonce;
    /**
     * Holds exactly what was passed to setOrderAmount. For example, adding one item with costPrice
     * 9.9 and quantity 2 leaves this at 0.0 until the setter is called.
     */
    private double orderAmount;
    private String orderNo;
    private int orderStatus;
    private String orderStatusLabel;
    private String prepayId;
    private String sign;
    private String signedOrderInfoString;
    /**
     * An int, not a long, so it holds values only up to 2147483647.
     */
    private int timeStart;
    private List<ItemsBean> items;

    public int getId() {
        return id;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getNonce() {
        return nonce;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusLabel() {
        return orderStatusLabel;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getSignedOrderInfoString() {
        return signedOrderInfoString;
    }

    public int getTimeStart() {
        return timeStart;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusLabel(String orderStatusLabel) {
        this.orderStatusLabel = orderStatusLabel;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignedOrderInfoString(String signedOrderInfoString) {
        this.signedOrderInfoString = signedOrderInfoString;
    }

    public void setTimeStart(int timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * Static nested line item with a config id, a name, a unit cost and a quantity; each entry is
     * independent of the others and of the outer order.
     */
    public static class ItemsBean {

        private int cardConfigId;
        private double costPrice;
        private String name;
        /**
         * An int with no lower-bound check, so a zero or negative quantity is stored as given.
         */
        private int quantity;

        public int getCardConfigId() {
            return cardConfigId;
        }

        public double getCostPrice() {
            return costPrice;
        }

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setCardConfigId(int cardConfigId) {
            this.cardConfigId = cardConfigId;
        }

        public void setCostPrice(double costPrice) {
            this.costPrice = costPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
