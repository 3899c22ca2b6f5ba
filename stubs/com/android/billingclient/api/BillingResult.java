/* Stand-in for Google Play Billing's BillingResult (Google's billing service is not rebuilt here). */
package com.android.billingclient.api;

public class BillingResult {
    public static final int OK = 0, USER_CANCELED = 1;
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
