/*
 * Holds the email that validateVerificationEmail checks; Builder.email() turns null into an empty
 * string, but if email() is never called the field stays null.
 */
package omo.albefen.sdk.internal;

class VerificationEmailRequestModelInternal {

    private String email;

    private VerificationEmailRequestModelInternal(Builder builder) {
        this.email = builder.email;
    }

    public String getEmail() {
        return email;
    }

    public static class Builder {
        private String email;

        public Builder() {
        }

        public Builder email(String email) {
            this.email = email == null ? "" : email;
            return this;
        }

        public VerificationEmailRequestModelInternal build() {
            return new VerificationEmailRequestModelInternal(this);
        }
    }

}
