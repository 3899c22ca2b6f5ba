/* Stand-in for Google Play Billing's Purchase: the purchase JSON and its store signature. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads fields from the purchase JSON on demand and has no getProducts list, which Google Play
 * Billing's Purchase offers.
 */
public class Purchase {
    public static final int UNSPECIFIED_STATE = 0, PURCHASED = 1, PENDING = 2;
    private final String originalJson, signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getProductId() {
        return json.optString("productId");
    }

    /** The JSON's purchaseState 0 is purchased and 4 pending, as Google Play writes it. */
    public int getPurchaseState() {
        int s = json.optInt("purchaseState", -1);
        return s == 0 ? PURCHASED : s == 4 ? PENDING : UNSPECIFIED_STATE;
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public boolean isAutoRenewing() {
        return json.optBoolean("autoRenewing");
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
