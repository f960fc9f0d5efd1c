/*
 * Builds game-server GET URLs from the stored server id and device uuid and fires each through a
 * fresh OkHttpRequester. The second argument of sendRequest names the Prefs key the response body
 * is saved under, and the third is the event posted after it. Calls that set pendingAction get a
 * follow-up load run by ResponseCallback after the next successful response. Blank amount
 * arguments skip the request entirely.
 */
package com.pelvavel.nafto.network;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.calveto.store.core.Prefs;
import com.calveto.store.core.PrefsBuilder;
import com.pelvavel.nafto.payload.BankDownloadTag;
import com.pelvavel.nafto.payload.BankTransferTag;
import com.pelvavel.nafto.payload.TankTransferTag;
import com.pelvavel.nafto.payload.UiTag;

public class OilApi {

    public final String baseUrl = "http://game-server.example/";
    public final String serverId;
    public final String uuid;
    /**
     * Follow-up for ResponseCallback: bt, tt or dl, with stop meaning none. It is shared by every
     * request made through this instance, so whichever succeeds first triggers and clears it.
     */
    public String pendingAction = "stop";
    final String tag = "Nft->" + getClass().getSimpleName();

    /**
     * Both constructors read server_id (default s1) and ls_uuid (default null) once; a null uuid
     * is written into URLs as the text null.
     */
    public OilApi(Activity activity) {
        new PrefsBuilder().setContext(activity.getApplicationContext())
                .setMode(Context.MODE_PRIVATE)
                .setName(activity.getApplicationContext().getPackageName())
                .setPreferencesSuffix(true)
                .build();
        serverId = Prefs.getString("server_id", "s1");
        uuid = Prefs.getString("ls_uuid", null);
    }

    /**
     * Same as the Activity form, for callers that only have a Context.
     */
    public OilApi(Context context) {
        new PrefsBuilder().setContext(context)
                .setMode(Context.MODE_PRIVATE)
                .setName(context.getPackageName())
                .setPreferencesSuffix(true)
                .build();
        serverId = Prefs.getString("server_id", "s1");
        uuid = Prefs.getString("ls_uuid", null);
    }

    /**
     * The ui path has no server id segment; the answer replaces the stored ui value.
     */
    public void loadUi() {
        String url = baseUrl + "ui" + "/get/" + uuid + "/";
        try {
            OkHttpRequester requester = new OkHttpRequester(this);
            requester.sendRequest(url, "ui", new UiTag());

        } catch (Exception e) {
            // Only errors raised while queuing land here; network failures reach
            // ResponseCallback.onFailure.
            Log.d(tag, e.toString());
        }
    }

    public void transferBankWay(String money) {
        if (!money.equals("")) {
            String url = baseUrl + serverId + "/bank/way/" + money + "/" + uuid + "/";
            try {
                // Set before queuing so the ui response triggers loadBankTransfer.
                pendingAction = "bt";
                OkHttpRequester requester = new OkHttpRequester(this);
                requester.sendRequest(url, "ui", new UiTag());
            } catch (Exception e) {
                Log.d(tag, e.toString());
            }
        }
    }

    /**
     * Example: action a and amount 5 on server s1 give s1/hub/a/5/<uuid>/ after the base URL.
     */
    public void sendToHub(String action, String amount) {
        if (!amount.equals("")) {
            String url = baseUrl + serverId + "/hub/" + action + "/" + amount + "/" + uuid + "/";
            try {
                OkHttpRequester requester = new OkHttpRequester(this);
                requester.sendRequest(url, "ui", new UiTag());
            } catch (Exception e) {
                Log.d(tag, e.toString());
            }
        }
    }

    /**
     * Only amount is checked; the path order is action, amount, price, uuid.
     */
    public void sendResource(String action, String amount, String price) {
        if (!amount.equals("")) {
            String url = baseUrl + serverId + "/resource/" + action + "/" + amount + "/" + price + "/" + uuid + "/";
            try {
                OkHttpRequester requester = new OkHttpRequester(this);
                requester.sendRequest(url, "ui", new UiTag());
            } catch (Exception e) {
                Log.d(tag, e.toString());
            }
        }
    }

    public void requestTankTransfer() {
        String url = baseUrl + serverId + "/tank/transfer/" + uuid + "/";
        try {
            OkHttpRequester requester = new OkHttpRequester(this);
            // Saved under tt and announced with TankTransferTag, the target of the tt follow-up.
            requester.sendRequest(url, "tt", new TankTransferTag());
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

    /**
     * Same pattern as sendToHub under /tank/.
     */
    public void moveTank(String action, String amount) {
        if (!amount.equals("")) {
            String url = baseUrl + serverId + "/tank/" + action + "/" + amount + "/" + uuid + "/";
            try {
                OkHttpRequester requester = new OkHttpRequester(this);
                requester.sendRequest(url, "ui", new UiTag());
            } catch (Exception e) {
                Log.d(tag, e.toString());
            }
        }
    }

    public void sendDepositLoan(String action, String money, String days) {
        if (!money.equals("") && !days.equals("")) {
            String url = baseUrl + serverId + "/bank/" + action + "/" + money + "/" + days + "/" + uuid + "/";
            try {
                // The ui response then triggers loadDepositLoan.
                pendingAction = "dl";
                OkHttpRequester requester = new OkHttpRequester(this);
                requester.sendRequest(url, "ui", new UiTag());
            } catch (Exception e) {
                Log.d(tag, e.toString());
            }
        }
    }

    public void loadBankTransfer() {
        String url = baseUrl + serverId + "/bank/transfer/"+ uuid + "/";
        try {
            OkHttpRequester requester = new OkHttpRequester(this);
            // Saved under bt and announced with BankTransferTag.
            requester.sendRequest(url, "bt", new BankTransferTag());
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

    public void sendTankWay(String reserved, String full) {
        if (!reserved.equals("") && !full.equals("")) {
            // The path carries full before reserved, the reverse of the parameter order.
            String url = baseUrl + serverId + "/tank/way/" + full + "/" + reserved + "/" + uuid + "/";
            try {
                // The ui response then triggers requestTankTransfer.
                pendingAction = "tt";
                OkHttpRequester requester = new OkHttpRequester(this);
                requester.sendRequest(url, "ui", new UiTag());
            } catch (Exception e) {
                Log.d(tag, e.toString());
            }
        }
    }

    public void loadDepositLoan() {
        String url = baseUrl + serverId + "/bank/dl/"+ uuid + "/";
        try {
            OkHttpRequester requester = new OkHttpRequester(this);
            // Saved under dl and announced with BankDownloadTag.
            requester.sendRequest(url, "dl", new BankDownloadTag());
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

    public void wipeData() {
        String url = baseUrl + serverId + "/wipe/"+ uuid + "/";
        try {
            OkHttpRequester requester = new OkHttpRequester(this);
            // The reply is stored under wipe, not ui, yet a UiTag is posted.
            requester.sendRequest(url, "wipe", new UiTag());
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

}
