/*
 * Empty event posted after ui and wipe answers, and on any failure.
 */
package com.pelvavel.nafto.payload;

public class UiTag {

    public UiTag() {
    }
}
