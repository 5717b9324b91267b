// Stand-in for Play Billing (billing is a service not rebuilt here), under the names its caller uses.
// BillingFlowParams: the product to buy.
package com.android.billingclient.api;

public class f {
    final SkuDetails skuDetails;

    private f(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static a a() {
        return new a();
    }

    public static class a {
        private SkuDetails skuDetails;

        public a b(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public f a() {
            return new f(skuDetails);
        }
    }
}
