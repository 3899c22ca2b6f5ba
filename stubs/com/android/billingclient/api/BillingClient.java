/*
 * Stand-in for Google Play Billing's BillingClient: Google's billing service is not rebuilt here.
 * It connects, knows no products and no purchases unless a test's own call adds them to the static lists
 * below (keyed by product type, "subs" or "inapp"), and every purchase flow ends as "user canceled":
 * nothing can be bought through it.
 */
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillingClient {
    public static final HashMap<String, List<ProductDetails>> products = new HashMap<String, List<ProductDetails>>();
    public static final HashMap<String, List<Purchase>> purchases = new HashMap<String, List<Purchase>>();

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
    }

    private final PurchasesUpdatedListener listener;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static List<ProductDetails> productsOf(String type) {
        List<ProductDetails> l = products.get(type);
        return l == null ? new ArrayList<ProductDetails>() : l;
    }

    public static List<Purchase> purchasesOf(String type) {
        List<Purchase> l = purchases.get(type);
        return l == null ? new ArrayList<Purchase>() : l;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResult.USER_CANCELED);
    }

    /** For a test: the store reports these purchases to the app, as after a purchase flow. */
    public void reportPurchases(List<Purchase> list) {
        listener.onPurchasesUpdated(new BillingResult(BillingResult.OK), list);
    }
}
