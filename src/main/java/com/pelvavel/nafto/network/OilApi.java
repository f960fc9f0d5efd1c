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
    public String pendingAction = "stop";
    final String tag = "Nft->" + getClass().getSimpleName();

    public OilApi(Activity activity) {
        new PrefsBuilder().setContext(activity.getApplicationContext())
                .setMode(0)
                .setName(activity.getApplicationContext().getPackageName())
                .setPreferencesSuffix(true)
                .build();
        serverId = Prefs.getString("server_id", "s1");
        uuid = Prefs.getString("ls_uuid", null);
    }

    public OilApi(Context context) {
        new PrefsBuilder().setContext(context)
                .setMode(0)
                .setName(context.getPackageName())
                .setPreferencesSuffix(true)
                .build();
        serverId = Prefs.getString("server_id", "s1");
        uuid = Prefs.getString("ls_uuid", null);
    }

    public void loadUi() {
        String url = baseUrl + "ui" + "/get/" + uuid + "/";
        try {
            OkHttpRequester requester = new OkHttpRequester(this);
            requester.sendRequest(url, "ui", new UiTag());

        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

    public void transferBankWay(String direction) {
        if (!direction.equals("")) {
            String url = baseUrl + serverId + "/bank/way/" + direction + "/" + uuid + "/";
            try {
                pendingAction = "bt";
                OkHttpRequester requester = new OkHttpRequester(this);
                requester.sendRequest(url, "ui", new UiTag());
            } catch (Exception e) {
                Log.d(tag, e.toString());
            }
        }
    }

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

    public void sendResource(String type, String action, String amount) {
        if (!action.equals("")) {
            String url = baseUrl + serverId + "/resource/" + type + "/" + action + "/" + amount + "/" + uuid + "/";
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
            requester.sendRequest(url, "tt", new TankTransferTag());
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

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

    public void sendBankDownload(String action, String tank, String amount) {
        if (!tank.equals("") && !amount.equals("")) {
            String url = baseUrl + serverId + "/bank/" + action + "/" + tank + "/" + amount + "/" + uuid + "/";
            try {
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
            requester.sendRequest(url, "bt", new BankTransferTag());
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

    public void sendTankWay(String way, String tank) {
        if (!way.equals("") && !tank.equals("")) {
            String url = baseUrl + serverId + "/tank/way/" + tank + "/" + way + "/" + uuid + "/";
            try {
                pendingAction = "tt";
                OkHttpRequester requester = new OkHttpRequester(this);
                requester.sendRequest(url, "ui", new UiTag());
            } catch (Exception e) {
                Log.d(tag, e.toString());
            }
        }
    }

    public void loadBankDownload() {
        String url = baseUrl + serverId + "/bank/dl/"+ uuid + "/";
        try {
            OkHttpRequester requester = new OkHttpRequester(this);
            requester.sendRequest(url, "dl", new BankDownloadTag());
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

    public void wipeData() {
        String url = baseUrl + serverId + "/wipe/"+ uuid + "/";
        try {
            OkHttpRequester requester = new OkHttpRequester(this);
            requester.sendRequest(url, "wipe", new UiTag());
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

}
