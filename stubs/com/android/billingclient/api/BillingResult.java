/* Stand-in for Google Play Billing's BillingResult (Google's billing service is not rebuilt here). */
package com.android.billingclient.api;

public class BillingResult {
    public static final int OK = 0, USER_CANCELED = 1;
    private final int responseCode;

    /**
     * Play Billing's BillingResult has no public constructor; it is built with newBuilder().
     */
    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
