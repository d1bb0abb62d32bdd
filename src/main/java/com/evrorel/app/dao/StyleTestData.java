package com.evrorel.app.dao;

import java.io.Serializable;

public class StyleTestData implements Serializable {
	private int modern;
	private int european;
	private int asia;
	private int chinese;
	private int rural;
	
	/**
	 * All five parameters are int, so a call with the values in the wrong order still compiles.
	 * Keep callers in this order. With no no-argument constructor, every instance starts from
	 * these explicit values.
	 */
	public StyleTestData(int modern, int european, int asia, int chinese,
			int rural) {
		super();
		this.modern = modern;
		this.european = european;
		this.asia = asia;
		this.chinese = chinese;
		this.rural = rural;
	}
	
	/**
	 * A new tally with the same five scores, or null for null. A page scores into a copy, so the
	 * tally in its own launching intent stays as it arrived: going back to the page (the next
	 * page's sixth tile) and answering again does not count the earlier answer too.
	 */
	public static StyleTestData copyOf(StyleTestData data) {
		if (data == null) {
			return null;
		}
		return new StyleTestData(data.modern, data.european, data.asia, data.chinese, data.rural);
	}
	
	public int getModern() {
		return modern;
	}
	public void setModern(int modern) {
		this.modern = modern;
	}
	public int getEuropean() {
		return european;
	}
	public void setEuropean(int european) {
		this.european = european;
	}
	public int getAsia() {
		return asia;
	}
	public void setAsia(int asia) {
		this.asia = asia;
	}
	public int getChinese() {
		return chinese;
	}
	public void setChinese(int chinese) {
		this.chinese = chinese;
	}
	public int getRural() {
		return rural;
	}
	public void setRural(int rural) {
		this.rural = rural;
	}

	@Override
	public String toString() {
		return "StyleTestData [modern=" + modern + ", european=" + european
				+ ", asia=" + asia + ", chinese=" + chinese + ", rural="
				+ rural + "]";
	}
	
	
	
}
