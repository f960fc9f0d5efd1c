// Stand-in for MPAndroidChart's ViewPortHandler (not served): the plain charts here keep no view
// port, so it holds nothing.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
