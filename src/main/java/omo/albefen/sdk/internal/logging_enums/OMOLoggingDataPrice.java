/*
 * Holds the price logging data, an article id and a price type, built through a nested Builder.
 * Instances can't be changed once built, because the fields are copied from the builder in the
 * private constructor and no setters exist. Any field never set on the builder stays null.
 */
package omo.albefen.sdk.internal.logging_enums;

public class OMOLoggingDataPrice {
    private String articleID;
    private OMOLogPaymentPriceType omoLogPaymentPriceType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getArticleID() {
        return articleID;
    }

    public OMOLogPaymentPriceType getOmoLogPaymentPriceType() {
        return omoLogPaymentPriceType;
    }

    /**
     * Private, so newBuilder followed by build is the only way to get an instance.
     */
    private OMOLoggingDataPrice(Builder builder) {
        articleID = builder.articleID;
        omoLogPaymentPriceType = builder.omoLogPaymentPriceType;
    }

    public static final class Builder {
        private String articleID;
        private OMOLogPaymentPriceType omoLogPaymentPriceType;

        /**
         * Private constructor; callers get a builder only from OMOLoggingDataPrice.newBuilder.
         */
        private Builder() {
        }

        public Builder articleID(String val) {
            articleID = val;
            return this;
        }

        /**
         * Copies the builder's current values, so later setter calls on the same builder do not
         * change objects already built.
         */
        public OMOLoggingDataPrice build() {
            return new OMOLoggingDataPrice(this);
        }

        public Builder omoLogPaymentPriceType(OMOLogPaymentPriceType val) {
            omoLogPaymentPriceType = val;
            return this;
        }
    }
}
