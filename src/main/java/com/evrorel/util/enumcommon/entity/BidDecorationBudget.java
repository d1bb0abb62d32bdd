/*
 * Maps each decoration budget bracket to a byte code from 1 to 25 and to a display label that is
 * built lazily. getValues calls init on first use to fill a LinkedHashMap, so iteration follows
 * codes 1 to 25, and later calls return the same map. Codes 1 to 7 cover the main brackets, up to
 * an open-ended top range; codes 8 to 25 label narrower or approximate ranges that overlap them.
 */
package com.evrorel.util.enumcommon.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public enum BidDecorationBudget {
	LESSTHANTHREE((byte) 1),THREETOFIVE((byte) 2),
	FIVETOEIGHT((byte) 3),EIGHTTOTWELVE((byte) 4),TWELVETOEIGHTEEN((byte) 5),
	EIGHTEENTOTHIRTY((byte) 6),MORETHANTHIRTY((byte) 7),VIRTUL1((byte) 8),
	VIRTUL2((byte) 9),VIRTUL3((byte) 10),VIRTUL4((byte) 11),
	VIRTUL5((byte) 12),VIRTUL6((byte) 13),VIRTUL7((byte) 14),
	VIRTUL8((byte) 15),VIRTUL9((byte) 16),VIRTUL10((byte) 17),
	VIRTUL11((byte) 18),VIRTUL12((byte) 19),VIRTUL13((byte) 20),
	VIRTUL14((byte) 21),VIRTUL15((byte) 22),VIRTUL16((byte) 23),
	VIRTUL17((byte) 24),VIRTUL18((byte) 25);
     /**
      * Byte code used as the map key; for every constant it equals the ordinal plus one, from 1 up
      * to 25.
      */
     private byte value;
     /**
      * Lazily filled cache that stays null until the first getValues call.
      */
     static LinkedHashMap<Byte,String> values = null;
     
     BidDecorationBudget(byte value){
    	 this.value = value;
     }
     
     public byte getValue(){
    	 return value;
     }
     
     /**
      * Both this getter and init lock the enum class, so concurrent first calls build the map only
      * once.
      */
     public synchronized static Map<Byte,String> getValues(){
    	 if(values == null){
    		 init();
    	 }
    	 return values;
    	 
     }
     

     private synchronized static void init(){
    	 if(values == null){
	     	values = new LinkedHashMap<Byte,String>();
	     	// Insertion order decides the order callers see when they iterate the map.
	     	values.put(LESSTHANTHREE.getValue(), "3万以下");
	     	values.put(THREETOFIVE.getValue(), "3-5万");
	     	values.put(FIVETOEIGHT.getValue(), "5-8万");
	     	values.put(EIGHTTOTWELVE.getValue(), "8-12万");
	     	values.put(TWELVETOEIGHTEEN.getValue(), "12-18万");
	     	values.put(EIGHTEENTOTHIRTY.getValue(), "18-30万");
	     	values.put(MORETHANTHIRTY.getValue(), "30万以上");
	     	values.put(VIRTUL1.getValue(), "5-5.5万"); 
	     	values.put(VIRTUL2.getValue(), "6万左右");
	     	values.put(VIRTUL3.getValue(), "6万5-7万");
	     	values.put(VIRTUL4.getValue(), "7.5万-8.5万");
	     	values.put(VIRTUL5.getValue(), "7到8万");
	     	values.put(VIRTUL6.getValue(), "8到10万左右");
	     	values.put(VIRTUL7.getValue(), "7万到8.5万");
	     	values.put(VIRTUL8.getValue(), "8万左右");
	     	values.put(VIRTUL9.getValue(), "8.5到9万");
	     	values.put(VIRTUL10.getValue(), "9万-9万5");
	     	values.put(VIRTUL11.getValue(), "9万-10万"); 
	     	values.put(VIRTUL12.getValue(), "10万");
	     	values.put(VIRTUL13.getValue(), "10万左右");
	     	values.put(VIRTUL14.getValue(), "10-11万");
	     	values.put(VIRTUL15.getValue(), "10万5-11万");
	     	values.put(VIRTUL16.getValue(), "11万到12万");
	     	values.put(VIRTUL17.getValue(), "12万左右");
	     	values.put(VIRTUL18.getValue(), "13万-14万");
	   	 }
     }
}
