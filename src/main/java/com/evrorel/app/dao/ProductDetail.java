/*
 * Plain serializable record for one product of a room with four text fields: name, image URL,
 * costFrom and productCount. costFrom and productCount stay strings, and nothing here checks or
 * converts them.
 */
package com.evrorel.app.dao;

import java.io.Serializable;

/**
 * 房间商品详细
 */
public class ProductDetail implements Serializable {
	private String name;
	private String imageUrl;
	private String costFrom;
	private String productCount;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public String getCostFrom() {
		return costFrom;
	}
	public void setCostFrom(String costFrom) {
		this.costFrom = costFrom;
	}
	public String getProductCount() {
		return productCount;
	}
	public void setProductCount(String productCount) {
		this.productCount = productCount;
	}
}
