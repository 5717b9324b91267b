// Stand-in for Play Billing (billing is a service not rebuilt here), under the names its caller uses.
// BillingClient. It answers unpaid: setup succeeds and the product is found, but every purchase
// flow ends with the user canceling it and no purchase, nothing is owned, and no purchase is ever
// handed to the app by this stand-in.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class c {
    private final m listener;
    private boolean ready;

    private c(m listener) {
        this.listener = listener;
    }

    public static a d(Context context) {
        return new a();
    }

    public boolean b() {
        return ready;
    }

    public void g(e stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new g(0, ""));
    }

    public void f(o params, p detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        detailsListener.onSkuDetailsResponse(new g(0, ""), details);
    }

    public g c(Activity activity, f params) {
        g canceled = new g(1, "purchase canceled");
        listener.onPurchasesUpdated(canceled, null);
        return canceled;
    }

    public void e(String type, l purchasesListener) {
        purchasesListener.onQueryPurchasesResponse(new g(0, ""), new ArrayList<>());
    }

    public void a(com.android.billingclient.api.a params, b ackListener) {
        ackListener.onAcknowledgePurchaseResponse(new g(8, "item not owned"));
    }

    public static class a {
        private m listener;

        public a c(m listener) {
            this.listener = listener;
            return this;
        }

        public a b() {
            return this;
        }

        public c a() {
            return new c(listener);
        }
    }
}
