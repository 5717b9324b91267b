// Stand-in for Play Billing (billing is a service not rebuilt here), under the names its caller uses.
// SkuDetailsResponseListener.
package com.android.billingclient.api;

import java.util.List;

public interface p {
    void onSkuDetailsResponse(g billingResult, List<SkuDetails> skuDetailsList);
}
