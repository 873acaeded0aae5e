/*
 * Collects the values for an OmoEventLoggingData. Each setter stores its argument, null included,
 * and returns this for chaining, and a later call replaces an earlier value. Nothing is checked
 * here: the category rules live in the record's validate.
 */
package omo.albefen.sdk.internal;

import omo.albefen.sdk.internal.logging_enums.OMOLogEventCategory;
import omo.albefen.sdk.internal.logging_enums.OMOLogPushActionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogPushReasonType;
import omo.albefen.sdk.internal.logging_enums.OMOLogRegisterEventActionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogSubscribeActionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogUnSubscribeEventActionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogUnSubscribeLabelType;

public final class OmoEventLoggingDataBuilder extends OmoLoggingDataBuilder {
    /**
     * Package-private so that the OmoEventLoggingData constructor can read them directly.
     */
    String article;
    OMOLogEventCategory logEventCategory;
    OMOLogPushActionType pushActionType;
    OMOLogPushReasonType pushReasonType;
    OMOLogRegisterEventActionType registerEventActionType;
    OMOLogSubscribeActionType subscribeActionType;
    OMOLogUnSubscribeEventActionType unSubscribeEventActionType;
    OMOLogUnSubscribeLabelType unSubscribeLabelType;

    public OmoEventLoggingDataBuilder article(String article) {
        this.article = article;
        return this;
    }

    public OmoEventLoggingDataBuilder omoEventLogKey(OMOLogEventCategory logEventCategory) {
        this.logEventCategory = logEventCategory;
        return this;
    }

    public OmoEventLoggingDataBuilder omoLogPushNotificationActionType(OMOLogPushActionType pushActionType) {
        this.pushActionType = pushActionType;
        return this;
    }

    public OmoEventLoggingDataBuilder omoLogPushNotificationLabelType(OMOLogPushReasonType pushReasonType) {
        this.pushReasonType = pushReasonType;
        return this;
    }

    public OmoEventLoggingDataBuilder omoLogRegisterActionType(OMOLogRegisterEventActionType registerEventActionType) {
        this.registerEventActionType = registerEventActionType;
        return this;
    }

    public OmoEventLoggingDataBuilder omoLogSubscribeActionType(OMOLogSubscribeActionType subscribeActionType) {
        this.subscribeActionType = subscribeActionType;
        return this;
    }

    public OmoEventLoggingDataBuilder omoLogUnSubscribeActionType(OMOLogUnSubscribeEventActionType unSubscribeEventActionType) {
        this.unSubscribeEventActionType = unSubscribeEventActionType;
        return this;
    }

    public OmoEventLoggingDataBuilder omoLogUnSubscribeLabelType(OMOLogUnSubscribeLabelType unSubscribeLabelType) {
        this.unSubscribeLabelType = unSubscribeLabelType;
        return this;
    }

    /**
     * Each call makes a separate record from the builder's current values.
     */
    @Override
    public OmoEventLoggingData build() {
        return new OmoEventLoggingData(this);
    }

}
