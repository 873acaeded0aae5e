/*
 * Request holding a display name for profile creation, built through Builder. displayName defaults
 * to empty, but the setter stores null as given.
 */
package omo.albefen.sdk.publish_model;

@Deprecated
public class CreateProfileRequestModel {

    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    /**
     * To change the name of an existing request, copy it into a fresh Builder here.
     */
    public Builder toBuilder() {
        return new Builder()
            .displayName(getDisplayName());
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
