/*
 * Groups a space's cost text with lists of product and construction details. Both lists are
 * created with the object and have no setters, so callers add to the live lists that the getters
 * return.
 */
package com.evrorel.app.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Room implements Serializable{
	private String spaceTotalCost;
	private List<ProductDetail> detailsPro = new ArrayList<ProductDetail>();
	private List<ConstructionDetail> detailsCon =new ArrayList<ConstructionDetail>();
	public List<ProductDetail> getDetailsPro() {
		return detailsPro;
	}
	public List<ConstructionDetail> getDetailsCon() {
		return detailsCon;
	}
	public String getSpaceTotalCost() {
		return spaceTotalCost;
	}
	public void setSpaceTotalCost(String spaceTotalCost) {
		this.spaceTotalCost = spaceTotalCost;
	}
	@Override
	public String toString() {
		// Output starts with "LivingRoom [" and ends with the identity hash and Object's own
		// string, so two rooms with equal content still print differently.
		return "LivingRoom [spaceTotalCost=" + spaceTotalCost
				+ ", getDetailsPro()=" + getDetailsPro() + ", getDetailsCon()="
				+ getDetailsCon() + ", getSpaceTotalCost()="
				+ getSpaceTotalCost() + ", getClass()=" + getClass()
				+ ", hashCode()=" + hashCode() + ", toString()="
				+ super.toString() + "]";
	}
	
}
