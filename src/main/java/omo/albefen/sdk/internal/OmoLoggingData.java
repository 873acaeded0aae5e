/*
 * Holds the values an OmoLoggingDataBuilder collected: payment session state, price, registration
 * type, page key, payment plan type and a map of extra values. validate decides which of these a
 * page log needs, based on the page key and the session state, and skips event logging data
 * entirely. toBuilder copies the field references back into a builder so that a changed copy can
 * be made.
 */
package omo.albefen.sdk.internal;

import android.text.TextUtils;

import java.util.HashMap;

import omo.albefen.sdk.internal.logging_enums.OMOLogPaymentPlanType;
import omo.albefen.sdk.internal.logging_enums.OMOLogPaymentPriceType;
import omo.albefen.sdk.internal.logging_enums.OMOLogPaymentSessionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogRegistrationType;
import omo.albefen.sdk.internal.logging_enums.OMOLoggingDataPrice;
import omo.albefen.sdk.internal.logging_enums.OMOPageLogKey;

public class OmoLoggingData extends BaseLoggingData {

    /**
     * Messages for the RuntimeExceptions thrown by validate, one for each kind of missing value.
     */
    public static final  String                      OMO_LOGIN_STATE_MUST_BE_SET                                     = "[OMO] loginState must be set!";
    public static final  String                      OMO_PRICE_MUST_BE_SET                                           = "[OMO]price must be set !";
    public static final  String                      OMO_ARTICLE_ID_MUST_BE_SET                                      = "[OMO]articleID must be set !";
    public static final  String                      OMO_SELECTED_PAYMENT_PLAN_MUST_BE_SET                           = "[OMO] selectedPaymentPlan must be set";
    public static final  String                      OMO_PAGE_MUST_BE_SET_OTHER_THEN_OMOPAGE_LOG_KEY_DEFAULT         = "[OMO] page must be set other then DEFAULT!";
    private OMOLogPaymentSessionType omoLogPaymentLoginState;
    private OMOLoggingDataPrice      omoLoggingDataPrice;
    private OMOLogRegistrationType   omoLogRegistrationType;
    private OMOPageLogKey            omoPageLogKey;
    private OMOLogPaymentPlanType    omoLogPaymentPlanType;
    /**
     * Extra key-value pairs. The map object is shared with the builder that made this instance and
     * with any builder from toBuilder, not copied.
     */
    private HashMap<String, String>  extraData;

    OmoLoggingData(OmoLoggingDataBuilder omoLoggingDataBuilder) {
        // Passes null to BaseLoggingData; the OMO values are kept in this class's own fields.
        super(null);
        omoLogPaymentLoginState = omoLoggingDataBuilder.omoLogPaymentLoginState;
        omoLogPaymentPlanType = omoLoggingDataBuilder.omoLogPaymentPlanType;
        omoLoggingDataPrice = omoLoggingDataBuilder.omoLoggingDataPrice;
        omoLogRegistrationType = omoLoggingDataBuilder.omoLogRegistrationType;
        omoPageLogKey = omoLoggingDataBuilder.omoPageLogKey;
        extraData = omoLoggingDataBuilder.extraData;
    }

    /**
     * Checks the required values of page log data; event log data is skipped.
     * Throws a RuntimeException for the first required value that is missing.
     */
    void validate() {
        // OmoEventLoggingData instances pass without any check, so none of the rules below apply
        // to event logs.
        if (this instanceof OmoEventLoggingData) {
            return;
        }
        // Every page log needs a page key; a null key fails first, before any other check.
        if (getOmoPageLogKey() == null) {
            throw new RuntimeException(OMO_PAGE_MUST_BE_SET_OTHER_THEN_OMOPAGE_LOG_KEY_DEFAULT);
        }
        // Non-price pages need a session state. The price page needs a price instead, and for the
        // ARTICLE price type also an article ID, where null and empty both count as missing.
        if (getOmoPageLogKey() != OMOPageLogKey.PRICE) {
            if (getOmoLogPaymentLoginState() == null) {
                throw new RuntimeException(OMO_LOGIN_STATE_MUST_BE_SET);
            }
        } else {
            if (getOmoLoggingDataPrice() == null) {
                throw new RuntimeException(OMO_PRICE_MUST_BE_SET);
            } else if (getOmoLoggingDataPrice().getOmoLogPaymentPriceType() == OMOLogPaymentPriceType.ARTICLE && TextUtils.isEmpty(getOmoLoggingDataPrice().getArticleID())) {
                throw new RuntimeException(OMO_ARTICLE_ID_MUST_BE_SET);
            }
        }
        // A plan type is required when the session is PAYMENT_SESSION on any page other than
        // PRICE, SELECT_PAY or FAIL, or when it is REMINDER on the SUCCESS page. For example,
        // PAYMENT_SESSION on SUCCESS with no plan throws, while PAYMENT_SESSION on SELECT_PAY with
        // no plan passes.
        if ((getOmoLogPaymentLoginState() == OMOLogPaymentSessionType.PAYMENT_SESSION && (getOmoPageLogKey() != OMOPageLogKey.PRICE && getOmoPageLogKey() != OMOPageLogKey.SELECT_PAY && getOmoPageLogKey() != OMOPageLogKey.FAIL)
                || (getOmoLogPaymentLoginState() == OMOLogPaymentSessionType.REMINDER && getOmoPageLogKey() == OMOPageLogKey.SUCCESS)) && getOmoLogPaymentPlanType() == null) {
            throw new RuntimeException(OMO_SELECTED_PAYMENT_PLAN_MUST_BE_SET);
        }
    }

    public HashMap<String, String> getExtraData() {
        return extraData;
    }

    public OMOLogPaymentSessionType getOmoLogPaymentLoginState() {
        return omoLogPaymentLoginState;
    }

    public OMOLogPaymentPlanType getOmoLogPaymentPlanType() {
        return omoLogPaymentPlanType;
    }

    public OMOLogRegistrationType getOmoLogRegistrationType() {
        return omoLogRegistrationType;
    }

    public OMOLoggingDataPrice getOmoLoggingDataPrice() {
        return omoLoggingDataPrice;
    }

    public OMOPageLogKey getOmoPageLogKey() {
        return omoPageLogKey;
    }

    /**
     * Copies each field into a new builder and shares the same price object and extra-data map.
     * Calling the builder's setters leaves this instance untouched, but changing the map's
     * contents changes both.
     */
    public OmoLoggingDataBuilder toBuilder() {
        OmoLoggingDataBuilder omoLoggingDataBuilder = new OmoLoggingDataBuilder();
        omoLoggingDataBuilder.omoLogPaymentLoginState = this.getOmoLogPaymentLoginState();
        omoLoggingDataBuilder.omoLogPaymentPlanType = this.getOmoLogPaymentPlanType();
        omoLoggingDataBuilder.omoLoggingDataPrice = this.getOmoLoggingDataPrice();
        omoLoggingDataBuilder.omoLogRegistrationType = this.getOmoLogRegistrationType();
        omoLoggingDataBuilder.omoPageLogKey = this.getOmoPageLogKey();
        omoLoggingDataBuilder.extraData = this.getExtraData();
        return omoLoggingDataBuilder;
    }

}
