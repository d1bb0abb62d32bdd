/*
 * Maps each photo category, coded as a byte, to a storage directory string such as "photos/users".
 * init builds the map on the first getValues call and keeps it in a static field for reuse. Both
 * getPath overloads go through getValues, so either one can make that first call.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum PhotoType {
	/**
	 * Codes run 0 to 16, with UNKNOWN as 0, and are declared out of numeric order. init gives
	 * every one of these 17 constants a path.
	 */
	PROFILE((byte) 1),CASEPHOTO((byte) 2),IDERAPHTOTO((byte) 3),PRODUCT((byte) 4),WORKPHOTO((byte) 5),DISCUSSION((byte) 6),TEMP((byte) 7),COMPANY((byte) 8),COMPANYBANNER((byte) 9),TSHOW((byte) 10),UNKNOWN((byte) 0),COMPANYCERTIFICATE((byte) 11),INFO((byte) 12),PRODUCT_DESCRIPTION((byte) 13),DECORATIONCOMPANYBANNER((byte) 14),RENDERHOUSEINFOCHECK((byte) 15),DEALPROOF((byte) 16);
	static LinkedHashMap<Byte, String> values = null;
	private Byte value;
	
	public Byte getValue() {
		return value;
	}
	public void setValue(Byte value) {
		this.value = value;
	}
		
	PhotoType(Byte value) {
		this.value = value;
	}
	
	public synchronized static Map<Byte,String> getValues(){
		if(values==null){
			init();
		}
		return values;
	}
	
	private synchronized static void init(){
		if(values==null){
			values = new LinkedHashMap<Byte, String>();
			values.put(PROFILE.getValue(),"photos/users");
			values.put(CASEPHOTO.getValue(),"photos/caseprojects");
			values.put(IDERAPHTOTO.getValue(),"photos/ideabooks");
			values.put(PRODUCT.getValue(),"photos/product");
			values.put(WORKPHOTO.getValue(),"photos/workprojects");
			values.put(DISCUSSION.getValue(),"photos/discussions");
			values.put(TEMP.getValue(),"photos/temp");
			values.put(COMPANY.getValue(),"photos/company");
			values.put(UNKNOWN.getValue(),"photos/unknown");
			values.put(COMPANYBANNER.getValue(),"photos/product/banner");
			values.put(TSHOW.getValue(),"photos/product/tshow");
			values.put(COMPANYCERTIFICATE.getValue(),"photos/company/certificate");
			values.put(INFO.getValue(),"photos/upload/info");
			values.put(PRODUCT_DESCRIPTION.getValue(),"photos/upload/productdescription");
			values.put(DECORATIONCOMPANYBANNER.getValue(),"photos/decorationcompany/banner");
			values.put(RENDERHOUSEINFOCHECK.getValue(),"photos/tender/check");
			values.put(DEALPROOF.getValue(),"photos/decorationcompany/dealproof");
		}
		
	}
	
	public static String getPath(PhotoType photoType){
		Byte value = photoType.getValue();
		return getPath(value);
	}
	
	/**
	 * Returns null rather than throwing when no constant has the code, so callers must handle
	 * null. getPath((byte) 20) gives null, while getPath((byte) 4) gives "photos/product".
	 */
	public static String getPath(Byte value){
		Map<Byte, String>map = getValues();
		return map.containsKey(value) ? map.get(value) : null;
	}
	
}
