/*
 * Holds the email for a password-reset request, set only through the Builder and read-only
 * afterwards.
 */
package omo.albefen.sdk.internal;

class ForgetPasswordRequestModelInternal
{
    private String email;

    public String getEmail()
    {
        return email;
    }

    private ForgetPasswordRequestModelInternal(Builder builder)
    {
        email = builder.email;
    }

    public static class Builder
    {
        private String email;

        public ForgetPasswordRequestModelInternal build()
        {
            return new ForgetPasswordRequestModelInternal(this);
        }

        public Builder email(String val)
        {
            // Null becomes an empty string; an email never set here stays null.
            email = (val != null) ? val : "";

            return this;
        }
    }
}
