/*
 * Handles each queued request's result: a successful body is saved in Prefs under the request's
 * key, its payload event is posted on the default EventBus, and then any pending follow-up on the
 * owning OilApi is started.
 */
package com.pelvavel.nafto.network;

import java.io.IOException;

import com.calveto.store.core.Prefs;
import com.pelvavel.nafto.payload.UiTag;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseCallback implements Callback {
    final OkHttpRequester owner;
    final String key;
    final Object payload;

    ResponseCallback(OkHttpRequester owner, String key, Object payload) {
        this.owner = owner;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Any failure posts a UiTag, whatever payload was given, with Prefs and pendingAction
        // untouched.
        org.greenrobot.eventbus.EventBus.getDefault().post(new UiTag());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A non-2xx reply stores nothing, posts nothing and leaves pendingAction set.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected code " + response);
        }
        // Stored before posting so subscribers read the new body when the event arrives.
        Prefs.putString(key, response.body().string());

        org.greenrobot.eventbus.EventBus.getDefault().post(payload);

        // Run the follow-up request queued by the last action, cleared first: the follow-up's own
        // answer comes back through here
        String action = owner.api.pendingAction;
        owner.api.pendingAction = "stop";
        switch (action) {
            case "bt":
                owner.api.loadBankTransfer();
                break;
            case "tt":
                owner.api.requestTankTransfer();
                break;
            case "dl":
                owner.api.loadDepositLoan();
                break;
            default:
                break;
        }
    }
}
