/*
 * Maps construction item types to byte codes and lazily builds three shared lookup tables: full
 * labels that carry a phase name before a hyphen, short labels with that prefix removed, and lists
 * of type codes keyed by HouseProgress step values. Every getter calls the same synchronized init,
 * which fills all three tables in one pass. Whichever getter is called first therefore prepares
 * the other two as well.
 */
package com.evrorel.util.enumcommon.entity.status.calculator;

import com.evrorel.util.enumcommon.entity.HouseProgress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public enum ConstructionBaseType {
    NONE((byte) 0),
    QIANGDIAN((byte)21),
    RUODIAN((byte)22),
    GEIPAISHUI((byte)23),
    OTHERSHUIDIAN((byte)24),
    NIWAQIANG((byte)31),
    NIWADI((byte)32),
    NIWACHAICHU((byte)33),
    MUTIANHUA((byte)41),
    MUQIANG((byte)42),
    MUDI((byte)43),
    MUCHUGUI((byte)44),
    MUMENWUJIN((byte)45),
    ANZHUANGMU((byte)61),
    ANZHUANGDENG((byte)62),
    ANZHUANGWEIYU((byte)63);

    /**
     * Short labels keyed by type code, derived from valuesWithPre by dropping everything up to the
     * first hyphen.
     */
    static LinkedHashMap<Byte, String> values = null;
    static LinkedHashMap<Byte, String> valuesWithPre = null;
    /**
     * Type codes grouped under a HouseProgress step value.
     */
    static LinkedHashMap<Byte, List<Byte>> groupValues = null;

    private byte value;

    ConstructionBaseType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    /**
     * Each call returns the same map instance, so an entry put by one caller is seen by every
     * later caller.
     */
    public static synchronized Map<Byte, String> getValues(){
        if(values==null)
            init();
        return values;
    }
    public static synchronized Map<Byte, String> getRevertValues(){
        if(valuesWithPre==null)
            init();
        return valuesWithPre;
    }

    public static synchronized LinkedHashMap<Byte,List<Byte>> getGroupValues(){
        if(groupValues==null)
            init();
        return groupValues;
    }

    /**
     * The guard tests only values, because this call assigns all three maps together; a second
     * call returns at once.
     */
    private static synchronized void init(){
        if(values!=null)
            return;
        valuesWithPre = new LinkedHashMap<>();
        valuesWithPre.put(NONE.getValue(), "");
        valuesWithPre.put(QIANGDIAN.getValue(), "水电阶段-强电");
        valuesWithPre.put(RUODIAN.getValue(), "水电阶段-弱电");
        valuesWithPre.put(GEIPAISHUI.getValue(), "水电阶段-给排水");
        valuesWithPre.put(OTHERSHUIDIAN.getValue(), "水电阶段-其他");
        valuesWithPre.put(NIWAQIANG.getValue(), "泥瓦阶段-墙面");
        valuesWithPre.put(NIWADI.getValue(), "泥瓦阶段-地面");
        valuesWithPre.put(NIWACHAICHU.getValue(), "泥瓦阶段-拆除");
        valuesWithPre.put(MUTIANHUA.getValue(), "木工阶段-天花");
        valuesWithPre.put(MUQIANG.getValue(), "木工阶段-墙面");
        valuesWithPre.put(MUDI.getValue(), "木工阶段-地面");
        valuesWithPre.put(MUCHUGUI.getValue(), "木工阶段-橱柜");
        valuesWithPre.put(MUMENWUJIN.getValue(), "木工阶段-门及五金");
        valuesWithPre.put(ANZHUANGMU.getValue(), "安装阶段-木作");
        valuesWithPre.put(ANZHUANGDENG.getValue(), "安装阶段-灯具及面板");
        valuesWithPre.put(ANZHUANGWEIYU.getValue(), "安装阶段-卫浴五金");

        values = new LinkedHashMap<>();
        // Iterates in insertion order, so values lists codes in the same order as valuesWithPre.
        // The label for 21 keeps only the text after its hyphen. NONE's empty string has no
        // hyphen, so indexOf gives -1 and substring(0) leaves it empty.
        for(Byte key: valuesWithPre.keySet()){
            String val = valuesWithPre.get(key);
            val = val.substring(val.indexOf("-") + 1);
            values.put(key, val);
        }
        // Codes 21-24 go under STEP1, 31-33 under STEP2, 41-45 under STEP3 and 61-63 under STEP5,
        // and the steps are inserted in that order.
        groupValues = new LinkedHashMap<>();
        ArrayList<Byte> types=new ArrayList<>();
        types.add(QIANGDIAN.getValue());
        types.add(RUODIAN.getValue());
        types.add(GEIPAISHUI.getValue());
        types.add(OTHERSHUIDIAN.getValue());
        groupValues.put(HouseProgress.STEP1.getValue(),types);

        types=new ArrayList<>();
        types.add(NIWAQIANG.getValue());
        types.add(NIWADI.getValue());
        types.add(NIWACHAICHU.getValue());
        groupValues.put(HouseProgress.STEP2.getValue(),types);

        types=new ArrayList<>();
        types.add(MUTIANHUA.getValue());
        types.add(MUQIANG.getValue());
        types.add(MUDI.getValue());
        types.add(MUCHUGUI.getValue());
        types.add(MUMENWUJIN.getValue());
        groupValues.put(HouseProgress.STEP3.getValue(),types);

        types=new ArrayList<>();
        types.add(ANZHUANGMU.getValue());
        types.add(ANZHUANGDENG.getValue());
        types.add(ANZHUANGWEIYU.getValue());
        groupValues.put(HouseProgress.STEP5.getValue(),types);

        // STEP4 and BEGIN share one list instance holding only NONE's code 0, so changing it
        // through either key changes it for both.
        types=new ArrayList<>();
        types.add(NONE.getValue());
        groupValues.put(HouseProgress.STEP4.getValue(),types);
        groupValues.put(HouseProgress.BEGIN.getValue(),types);

    }
}
