/*
 * Groups server URLs, API paths and advertising contact strings, plus a nested UsContactInfo
 * holder for email, hotline and fax.
 */
package com.zalnodex.network.model.motherlode.startup;

import com.google.gson.annotations.SerializedName;

public class ServerPath {

    public class UsContactInfo{
        public String email;
        public String hotline;
        public String fax;
    }

    /**
     * Gson does not read the deprecation mark, so it still fills this field.
     */
    public @Deprecated String imgUrl;

    public String apiUrl;

    public String adServiceHours;

    public String adContact;

    public String adEmail;

    public String tncTraditional;

    public String tncSimplified;

    public UsContactInfo usContactInfo;

    @SerializedName("iapInfoAPIPath")
    public String iapInfoAPIPath;

    public String internalLogUrl;

    public String gdprUrl;

    public String articleDetailPublicAPIPath;

    /**
     * The field name differs from its JSON key, so the field can be renamed freely as long as the
     * annotation value stays yourPrivilegeAPIPath.
     */
    @SerializedName("yourPrivilegeAPIPath")
    public String discountPath;

}
