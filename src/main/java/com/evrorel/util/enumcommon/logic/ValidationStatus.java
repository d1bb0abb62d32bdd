/*
 * Integer result codes for username and password validation: 0 means OK and 127 marks UNKNOWN.
 */
package com.evrorel.util.enumcommon.logic;

public enum ValidationStatus {
    OK(0),
    //用户名属性
    INUSED(1),
    TOOLANG(2),
    TOOSHORT(3),
    FORBIDDENCHARACTER(4),
    FORBIDDENWORD(5),
    //密码属性
    PASSWORDNOTSAFE(6),
    
    UNKNOWN(127);

    private int value;


    ValidationStatus(int value) {
        this.value = value;
    }
    
    public int getValue(){
        return value;
    }
}
