/*
 * Plain serializable record for one construction line of a room, holding name, unit, amount and a
 * stage number, with only price held as a double. Amount is text, so any arithmetic on it needs
 * parsing first.
 */
package com.evrorel.app.dao;

import java.io.Serializable;

/**
 * 房间施工详细
 */
public class ConstructionDetail implements Serializable {
	private String name;
	private String unit;
	private String amount;
	private double price;
	private int stage;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public int getStage() {
		return stage;
	}
	public void setStage(int stage) {
		this.stage = stage;
	}
}
