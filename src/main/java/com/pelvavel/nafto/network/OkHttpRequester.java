/*
 * Queues one GET per call and passes the Prefs key, event payload and this requester's OilApi to a
 * ResponseCallback.
 */
package com.pelvavel.nafto.network;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttpRequester {
    final OilApi api;
    private final OkHttpClient client;
    final String tag;

    public OkHttpRequester(OilApi api) {
        this.api = api;
        this.tag = "Nft->" + getClass().getSimpleName();
        this.client = new OkHttpClient();
    }

    public void sendRequest(String url, String key, Object payload) {

        Log.d(tag, url);
        Request request = new Request.Builder()
                .url(url)
                .build();
        // enqueue returns at once; the callback runs later on an OkHttp thread.
        client.newCall(request).enqueue(new ResponseCallback(this, key, payload));
    }
}
