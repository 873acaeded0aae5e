/*
 * Carries a display name for creating a profile, built only through Builder, whose default is ""
 * and whose setter stores any value, null included; toBuilder starts a new Builder from the
 * current name.
 */
package omo.albefen.sdk.request_model;

public class CreateProfileRequestModel {
    private String displayName;

    public String getDisplayName() {
        return this.displayName;
    }

    public Builder toBuilder() {
        return new Builder().displayName(this.getDisplayName());
    }

    private CreateProfileRequestModel(Builder builder) {
        this.displayName = builder.displayName;
    }

    public static class Builder {
        private String displayName = "";

        public CreateProfileRequestModel build() {
            return new CreateProfileRequestModel(this);
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }
    }
}
