// Stand-in for Play Billing (billing is a service not rebuilt here), under the names its caller uses.
// BillingClientStateListener.
package com.android.billingclient.api;

public interface e {
    void onBillingSetupFinished(g billingResult);

    void onBillingServiceDisconnected();
}
