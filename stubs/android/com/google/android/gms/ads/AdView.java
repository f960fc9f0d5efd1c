// Stand-in for play-services-ads' AdView (not served, and no ads here): a plain, empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No ad is ever loaded
    public void loadAd(AdRequest request) {
    }
}
