/*
 * Describes expert sort options with int codes 0 to 2. getValues lazily builds the label map under
 * the class lock through init. parse turns a code into an ORDER BY fragment independently of that
 * map. Both methods use the same codes, so a label's key can be passed straight to parse.
 */
package com.evrorel.util.enumcommon.entity.order;

import java.util.LinkedHashMap;
import java.util.Map;

 /***
  * 专家查询排序类型
  */
public enum ProfessionalOrderType {		
	
	DEGREE(0), //  本月最热
	FANSCOUNT(1),//  粉丝最多
	CASEPROJECTCOUNT(2);//  案例最多
	 
	static LinkedHashMap<Integer, String> values = null;
	
	private int value;
	
	private ProfessionalOrderType(int value) {
		this.value = value;
    }
	
	public int getValue() {
        return this.value;
    }
	
	public static synchronized Map<Integer, String> getValues(){
		 if (values == null) {
			 init();
        }
        return values;
	}
	
	private static synchronized void init() {
        if (values == null) {
            values = new LinkedHashMap<Integer, String>();
            values.put(ProfessionalOrderType.DEGREE.getValue(), "本月最热");
            values.put(ProfessionalOrderType.FANSCOUNT.getValue(), "粉丝最多");
            values.put(ProfessionalOrderType.CASEPROJECTCOUNT.getValue(), "案例最多");
        }
    }
	
	
	 /**
	  * The Integer argument is unboxed for each comparison, so it must not be null. For example, 1
	  * gives "us.FANSCOUNT desc", 2 gives the case-count fragment, and any other number, such as
	  * 5, gets the same fragment as 0.
	  */
	 public static String parse(Integer orderType) {
       return orderType == FANSCOUNT.getValue() ? "us.FANSCOUNT desc" :
       		orderType == DEGREE.getValue() ? "pro.isRecommend desc,u.isReal desc,us.degree desc" :
       			orderType == CASEPROJECTCOUNT.getValue() ? "us.CASEPROJECTCOUNT desc" :
       				"pro.isRecommend desc,u.isReal desc,us.degree desc";
   }
}
