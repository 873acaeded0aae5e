package com.zalnodex.omo.receipt;

import com.zalnodex.omo.receipt.model.SubscribeResponse;

public interface SubscribeCallback {

    void onResponse(SubscribeResponse response);

    /**
     * Failure carries no details, unlike onResponse, which gets the response.
     */
    void onFail();
}
