// Stand-in for Play Billing (billing is a service not rebuilt here), under the names its caller uses.
// BillingResult: a response code (0 OK, 1 user canceled, 7 item already owned) and a message.
package com.android.billingclient.api;

public class g {
    private final int responseCode;
    private final String debugMessage;

    g(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int b() {
        return responseCode;
    }

    public String a() {
        return debugMessage;
    }
}
