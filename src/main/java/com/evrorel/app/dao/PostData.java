/*
 * A serializable bean for a set of room counts, a money figure, an area and a style code, each
 * read and written one at a time through its own accessor pair. Every field is a primitive, so an
 * unset count reads as 0 and cannot be told apart from an explicit 0.
 */
package com.evrorel.app.dao;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or renaming a field makes bytes written before the change fail to read back.
 */
public class PostData implements Serializable {
	private int living;
	private int restaurant;
	private int master;
	private int bedroom;
	private int children;
	private int kitchen;
	private int toilet;
	private int balcony;
	private int cloakroom;
	private int study;
	private int aisle;
	private int corridor;
	private double money;
	private double area;
	/**
	 * A byte holds -128 to 127, so setStyle((byte) 200) stores -56.
	 */
	private byte style;
	
	public int getLiving() {
		return living;
	}
	public void setLiving(int living) {
		this.living = living;
	}
	public int getRestaurant() {
		return restaurant;
	}
	public void setRestaurant(int restaurant) {
		this.restaurant = restaurant;
	}
	public int getMaster() {
		return master;
	}
	public void setMaster(int master) {
		this.master = master;
	}
	public int getBedroom() {
		return bedroom;
	}
	public void setBedroom(int bedroom) {
		this.bedroom = bedroom;
	}
	public int getChildren() {
		return children;
	}
	public void setChildren(int children) {
		this.children = children;
	}
	public int getKitchen() {
		return kitchen;
	}
	public void setKitchen(int kitchen) {
		this.kitchen = kitchen;
	}
	public int getToilet() {
		return toilet;
	}
	public void setToilet(int toilet) {
		this.toilet = toilet;
	}
	public int getBalcony() {
		return balcony;
	}
	public void setBalcony(int balcony) {
		this.balcony = balcony;
	}
	public int getCloakroom() {
		return cloakroom;
	}
	public void setCloakroom(int cloakroom) {
		this.cloakroom = cloakroom;
	}
	public int getStudy() {
		return study;
	}
	public void setStudy(int study) {
		this.study = study;
	}
	public int getAisle() {
		return aisle;
	}
	public void setAisle(int aisle) {
		this.aisle = aisle;
	}
	public int getCorridor() {
		return corridor;
	}
	public void setCorridor(int corridor) {
		this.corridor = corridor;
	}
	public double getMoney() {
		return money;
	}
	public void setMoney(double money) {
		this.money = money;
	}
	public double getArea() {
		return area;
	}
	public void setArea(double area) {
		this.area = area;
	}
	public byte getStyle() {
		return style;
	}
	public void setStyle(byte style) {
		this.style = style;
	}
	@Override
	public String toString() {
		// Lists all fifteen fields in declaration order; doubles print with a decimal point, so a
		// fresh object shows money=0.0 and area=0.0.
		return "PostData [living=" + living + ", restaurant=" + restaurant
				+ ", master=" + master + ", bedroom=" + bedroom + ", children="
				+ children + ", kitchen=" + kitchen + ", toilet=" + toilet
				+ ", balcony=" + balcony + ", cloakroom=" + cloakroom
				+ ", study=" + study + ", aisle=" + aisle + ", corridor="
				+ corridor + ", money=" + money + ", area=" + area + ", style="
				+ style + "]";
	}
	
	
	
}
