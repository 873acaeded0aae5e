/*
 * Plain holder for one side menu action: display name, image, action, sort key and default
 * selection, each stored as a string with a getter and setter and no validation.
 */
package com.zalnodex.network.model.motherlode.sidemenu;

public class SideMenuActionModel {
	/**
	 * The fields are package-private, so classes in this package can read and write them directly
	 * without going through the setters.
	 */
	String displayName;
	String displayImage;
	String action;
	String sortBy;
	/**
	 * Kept as a string rather than a boolean, so callers interpret its value themselves.
	 */
	String defaultSelected;
	
	public String getAction() {
		return action;
	}
	
	public String getDefaultSelected() {
		return defaultSelected;
	}
	
	public String getDisplayImage() {
		return displayImage;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public String getSortBy() {
		return sortBy;
	}
	
	public void setAction(String action) {
		this.action = action;
	}
	
	public void setDefaultSelected(String defaultSelected) {
		this.defaultSelected = defaultSelected;
	}
	
	public void setDisplayImage(String displayImage) {
		this.displayImage = displayImage;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}
	
}
