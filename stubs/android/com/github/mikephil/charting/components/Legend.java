// Stand-in for MPAndroidChart's Legend (not served): the plain charts here draw no legend.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
