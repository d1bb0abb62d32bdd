/*
 * Serializable bean holding one report's header fields, the owner image, style, type and area,
 * plus a growing list of photo URLs. Setters store values as given, with no checks. A serialized
 * instance carries its photo list along, because the list is an ArrayList, which is itself
 * serializable.
 */
package com.evrorel.app.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One supervision report of the report list. It travels to the stage screens as an intent extra.
 */
public class ReportItem implements Serializable {
	/**
	 * The int and double fields default to 0 and the strings to null until they are set.
	 */
	private int tenderId;
	private int stage;
	private String time;
	private String houseOwner;
	private String builder;
	private String projectName;
	private String projectAddress;
	private String ownerImage;
	private String address;
	private int style;
	private String type;
	private double area;
	/**
	 * Created empty with each instance and never replaced, since there is no setter, so
	 * getListImageURL never returns null and every caller appends to the same list.
	 */
	private List<String> listImageURL = new ArrayList<String>();
	
	public int getTenderId() {
		return tenderId;
	}
	public void setTenderId(int tenderId) {
		this.tenderId = tenderId;
	}
	public int getStage() {
		return stage;
	}
	public void setStage(int stage) {
		this.stage = stage;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getHouseOwner() {
		return houseOwner;
	}
	public void setHouseOwner(String houseOwner) {
		this.houseOwner = houseOwner;
	}
	public String getBuilder() {
		return builder;
	}
	public void setBuilder(String builder) {
		this.builder = builder;
	}
	public String getProjectName() {
		return projectName;
	}
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	public String getProjectAddress() {
		return projectAddress;
	}
	public void setProjectAddress(String projectAddress) {
		this.projectAddress = projectAddress;
	}
	public String getOwnerImage() {
		return ownerImage;
	}
	public void setOwnerImage(String ownerImage) {
		this.ownerImage = ownerImage;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public int getStyle() {
		return style;
	}
	public void setStyle(int style) {
		this.style = style;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public double getArea() {
		return area;
	}
	public void setArea(double area) {
		this.area = area;
	}
	/**
	 * The list itself, not a copy: callers add the photo URLs to it.
	 */
	public List<String> getListImageURL() {
		return listImageURL;
	}
	
}
