package com.zalnodex.payment;

import com.zalnodex.network.model.motherlode.startup.IAPInfo;
import com.zalnodex.network.model.motherlode.startup.IAPInfoModel;

import io.reactivex.functions.Function;

/**
 * Unwraps the IAP info answer to its content.
 */
final class IapInfoFunction implements Function<IAPInfoModel, IAPInfo> {

    static final IapInfoFunction instance = new IapInfoFunction();

    @Override
    public IAPInfo apply(IAPInfoModel model) {
        return model.getContent();
    }
}
