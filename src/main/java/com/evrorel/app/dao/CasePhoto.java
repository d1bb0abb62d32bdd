/*
 * A mutable holder that callers fill through setters and read back through getters, with no
 * checks, defaults or links between fields. Each slot is independent, so slot 4 can be filled
 * while slot 2 stays null, and a reader has to null-check every getter on its own.
 */
package com.evrorel.app.dao;

/**
 * Holds six fixed case slots, each a photo URL, a URL and a name, with no list behind them. A
 * seventh case needs three new fields and six accessors. Every field stays null until set. Like
 * ReportItemDetail and unlike the other classes in this package it does not implement Serializable,
 * so Java serialization of it throws NotSerializableException.
 */
public class CasePhoto {
	/**
	 * Each case number owns three fields in the same order (photo URL, URL, name), and nothing
	 * ties them together, so a case can have a name with no photo URL or the reverse.
	 */
	private String case1PhotoUrl;
	private String case1Url;
	private String case1Name;
	private String case2PhotoUrl;
	private String case2Url;
	private String case2Name;
	private String case3PhotoUrl;
	private String case3Url;
	private String case3Name;
	private String case4PhotoUrl;
	private String case4Url;
	private String case4Name;
	private String case5PhotoUrl;
	private String case5Url;
	private String case5Name;
	private String case6PhotoUrl;
	private String case6Url;
	private String case6Name;
	
	/**
	 * Every getter returns the stored String as it is, or null when its setter was never called.
	 */
	public String getCase1PhotoUrl() {
		return case1PhotoUrl;
	}
	/**
	 * Every setter accepts null or an empty string and overwrites the slot, so
	 * setCase1PhotoUrl(null) clears a value set earlier.
	 */
	public void setCase1PhotoUrl(String case1PhotoUrl) {
		this.case1PhotoUrl = case1PhotoUrl;
	}
	public String getCase1Url() {
		return case1Url;
	}
	public void setCase1Url(String case1Url) {
		this.case1Url = case1Url;
	}
	public String getCase1Name() {
		return case1Name;
	}
	public void setCase1Name(String case1Name) {
		this.case1Name = case1Name;
	}
	/**
	 * Cases 2 to 6 repeat the case 1 pattern, and callers reach fields only through these pairs,
	 * so a renamed field must be renamed in its getter and setter too.
	 */
	public String getCase2PhotoUrl() {
		return case2PhotoUrl;
	}
	public void setCase2PhotoUrl(String case2PhotoUrl) {
		this.case2PhotoUrl = case2PhotoUrl;
	}
	public String getCase2Url() {
		return case2Url;
	}
	public void setCase2Url(String case2Url) {
		this.case2Url = case2Url;
	}
	public String getCase2Name() {
		return case2Name;
	}
	public void setCase2Name(String case2Name) {
		this.case2Name = case2Name;
	}
	public String getCase3PhotoUrl() {
		return case3PhotoUrl;
	}
	public void setCase3PhotoUrl(String case3PhotoUrl) {
		this.case3PhotoUrl = case3PhotoUrl;
	}
	public String getCase3Url() {
		return case3Url;
	}
	public void setCase3Url(String case3Url) {
		this.case3Url = case3Url;
	}
	public String getCase3Name() {
		return case3Name;
	}
	public void setCase3Name(String case3Name) {
		this.case3Name = case3Name;
	}
	public String getCase4PhotoUrl() {
		return case4PhotoUrl;
	}
	public void setCase4PhotoUrl(String case4PhotoUrl) {
		this.case4PhotoUrl = case4PhotoUrl;
	}
	public String getCase4Url() {
		return case4Url;
	}
	public void setCase4Url(String case4Url) {
		this.case4Url = case4Url;
	}
	public String getCase4Name() {
		return case4Name;
	}
	public void setCase4Name(String case4Name) {
		this.case4Name = case4Name;
	}
	public String getCase5PhotoUrl() {
		return case5PhotoUrl;
	}
	public void setCase5PhotoUrl(String case5PhotoUrl) {
		this.case5PhotoUrl = case5PhotoUrl;
	}
	public String getCase5Url() {
		return case5Url;
	}
	public void setCase5Url(String case5Url) {
		this.case5Url = case5Url;
	}
	public String getCase5Name() {
		return case5Name;
	}
	public void setCase5Name(String case5Name) {
		this.case5Name = case5Name;
	}
	public String getCase6PhotoUrl() {
		return case6PhotoUrl;
	}
	public void setCase6PhotoUrl(String case6PhotoUrl) {
		this.case6PhotoUrl = case6PhotoUrl;
	}
	public String getCase6Url() {
		return case6Url;
	}
	public void setCase6Url(String case6Url) {
		this.case6Url = case6Url;
	}
	public String getCase6Name() {
		return case6Name;
	}
	public void setCase6Name(String case6Name) {
		this.case6Name = case6Name;
	}
	
}
