/*
 * Shows the wipe screen with two WebViews of image and icon credit text, and handles its confirm
 * button. On confirm it asks OilApi to wipe data, drops the stored "ls_uuid" pref and starts
 * A_load with extra "r" set to 1. The Prefs store is configured in onCreateView, before any click
 * can reach the handler's Prefs call.
 */
package com.pelvavel.nafto.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calveto.store.core.Prefs;
import com.calveto.store.core.PrefsBuilder;
import com.pelvavel.nafto.A_load;
import com.pelvavel.nafto.R;
import com.pelvavel.nafto.network.OilApi;

public class Wipe extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.f_wipe, container, false);

        new PrefsBuilder().setContext(getContext()).setMode(Context.MODE_PRIVATE).setName(getContext().getPackageName()).setPreferencesSuffix(true).build();
        // Attaches the click handler below through the generated Wipe$$ViewBinder.
        ButterKnife.bind(this, rootView);

        WebView webView_1 = (WebView) rootView.findViewById(R.id.f_wipe_wv_1);
        String summary = "<center><div>Icons made by <a href=\"http://www.freepik.com\" title=\"Freepik\">Freepik</a> from <a href=\"http://www.flaticon.com\" title=\"Flaticon\">www.flaticon.com</a> is licensed by <a href=\"http://creativecommons.org/licenses/by/3.0/\" title=\"Creative Commons BY 3.0\" target=\"_blank\">CC 3.0 BY</a></div>";
        // The HTML is loaded as inline text, and its links are shown as part of the credit text.
        webView_1.loadData( summary, "text/html", "en_US");

        WebView webView_2 = (WebView) rootView.findViewById(R.id.f_wipe_wv_2);
        String summary_2 = "<center><a href='http://www.freepik.com/'>Images Designed by Freepik</a>";
        webView_2.loadData( summary_2, "text/html", "en_US");
        return rootView;
    }

    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.f_wipe_ok) public void f_wipe_ok(View view) {
        // The wipe request comes first, then the local id is removed, then A_load is started. The
        // "r" extra of 1 is passed to it as given.
        new OilApi(getContext()).wipeData();
        // Cleanup UUID
        Prefs.remove("ls_uuid");
        startActivity(new Intent(getContext(),A_load.class).putExtra("r", 1));
    }

}
