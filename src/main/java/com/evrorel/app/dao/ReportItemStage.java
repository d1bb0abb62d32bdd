/*
 * A serializable record of one stage of a report: its id, a stage number, counts of finished and
 * rectified items, a tag flag and several time values kept as strings. Times are stored as given
 * and are never parsed or checked.
 */
package com.evrorel.app.dao;

import java.io.Serializable;

public class ReportItemStage implements Serializable {
	private int reportId;
	private String itemTime;
	/**
	 * Defaults to false and is read through getIsTag rather than an is-prefixed getter.
	 */
	private boolean isTag;
	private String tagTime;
	private String itemDay;
	private String itemWeek;
	private int stage;
	/**
	 * Both counts start at 0 and take any int, negatives included, because no setter checks its
	 * argument.
	 */
	private int finishItem;
	private int rectifyItem;
	
	public int getReportId() {
		return reportId;
	}
	public void setReportId(int reportId) {
		this.reportId = reportId;
	}
	public String getItemTime() {
		return itemTime;
	}
	public void setItemTime(String itemTime) {
		this.itemTime = itemTime;
	}
	public boolean getIsTag() {
		return isTag;
	}
	public void setIsTag(boolean isTag) {
		this.isTag = isTag;
	}
	public String getTagTime() {
		return tagTime;
	}
	public void setTagTime(String tagTime) {
		this.tagTime = tagTime;
	}
	public String getItemDay() {
		return itemDay;
	}
	public void setItemDay(String itemDay) {
		this.itemDay = itemDay;
	}
	public String getItemWeek() {
		return itemWeek;
	}
	public void setItemWeek(String itemWeek) {
		this.itemWeek = itemWeek;
	}
	
	public int getStage() {
		return stage;
	}
	public void setStage(int stage) {
		this.stage = stage;
	}
	public int getFinishItem() {
		return finishItem;
	}
	public void setFinishItem(int finishItem) {
		this.finishItem = finishItem;
	}
	public int getRectifyItem() {
		return rectifyItem;
	}
	public void setRectifyItem(int rectifyItem) {
		this.rectifyItem = rectifyItem;
	}
	
}
