// Stand-in for Play Billing (billing is a service not rebuilt here), under the names its caller uses.
// SkuDetailsParams: the product ids and their type.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class o {
    final List<String> skus;

    private o(List<String> skus) {
        this.skus = skus;
    }

    public static a c() {
        return new a();
    }

    public static class a {
        private List<String> skus = new ArrayList<>();

        public a b(List<String> skus) {
            this.skus = skus;
            return this;
        }

        public a c(String type) {
            return this;
        }

        public o a() {
            return new o(skus);
        }
    }
}
