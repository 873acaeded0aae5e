/*
 * Carries link-click parameters read from a JSON payload. Keys with a + or ~ prefix are mapped to
 * readable Java fields through @SerializedName. The $-prefixed fields, articleId and menuId have
 * no annotation and are matched by their literal field names. Every field is a primitive or String
 * with a plain getter and setter, and no method reads another field, so fields can be set in any
 * order.
 */
package com.zalnodex.network.model.motherlode;

import com.google.gson.annotations.SerializedName;

public class BranchModel {

	/**
	 * Stored as a 32-bit int, so the largest value it can hold is 2,147,483,647; a JSON number
	 * above that does not fit this field.
	 */
	@SerializedName("+click_timestamp") 
	private int clickTimestamp;
	
	@SerializedName("~feature")
	private String feature;
	
	/**
	 * Primitive booleans and ints fall back to false and 0 when their key is absent, so a missing
	 * key reads the same as an explicit false or 0.
	 */
	@SerializedName("+is_first_session")
	private boolean isFirstSession;
	
	@SerializedName("~id")
	private String linkId;

	@SerializedName("~creation_source")
	private int creationSource;
	
	@SerializedName("~marketing")
	private boolean marketing;
	
	@SerializedName("+match_guaranteed")
	private boolean matchGuaranteed;
	
	@SerializedName("+referrer")
	private String referrer;
	
	@SerializedName("~referring_link")
	private String referringLink;

	@SerializedName("+clicked_branch_link")
	private boolean clickedBranchLink;

    /**
     * These fields have no annotation, so under Gson's default naming the JSON key must equal the
     * field name exactly; renaming articleId, menuId or any $-prefixed field changes which key
     * fills it.
     */
    private String articleId;
	
	private String menuId;
	
	private String $og_title;
	
	private String $og_description;
	
	private String $canonical_url;
	
	private String $marketing_title;

	private boolean $one_time_use;

    public String get$canonical_url() {
        return $canonical_url;
    }

    public String get$marketing_title() {
        return $marketing_title;
    }

    public String get$og_description() {
        return $og_description;
    }

    public String get$og_title() {
        return $og_title;
    }

    public String getArticleId() {
		return articleId;
	}

	public String getMenuId() {
		return menuId;
	}

	public int getClickTimestamp() {
		return clickTimestamp;
	}

	public int getCreationSource() {
		return creationSource;
	}

	public String getFeature() {
		return feature;
	}

	public String getLinkId() {
		return linkId;
	}

	public String getReferrer() {
		return referrer;
	}

	public String getReferringLink() {
		return referringLink;
	}

	/**
	 * The accessors keep the $ and underscores of their fields, as in is$one_time_use; both
	 * characters are legal in Java identifiers.
	 */
	public boolean is$one_time_use() {
		return $one_time_use;
	}

	public boolean isClickedBranchLink() {
		return clickedBranchLink;
	}

	public boolean isFirstSession() {
		return isFirstSession;
	}

	public boolean isMarketing() {
		return marketing;
	}

	public boolean isMatchGuaranteed() {
		return matchGuaranteed;
	}

	public void set$canonical_url(String canonicalUrl) {
        this.$canonical_url = canonicalUrl;
    }

    public void set$marketing_title(String marketingTitle) {
        this.$marketing_title = marketingTitle;
    }

    public void set$og_description(String ogDescription) {
        this.$og_description = ogDescription;
    }

    public void set$og_title(String ogTitle) {
        this.$og_title = ogTitle;
    }

    public void set$one_time_use(boolean oneTimeUse) {
        this.$one_time_use = oneTimeUse;
    }

    public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public void setClickTimestamp(int clickTimestamp) {
		this.clickTimestamp = clickTimestamp;
	}

    public void setClickedBranchLink(boolean clickedBranchLink) {
        this.clickedBranchLink = clickedBranchLink;
    }

    public void setCreationSource(int creationSource) {
		this.creationSource = creationSource;
	}

	public void setFeature(String feature) {
		this.feature = feature;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	public void setFirstSession(boolean isFirstSession) {
		this.isFirstSession = isFirstSession;
	}

	public void setMarketing(boolean marketing) {
		this.marketing = marketing;
	}

	public void setMatchGuaranteed(boolean matchGuaranteed) {
		this.matchGuaranteed = matchGuaranteed;
	}

	public void setReferrer(String referrer) {
		this.referrer = referrer;
	}
	public void setReferringLink(String referringLink) {
		this.referringLink = referringLink;
	}
}
