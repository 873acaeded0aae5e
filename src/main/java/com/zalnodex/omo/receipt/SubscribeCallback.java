package com.zalnodex.omo.receipt;

public interface SubscribeCallback {

    void success();

    /**
     * Failure carries only an error code (PostReceipt's UNAUTHORIZED_ERROR_CODE or GENERAL_ERROR_CODE).
     */
    void error(int errorCode);
}
