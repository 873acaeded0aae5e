/*
 * Mutable builder for OmoLoggingData. Each setter stores one value and returns the builder for
 * chaining, and build passes the builder to the OmoLoggingData constructor, which reads the
 * package-private fields directly. build does no checking; the required values are enforced only
 * when validate is called on the result.
 */
package omo.albefen.sdk.internal;

import java.util.HashMap;

import omo.albefen.sdk.internal.logging_enums.OMOLogPaymentPlanType;
import omo.albefen.sdk.internal.logging_enums.OMOLogPaymentSessionType;
import omo.albefen.sdk.internal.logging_enums.OMOLogRegistrationType;
import omo.albefen.sdk.internal.logging_enums.OMOLoggingDataPrice;
import omo.albefen.sdk.internal.logging_enums.OMOPageLogKey;

public class OmoLoggingDataBuilder {

    OMOLogPaymentSessionType omoLogPaymentLoginState;
    OMOLoggingDataPrice      omoLoggingDataPrice;
    OMOLogRegistrationType   omoLogRegistrationType;
    OMOPageLogKey            omoPageLogKey;
    OMOLogPaymentPlanType    omoLogPaymentPlanType;
    /**
     * Fields that are never set stay null in the built instance.
     */
    HashMap<String, String>  extraData;

    public OmoLoggingData build() {
        return new OmoLoggingData(this);
    }

    /**
     * Stores the given map itself, not a copy.
     */
    public OmoLoggingDataBuilder extraData(HashMap<String, String> extraData) {
        this.extraData = extraData;
        return this;
    }

    public OmoLoggingDataBuilder omoLogPaymentLoginState(OMOLogPaymentSessionType omoLogPaymentSessionType) {
        omoLogPaymentLoginState = omoLogPaymentSessionType;
        return this;
    }

    public OmoLoggingDataBuilder omoLogPaymentPlanType(OMOLogPaymentPlanType omoLogPaymentPlanType) {
        this.omoLogPaymentPlanType = omoLogPaymentPlanType;
        return this;
    }

    public OmoLoggingDataBuilder omoLogRegistrationType(OMOLogRegistrationType omoLogRegistrationType) {
        this.omoLogRegistrationType = omoLogRegistrationType;
        return this;
    }

    public OmoLoggingDataBuilder omoLoggingDataPrice(OMOLoggingDataPrice omoLoggingDataPrice) {
        this.omoLoggingDataPrice = omoLoggingDataPrice;
        return this;
    }

    public OmoLoggingDataBuilder omoPageLogKey(OMOPageLogKey omoPageLogKey) {
        this.omoPageLogKey = omoPageLogKey;
        return this;
    }

    /**
     * String overload that converts the type with RegTypeConverter. It writes the same field as
     * the enum overload, so whichever is called last wins.
     */
    public OmoLoggingDataBuilder omoLogRegistrationType(final String type) {
        this.omoLogRegistrationType = RegTypeConverter.convert(type);
        return this;
    }
}
