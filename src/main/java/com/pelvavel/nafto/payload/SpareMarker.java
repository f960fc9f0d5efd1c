/*
 * Empty marker type in the payload package; it declares no members.
 */
package com.pelvavel.nafto.payload;

public class SpareMarker {
}
