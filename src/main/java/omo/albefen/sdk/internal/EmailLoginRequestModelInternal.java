package omo.albefen.sdk.internal;

/**
 * Sign-in with an email address and a password.
 */
class EmailLoginRequestModelInternal {
    private String email;
    private String password;

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    private EmailLoginRequestModelInternal(Builder builder) {
        email = builder.email;
        password = builder.password;
    }

    public static class Builder {
        private String email;
        private String password;

        public EmailLoginRequestModelInternal build() {
            return new EmailLoginRequestModelInternal(this);
        }

        public Builder email(String val) {
            email = val;
            return this;
        }

        public Builder password(String val) {
            password = val;
            return this;
        }
    }
}
