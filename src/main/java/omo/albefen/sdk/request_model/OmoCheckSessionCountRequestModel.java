/*
 * Holds one fingerprint string. Builder collects it with no default, so it is null unless set, and
 * the built model has a public setter, so the value can still be replaced after build.
 */
package omo.albefen.sdk.request_model;

public class OmoCheckSessionCountRequestModel {
    private String fingerprint;

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    private OmoCheckSessionCountRequestModel(Builder builder) {
        this.setFingerprint(builder.fingerprint);
    }

    public static final class Builder {
        private String fingerprint;

        public OmoCheckSessionCountRequestModel build() {
            return new OmoCheckSessionCountRequestModel(this);
        }

        public Builder fingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }
    }
}
