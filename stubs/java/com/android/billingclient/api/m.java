// Stand-in for Play Billing (billing is a service not rebuilt here), under the names its caller uses.
// PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.List;

public interface m {
    void onPurchasesUpdated(g billingResult, List<Purchase> purchases);
}
