/*
 * Groups a background color, an optional separator and two ordered lists of SocietyBlock, one for
 * Facebook blocks and one for society blocks. Unlike the add methods in News, the add methods here
 * append without any validity check. The getters return the live lists, so callers can change them
 * directly. backgroundColor and separator stay null until they are set.
 */
package com.dramenix.unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Society implements Serializable {
    private static final long serialVersionUID = -3589380088223163611L;

	private String backgroundColor = null;
	private SocietySeparator separator = null;
	private List<SocietyBlock> fbBlockList = new ArrayList<SocietyBlock>();
    private List<SocietyBlock> societyBlockList = new ArrayList<SocietyBlock>();
	
	public String getBackgroundColor() {
		return backgroundColor;
	}
	
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	
	public SocietySeparator getSeparator() {
		return separator;
	}
	
	public void setSeparator(SocietySeparator separator) {
		this.separator = separator;
	}
    
    public List<SocietyBlock> getFbBlockList() {
		return fbBlockList;
	}

	public void addFbBlockList(SocietyBlock societyBlock) {
		this.fbBlockList.add(societyBlock);
	}
	
	public List<SocietyBlock> getSocietyBlockList() {
		return societyBlockList;
	}

	public void addSocietyBlockList(SocietyBlock societyBlock) {
		this.societyBlockList.add(societyBlock);
	}
}
