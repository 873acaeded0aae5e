package com.dramenix.unit;

import java.io.Serializable;

/**
 * A category of a menu row (one page of its pager), as the menu API lists it.
 */
public class Section implements Serializable {
	private static final long serialVersionUID = -2311694563158734172L;

	int id = 0;
	String name = "";
	String opTagCatName = "";
	int theme = 1;
	boolean defaultSection = false;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The category name sent to the pixel tracker.
	 */
	public String getOPTagCatName() {
		return opTagCatName;
	}

	public void setOPTagCatName(String opTagCatName) {
		this.opTagCatName = opTagCatName;
	}

	public int getTheme() {
		return theme;
	}

	public void setTheme(int theme) {
		this.theme = theme;
	}

	/**
	 * The section a menu row opens on.
	 */
	public boolean isDefaultSection() {
		return defaultSection;
	}

	public void setDefaultSection(boolean defaultSection) {
		this.defaultSection = defaultSection;
	}

	/**
	 * A section needs a positive id and a name.
	 */
	public boolean isValid() {
		return id > 0 && name.length() > 0;
	}
}
