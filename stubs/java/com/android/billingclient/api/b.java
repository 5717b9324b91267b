// Stand-in for Play Billing (billing is a service not rebuilt here), under the names its caller uses.
// AcknowledgePurchaseResponseListener.
package com.android.billingclient.api;

public interface b {
    void onAcknowledgePurchaseResponse(g billingResult);
}
