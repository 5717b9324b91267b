// Stand-in for Play Billing (billing is a service not rebuilt here), under the names its caller uses.
package com.android.billingclient.api;

public class SkuDetails {
    final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
