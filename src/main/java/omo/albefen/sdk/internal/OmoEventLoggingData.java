/*
 * An event log record: a builder fills the shared fields held by OmoLoggingData and the
 * event-specific enums and article held here, and toBuilder reverses this so a copy can be edited
 * and rebuilt. validate holds the per-category required-field rules. The constructor does not run
 * it, so callers must call it after build.
 */
package omo.albefen.sdk.internal;

import omo.albefen.sdk.internal.logging_enums.OMOLogEventCategory;
import omo.albefen.sdk.internal.logging_enums.OMOLogPushActionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogPushReasonType;
import omo.albefen.sdk.internal.logging_enums.OMOLogRegisterEventActionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogSubscribeActionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogUnSubscribeEventActionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogUnSubscribeLabelType;

public class OmoEventLoggingData extends OmoLoggingData {
    /**
     * Messages of the RuntimeExceptions thrown by validate.
     */
    public static final String OMO_PAGE_MUST_BE_SET = "OMO] page must be set!";
    public static final String OMO_LOGIN_STATE_MUST_BE_SET = "[OMO] loginState must be set!";
    private String article;
    private OMOLogEventCategory logEventCategory;
    private OMOLogPushActionType pushActionType;
    private OMOLogPushReasonType pushReasonType;
    private OMOLogRegisterEventActionType registerEventActionType;
    private OMOLogSubscribeActionType subscribeActionType;
    private OMOLogUnSubscribeEventActionType unSubscribeEventActionType;
    private OMOLogUnSubscribeLabelType unSubscribeLabelType;

    /**
     * Called from OmoEventLoggingDataBuilder.build: the superclass copies the common fields, then
     * the event fields are read straight from the builder's package-private fields, null for any
     * that were never set.
     */
    OmoEventLoggingData(OmoEventLoggingDataBuilder omoEventLoggingDataBuilder) {
        super(omoEventLoggingDataBuilder);

        this.logEventCategory = omoEventLoggingDataBuilder.logEventCategory;

        this.unSubscribeEventActionType = omoEventLoggingDataBuilder.unSubscribeEventActionType;
        this.pushActionType = omoEventLoggingDataBuilder.pushActionType;
        this.pushReasonType = omoEventLoggingDataBuilder.pushReasonType;
        this.unSubscribeLabelType = omoEventLoggingDataBuilder.unSubscribeLabelType;
        this.registerEventActionType = omoEventLoggingDataBuilder.registerEventActionType;
        this.subscribeActionType = omoEventLoggingDataBuilder.subscribeActionType;
        this.article = omoEventLoggingDataBuilder.article;
    }

    /**
     * SUBSCRIPTION_SCREENS needs both a page key and a login state, REGISTER needs only the login
     * state, and other categories, null included, pass. For example, REGISTER with a null page key
     * and a set login state passes, while SUBSCRIPTION_SCREENS with the same data throws
     * OMO_PAGE_MUST_BE_SET, because the page check runs first.
     */
    void validate(){
        if (getOmoLogEventCategory() == OMOLogEventCategory.SUBSCRIPTION_SCREENS) {
            if (getOmoPageLogKey() == null) {
                throw new RuntimeException(OMO_PAGE_MUST_BE_SET);
            }
        }

        if(getOmoLogEventCategory() == OMOLogEventCategory.SUBSCRIPTION_SCREENS || getOmoLogEventCategory() == OMOLogEventCategory.REGISTER){
            if(getOmoLogPaymentLoginState() == null){
                throw new RuntimeException(OMO_LOGIN_STATE_MUST_BE_SET);
            }
        }
    }

    public String getArticle() {
        return article;
    }

    public OMOLogEventCategory getOmoLogEventCategory() {
        return logEventCategory;
    }

    public OMOLogPushActionType getOmoLogPushActionType() {
        return pushActionType;
    }

    public OMOLogPushReasonType getOmoLogPushReasonType() {
        return pushReasonType;
    }

    public OMOLogRegisterEventActionType getOmoLogRegisterEventActionType() {
        return registerEventActionType;
    }

    public OMOLogSubscribeActionType getOmoLogSubscribeActionType() {
        return subscribeActionType;
    }

    public OMOLogUnSubscribeEventActionType getOmoLogUnSubscribeEventActionType() {
        return unSubscribeEventActionType;
    }

    public OMOLogUnSubscribeLabelType getOmoLogUnSubscribeLabelType() {
        return unSubscribeLabelType;
    }

    /**
     * Builder method names differ from the fields: omoEventLogKey takes the category,
     * omoLogUnSubscribeActionType the unsubscribe event action, and the push notification action
     * and label methods the push action and push reason. Building the returned builder repeats
     * every value read here.
     */
    @Override
    public OmoEventLoggingDataBuilder toBuilder() {
        final OmoEventLoggingDataBuilder omoEventLoggingDataBuilder = new OmoEventLoggingDataBuilder();
        omoEventLoggingDataBuilder.omoLogPaymentLoginState(getOmoLogPaymentLoginState());
        omoEventLoggingDataBuilder.omoLogPaymentPlanType(getOmoLogPaymentPlanType());
        omoEventLoggingDataBuilder.omoLoggingDataPrice(getOmoLoggingDataPrice());
        omoEventLoggingDataBuilder.omoLogRegistrationType(getOmoLogRegistrationType());
        omoEventLoggingDataBuilder.omoPageLogKey(getOmoPageLogKey());
        omoEventLoggingDataBuilder.extraData(getExtraData());
        omoEventLoggingDataBuilder.omoEventLogKey(getOmoLogEventCategory());
        omoEventLoggingDataBuilder.omoLogUnSubscribeActionType(getOmoLogUnSubscribeEventActionType());
        omoEventLoggingDataBuilder.omoLogPushNotificationActionType(getOmoLogPushActionType());
        omoEventLoggingDataBuilder.omoLogPushNotificationLabelType(getOmoLogPushReasonType());
        omoEventLoggingDataBuilder.omoLogUnSubscribeLabelType(getOmoLogUnSubscribeLabelType());
        omoEventLoggingDataBuilder.omoLogRegisterActionType(getOmoLogRegisterEventActionType());
        omoEventLoggingDataBuilder.omoLogSubscribeActionType(getOmoLogSubscribeActionType());
        omoEventLoggingDataBuilder.article(getArticle());
        return omoEventLoggingDataBuilder;
    }


}
