/*
 * Carries a device id, package name, purchase token and product id together with a platform. The
 * builder starts every string at "" but its setters store null unchanged, and it has no platform
 * setter. The nested PlatformType maps each platform to an int: getValue gives the number for a
 * constant and forNumber turns a number back into a constant.
 */
package omo.albefen.sdk.request_model;

public class OmoCdnTokenRequestModel {
    private String deviceId;
    private PlatformType platform;
    private String packageName;
    private String purchaseToken;
    private String productId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getPackageName() {
        return packageName;
    }

    public PlatformType getPlatform() {
        return platform;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    private OmoCdnTokenRequestModel(Builder builder) {
        this.deviceId = builder.deviceId;
        // The platform is always Android, whatever the builder holds.
        this.platform = PlatformType.ANDROID;
        this.packageName = builder.packageName;
        this.purchaseToken = builder.purchaseToken;
        this.productId = builder.productId;
    }

    public static final class Builder {
        private String deviceId;
        private PlatformType platform;
        private String purchaseToken;
        private String packageName;
        private String productId;

        public Builder() {
            this.purchaseToken("");
            this.packageName("");
            this.productId("");
            this.deviceId("");
            // Assigned directly because Builder has no platform setter.
            this.platform = PlatformType.ANDROID;
        }

        public OmoCdnTokenRequestModel build() {
            return new OmoCdnTokenRequestModel(this);
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder purchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }
    }

    /**
     * Numbers 1 and 2 name the two platforms and 0 is UNRECOGNIZED; forNumber also returns
     * UNRECOGNIZED for any number it does not know, for example forNumber(7).
     */
    public enum PlatformType {
        IOS(1),
        ANDROID(2),

        UNRECOGNIZED(0);

        private int value;

        PlatformType(int value) {
            this.value = value;
        }

        /**
         * forNumber(p.getValue()) returns p for each constant, since UNRECOGNIZED's value 0 falls
         * to the default branch.
         */
        public static PlatformType forNumber(int number) {
            switch (number) {
                case 1:
                    return IOS;
                case 2:
                    return ANDROID;
                default:
                    return UNRECOGNIZED;
            }
        }

        public int getValue() {
            return value;
        }
    }
}
