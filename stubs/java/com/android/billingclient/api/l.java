// Stand-in for Play Billing (billing is a service not rebuilt here), under the names its caller uses.
// PurchasesResponseListener.
package com.android.billingclient.api;

import java.util.List;

public interface l {
    void onQueryPurchasesResponse(g billingResult, List<Purchase> purchases);
}
