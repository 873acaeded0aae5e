/*
 * Builds analytics event records for login, registration, profile, push, subscription and
 * paywall-screen events. Every public method makes a fresh OmoEventLoggingDataBuilder, sets an
 * event category and, depending on the event, a page key, register action, login state or other
 * fields, then returns build(). Several methods also pass that same builder to LogDispatcher
 * wrapped in a task before build() is called, and some read the current provider from the
 * OMOLoggingManager singleton, so that manager must be ready for them. No state is kept between
 * calls.
 */
package omo.albefen.sdk.internal;

import omo.albefen.sdk.internal.logging_enums.OMOLogEventCategory;
import omo.albefen.sdk.internal.logging_enums.OMOLogPaymentPlanType;
import omo.albefen.sdk.internal.logging_enums.OMOLogPaymentPriceType;
import omo.albefen.sdk.internal.logging_enums.OMOLogPaymentSessionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogPushActionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogPushReasonType;
import omo.albefen.sdk.internal.logging_enums.OMOLogRegisterEventActionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogSubscribeActionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogUnSubscribeEventActionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogUnSubscribeLabelType;
import omo.albefen.sdk.internal.logging_enums.OMOLoggingDataPrice;
import omo.albefen.sdk.internal.logging_enums.OMOPageLogKey;

public class LogEvents {

