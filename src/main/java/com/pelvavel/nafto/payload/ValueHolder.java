/*
 * Wraps a single Integer, possibly null, fixed at construction.
 */
package com.pelvavel.nafto.payload;

public class ValueHolder {

    public final Integer value;

    public ValueHolder(Integer value) {
        this.value = value;
    }

}
