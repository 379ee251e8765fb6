/*
 * Describes one purchase: magazine, order and product identifiers plus purchase and expiry dates.
 * Unlike the other result beans, these fields sit directly on the BaseBean subclass rather than
 * under a data wrapper.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

public class UserOrderBean extends BaseBean {
    private String magazineId;
    private String orderId;
    private String productIdentifier;
    /**
     * Both dates are plain strings; nothing here parses them or checks expiry against the clock,
     * so comparing them is left to callers.
     */
    private String purchaseDate;
    private String expiresDate;

    public String getMagazineId() {
        return magazineId;
    }

    public void setMagazineId(String magazineId) {
        this.magazineId = magazineId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public void setProductIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getExpiresDate() {
        return expiresDate;
    }

    public void setExpiresDate(String expiresDate) {
        this.expiresDate = expiresDate;
    }
}
