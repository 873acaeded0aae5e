package com.dramenix.unit;

import java.io.Serializable;

/**
 * The daily window of a live stream row: the weekday (issue id 1 = Monday .. 7 = Sunday) and its
 * start and end as "HHmm".
 */
public class Schedule implements Serializable {
	private static final long serialVersionUID = 5190368262536722950L;

	int issueId = 0;
	String startTime = "";
	String endTime = "";

	public int getIssueId() {
		return issueId;
	}

	public void setIssueId(int issueId) {
		this.issueId = issueId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * MenuRow.toIntent reads both times as "HHmm", so both need four digits.
	 */
	public boolean isValid() {
		return issueId >= 1 && issueId <= 7 && startTime.matches("\\d{4}") && endTime.matches("\\d{4}");
	}
}
