package com.pelvavel.nafto.network;

import android.app.Activity;
import android.graphics.Color;

import com.calveto.store.core.a_2;
import com.calveto.store.core.b;

public class ColorResolver {
    public ColorResolver(Activity activity) {
        this.activity = activity;
        new b().a(this.activity.getApplicationContext())
                .a(0)
                .a(this.activity.getApplicationContext().getPackageName())
                .a(true)
                .a();
    }
    public Activity activity;

    // Colors are looked up per server as "<server_id>_<name>"
    public Integer getColor(String name) {
        return Color.parseColor(
                activity.getResources().getString(
                        activity.getResources().getIdentifier(
                                a_2.a("server_id", "s1") + "_" + name,
                                "color",
                                activity.getApplicationContext().getPackageName()
                        )
                )
        );
    }
}
