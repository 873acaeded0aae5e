/*
 * Holds a display name and two acceptance flags for a profile-finalising request. The values are
 * gathered in the Builder and copied once by the private constructor when build() runs.
 */
package omo.albefen.sdk.internal;

class FinalizeProfileRequestModelInternal
{
    private String displayName;
    private boolean tnc;
    private boolean advAccepted;

    public String getDisplayName()
    {
        return displayName;
    }

    public boolean getAdvAccepted()
    {
        return advAccepted;
    }

    public boolean getTnc()
    {
        return tnc;
    }

    private FinalizeProfileRequestModelInternal(Builder builder)
    {
        displayName = builder.displayName;
        tnc = builder.tnc;
        advAccepted = builder.advAccepted;
    }

    public static class Builder
    {
        private String displayName;
        /**
         * Flags left unset stay false, the boolean default.
         */
        private boolean tnc;
        private boolean advAccepted;

        public Builder advAccepted(boolean val)
        {
            this.advAccepted = val;
            return this;
        }

        public FinalizeProfileRequestModelInternal build()
        {
            return new FinalizeProfileRequestModelInternal(this);
        }

        public Builder displayName(String val)
        {
            // Maps null to an empty string, so getDisplayName never returns null after this setter
            // runs; if displayName(...) is never called, the built value stays null.
            this.displayName = (val != null) ? val : "";
            return this;
        }

        public Builder tnc(boolean val)
        {
            this.tnc = val;
            return this;
        }
    }
}