    /**
     * The action type goes in as the push action, while the reason is passed to the label setter
     * rather than to an action field.
     */
    public static OmoEventLoggingData buildEventPushNotification(OMOLogPushActionType omoLogPushActionType, OMOLogPushReasonType reason) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.PUSH_NOTIFICATION);
        builder.omoLogPushNotificationActionType(omoLogPushActionType);
        builder.omoLogPushNotificationLabelType(reason);
        return builder.build();
    }

    /**
     * Tracks a tap on a social login button: the login state is fixed at LOGIN_CLICK and only the
     * register action comes from the caller.
     */
    public static OmoEventLoggingData buildSnsLoginClick(OMOLogRegisterEventActionType omoLogRegisterEventActionType) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.LOGIN);
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.LOGIN_CLICK);
        builder.omoLogRegisterActionType(omoLogRegisterEventActionType);
        return builder.build();
    }

    /**
     * Sets both the register action and the login state to UPDATE_PROFILE; buildProfilePicUpdate
     * below uses the same category with the picture variants of both fields.
     */
    public static OmoEventLoggingData buildProfileUpdate() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.PROFILE_UPDATE);
        builder.omoLogRegisterActionType(OMOLogRegisterEventActionType.UPDATE_PROFILE);
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.UPDATE_PROFILE);
        return builder.build();
    }

    /**
     * Forgot-password taps get their own V3_FORGOT_PW category rather than LOGIN, with FORGOT_PW
     * in both the state and action fields.
     */
    public static OmoEventLoggingData buildForgotPwEventClick() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.V3_FORGOT_PW);
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.FORGOT_PW);
        builder.omoLogRegisterActionType(OMOLogRegisterEventActionType.FORGOT_PW);
        return builder.build();
    }

    /**
     * Logs the tap on the email option; buildEmailLoginSubmit logs the later submit under the same
     * LOGIN category with different state and action values.
     */
    public static OmoEventLoggingData buildEmailClick() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.LOGIN);
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.CLICK_EMAIL);
        builder.omoLogRegisterActionType(OMOLogRegisterEventActionType.CLICK_EMAIL);
        return builder.build();
    }

    public static OmoEventLoggingData buildRegistrationSuccess() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.REGISTER);
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.REG_SUCCESS);
        builder.omoLogRegisterActionType(OMOLogRegisterEventActionType.REGISTRATION_SUCCESS);
        return builder.build();
    }

    /**
     * Matches the provider name case-insensitively against each provider's value, so a name
     * differing only in letter case still matches. A name matching none of Facebook, Google,
     * Twitter or Line leaves the register action unset while the login state is still
     * LOGIN_SUCCESS. A null provider throws NullPointerException at the first comparison.
     */
    public static OmoEventLoggingData buildSNSEventLogin(String provider) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.LOGIN);
        if (provider.equalsIgnoreCase(OMOSocialLoginResultInternal.OMOSocialLoginProvider.Facebook.getValue())) {
            builder.omoLogRegisterActionType(OMOLogRegisterEventActionType.LOGIN_FACEBOOK);
        } else if (provider.equalsIgnoreCase(OMOSocialLoginResultInternal.OMOSocialLoginProvider.Google.getValue())) {
            builder.omoLogRegisterActionType(OMOLogRegisterEventActionType.LOGIN_GOOGLE);
        } else if (provider.equalsIgnoreCase(OMOSocialLoginResultInternal.OMOSocialLoginProvider.Twitter.getValue())) {
            builder.omoLogRegisterActionType(OMOLogRegisterEventActionType.LOGIN_TWITTER);
        } else if (provider.equalsIgnoreCase(OMOSocialLoginResultInternal.OMOSocialLoginProvider.Line.getValue())) {
            builder.omoLogRegisterActionType(OMOLogRegisterEventActionType.LOGIN_LINE);
        }
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.LOGIN_SUCCESS);
        return builder.build();
    }

    /**
     * Uses the SUBMIT_EMAIL action, the same one buildEventSubmitReg uses, so only the category
     * and login state tell a login submit from a registration submit.
     */
    public static OmoEventLoggingData buildEmailLoginSubmit() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.LOGIN);
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.LOGIN_SUBMIT);
        builder.omoLogRegisterActionType(OMOLogRegisterEventActionType.SUBMIT_EMAIL);
        return builder.build();
    }

    /**
     * The article id is stored as given, with no check for null or empty.
     */
    public static OmoEventLoggingData buildEventSubscribe(OMOLogSubscribeActionType omoLogSubscribeActionType, String articleId) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIBE);
        builder.omoLogSubscribeActionType(omoLogSubscribeActionType);
        builder.article(articleId);
        return builder.build();
    }

    /**
     * Differs from buildEventUnSubscribeAuto below only in the category: UNSUBSCRIBE here,
     * UNSUBSCRIBE_AUTO_RENEW there.
     */
    public static OmoEventLoggingData buildEventUnSubscribe(OMOLogUnSubscribeEventActionType omoLogUnSubscribeEventActionType,
                                                            OMOLogUnSubscribeLabelType omoLogUnSubscribeLabelType) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.UNSUBSCRIBE);
        builder.omoLogUnSubscribeActionType(omoLogUnSubscribeEventActionType);
        builder.omoLogUnSubscribeLabelType(omoLogUnSubscribeLabelType);
        return builder.build();
    }

    public static OmoEventLoggingData buildEventUnSubscribeAuto(OMOLogUnSubscribeEventActionType omoLogUnSubscribeEventActionType,
                                                                OMOLogUnSubscribeLabelType omoLogUnSubscribeLabelType) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.UNSUBSCRIBE_AUTO_RENEW);
        builder.omoLogUnSubscribeActionType(omoLogUnSubscribeEventActionType);
        builder.omoLogUnSubscribeLabelType(omoLogUnSubscribeLabelType);
        return builder.build();
    }

    /**
     * Concurrent-use events carry only the category key, with no action, label or state.
     */
    public static OmoEventLoggingData buildEventConcurrent() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.CONCURRENT_USE);
        return builder.build();
    }

    public static OmoEventLoggingData buildEventSubmitReg() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.REGISTER);
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.SUBMIT_REG);
        builder.omoLogRegisterActionType(OMOLogRegisterEventActionType.SUBMIT_EMAIL);
        return builder.build();
    }

    public static OmoEventLoggingData buildProfilePicUpdate() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.PROFILE_UPDATE);
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.UPDATE_PROFILE_PIC);
        builder.omoLogRegisterActionType(OMOLogRegisterEventActionType.UPDATE_PROFILE_PIC);
        return builder.build();
    }

    /**
     * Unlike buildSnsLoginClick, no login state is set, only the category and the caller's
     * register action.
     */
    public static OmoEventLoggingData buildEventLogin(OMOLogRegisterEventActionType omoLogRegisterEventActionType) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.LOGIN);
        builder.omoLogRegisterActionType(omoLogRegisterEventActionType);
        return builder.build();
    }

    /**
     * The builder is handed to LogDispatcher inside a DefaultLogTask before build(), so the task
     * holds the very builder whose category and action were already set here.
     */
    public static OmoEventLoggingData buildEventRegister(OMOLogRegisterEventActionType omoLogRegisterEventActionType) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.REGISTER);
        builder.omoLogRegisterActionType(omoLogRegisterEventActionType);
        dispatchDefaultLog(builder);
        return builder.build();
    }

    /**
     * Dispatches the default task first and only afterwards sets the registration type from
     * OMOLoggingManager's current provider, so that field is added to a builder the task already
     * holds. buildEventSubscriptionScreensVerify follows the same order.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensInput() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.INPUT);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        dispatchDefaultLog(builder);
        builder.omoLogRegistrationType(OMOLoggingManager.getInstance().getProvider());
        return builder.build();
    }

    /**
     * Payment-method selection logs PAYMENT_SESSION as the login state and, like the credit-card
     * screen, does not dispatch a task.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensSelectPay() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.SELECT_PAY);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.PAYMENT_SESSION);
        return builder.build();
    }

    public static OmoEventLoggingData buildEventSubscriptionScreensVerify() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.VERIFY);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        dispatchDefaultLog(builder);
        builder.omoLogRegistrationType(OMOLoggingManager.getInstance().getProvider());
        return builder.build();
    }

    /**
     * Invoice history screen: default dispatch only, with no provider, state or action.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensInvoice() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.HISTORY_INVOICE);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        dispatchDefaultLog(builder);
        return builder.build();
    }

    /**
     * A null session type or null plan type is not set on the builder; applyLoginState or
     * applyPaymentPlan dispatches a task holding the builder instead. For example, a non-null
     * session type with a null plan sets the state directly and dispatches one PaymentPlanLogTask.
     * The provider is read from OMOLoggingManager between the two steps.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensSuccess(OMOLogPaymentSessionType omoLogPaymentSessionType, OMOLogPaymentPlanType omoLogPaymentPlanType) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.SUCCESS);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        applyLoginState(omoLogPaymentSessionType, builder);
        builder.omoLogRegistrationType(OMOLoggingManager.getInstance().getProvider());
        applyPaymentPlan(omoLogPaymentPlanType, builder);
        return builder.build();
    }

    /**
     * The register and login subscription screens differ only in page key; both dispatch the
     * default task before build().
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensRegister() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.REGISTER);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        dispatchDefaultLog(builder);
        return builder.build();
    }

    public static OmoEventLoggingData buildEventSubscriptionScreensLogin() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.LOGIN);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        dispatchDefaultLog(builder);
        return builder.build();
    }

    /**
     * The price type and article id go into a separate OMOLoggingDataPrice made with its own
     * builder, which is then attached to the event as a single value.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensPrice(OMOLogPaymentPriceType omoLogPaymentPriceType, String articleID) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.PRICE);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        OMOLoggingDataPrice dataPrice = OMOLoggingDataPrice.newBuilder().omoLogPaymentPriceType(omoLogPaymentPriceType).articleID(articleID).build();
        builder.omoLoggingDataPrice(dataPrice);
        return builder.build();
    }

    /**
     * The failure screen dispatches the default task and sets no state, provider or action.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensFail() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.FAIL);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        dispatchDefaultLog(builder);
        return builder.build();
    }

    /**
     * Set up like the select-pay screen: PAYMENT_SESSION state and no dispatch.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensCreditCard() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.CREDIT_CARD);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.PAYMENT_SESSION);
        return builder.build();
    }

// 以下为辅助方法
    /**
     * Sets the payment plan type, or hands the builder to the log dispatcher when none is given.
     */
    private static void applyPaymentPlan(OMOLogPaymentPlanType omoLogPaymentPlanType, OmoLoggingDataBuilder builder) {
        // The null check alone chooses the path, so a non-null plan never reaches the dispatcher.
        if (omoLogPaymentPlanType == null) {
            LogDispatcher.dispatch(new PaymentPlanLogTask(builder));
        } else {
            builder.omoLogPaymentPlanType(omoLogPaymentPlanType);
        }
    }

    /**
     * Sets the login state, or hands the builder to the log dispatcher when none is given.
     */
    private static void applyLoginState(OMOLogPaymentSessionType loginSessionType, OmoLoggingDataBuilder builder) {
        // A non-null state is set directly and no task is dispatched for it.
        if (loginSessionType == null) {
            LogDispatcher.dispatch(new LoginStateLogTask(builder));
        } else {
            builder.omoLogPaymentLoginState(loginSessionType);
        }
    }

    /**
     * Hands the builder to the log dispatcher with the default task.
     */
    private static void dispatchDefaultLog(OmoEventLoggingDataBuilder builder) {
        // A new DefaultLogTask is made on each call around the caller's builder, and the caller
        // keeps setting fields on and building from that same builder afterwards.
        LogDispatcher.dispatch(new DefaultLogTask(builder));
    }
}
