/*
 * Index priority weights: HIGH is ten times NORMAL, and NORMAL is ten times LOW.
 */
package com.evrorel.util.enumcommon.logic;

public enum IndexPriority {
    HIGH(10f),
    NORMAL(1f),
    LOW(0.1f);

    private float value;

    IndexPriority(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
