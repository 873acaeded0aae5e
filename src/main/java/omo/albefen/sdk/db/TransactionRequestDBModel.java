/*
 * Realm-persisted record of one purchase transaction, with every field held as a string behind a
 * plain getter and setter.
 */
package omo.albefen.sdk.db;

import io.realm.RealmObject;

public class TransactionRequestDBModel extends RealmObject {
    private String packageName;
    private String productId;
    /**
     * Purchase time and state are strings here. Callers must convert any numeric or enum values
     * before storing them and parse them again after reading.
     */
    private String purchaseTime;
    private String purchaseState;
    private String token;
    private String orderId;
    /**
     * Signature and payload are stored exactly as set; this class does no checking or decoding of
     * either.
     */
    private String signature;
    private String payload;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPurchaseState() {
        return purchaseState;
    }

    public void setPurchaseState(String purchaseState) {
        this.purchaseState = purchaseState;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
