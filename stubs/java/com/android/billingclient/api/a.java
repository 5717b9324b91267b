// Stand-in for Play Billing (billing is a service not rebuilt here), under the names its caller uses.
// AcknowledgePurchaseParams, built from a purchase token.
package com.android.billingclient.api;

public class a {
    final String purchaseToken;

    private a(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder b() {
        return new Builder();
    }

    public static class Builder {
        private String purchaseToken;

        public Builder b(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public a a() {
            return new a(purchaseToken);
        }
    }
}
