/*
 * Bean for one row of a stage detail list: either a group title, or an inspected item with its
 * accord flag, remarks, count, content and photo URLs. Unlike ReportItem it does not implement
 * Serializable, so it cannot travel as a Serializable extra.
 */
package com.evrorel.app.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a stage detail: either a group title (isStageTag with stageName) or a checked item.
 */
public class ReportItemDetail {
	/**
	 * Both booleans default to false, so a new row counts as an item, not a title, until
	 * setIsStageTag(true) is called.
	 */
	private boolean isStageTag;
	private String stageName;
	private boolean isAccord;
	private String remark;
	private String userRemark;
	private int count;
	private String content;
	/**
	 * Starts empty and has no setter, so the getter is never null and always returns the same
	 * list.
	 */
	private List<String> listImageURL = new ArrayList<String>();
	
	public boolean getIsStageTag() {
		return isStageTag;
	}
	public void setIsStageTag(boolean isStageTag) {
		this.isStageTag = isStageTag;
	}
	public String getStageName() {
		return stageName;
	}
	public void setStageName(String stageName) {
		this.stageName = stageName;
	}
	public boolean getIsAccord() {
		return isAccord;
	}
	public void setIsAccord(boolean isAccord) {
		this.isAccord = isAccord;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getUserRemark() {
		return userRemark;
	}
	public void setUserRemark(String userRemark) {
		this.userRemark = userRemark;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * The list itself, not a copy: callers add the photo URLs to it.
	 */
	public List<String> getListImageURL() {
		return listImageURL;
	}
	
}
