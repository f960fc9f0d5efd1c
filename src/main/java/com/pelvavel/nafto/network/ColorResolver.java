/*
 * Turns a color name into an ARGB int chosen per server. The constructor sets up Prefs from the
 * application context and package name, so getColor can read server_id, defaulting to s1.
 */
package com.pelvavel.nafto.network;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.calveto.store.core.Prefs;
import com.calveto.store.core.PrefsBuilder;

public class ColorResolver {
    public ColorResolver(Activity activity) {
        this.activity = activity;
        new PrefsBuilder().setContext(this.activity.getApplicationContext())
                .setMode(Context.MODE_PRIVATE)
                .setName(this.activity.getApplicationContext().getPackageName())
                .setPreferencesSuffix(true)
                .build();
    }
    public Activity activity;

    // Colors are looked up per server as "<server_id>_<name>"
    public Integer getColor(String name) {
        // Example: server s2 with name bg reads color resource s2_bg as text and parses it; an
        // unknown name gives identifier 0, and getString then throws.
        return Color.parseColor(
                activity.getResources().getString(
                        activity.getResources().getIdentifier(
                                Prefs.getString("server_id", "s1") + "_" + name,
                                "color",
                                activity.getApplicationContext().getPackageName()
                        )
                )
        );
    }
}
