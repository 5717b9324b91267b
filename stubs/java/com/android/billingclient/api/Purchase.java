// Stand-in for Play Billing (billing is a service not rebuilt here), under the names its caller uses.
// A purchase as its JSON gives it: productId, purchaseState (1 purchased, 2 pending, 0 unknown),
// purchaseToken and acknowledged, with the store's signature of that JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        json = new JSONObject(originalJson);
    }

    public ArrayList<String> e() {
        return new ArrayList<>(Collections.singletonList(json.optString("productId")));
    }

    public int b() {
        return json.optInt("purchaseState");
    }

    public String a() {
        return originalJson;
    }

    public String d() {
        return signature;
    }

    public boolean f() {
        return json.optBoolean("acknowledged");
    }

    public String c() {
        return json.optString("purchaseToken");
    }
}
