/*
 * Stand-in for B4A's GooglePlayBilling BillingClientWrapper, over the billing stand-in in
 * com.android.billingclient.api (Google's billing service is not rebuilt here). Each call answers with its
 * eventName_... event, raised from the main looper with the returned object as sender (for Wait For).
 * VerifyPurchase really checks the purchase's signature with the public key it is given.
 */
package anywheresoftware.b4a.objects;

import android.util.Base64;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class BillingClientWrapper {
    public BillingClient client;
    private String event;

    public void Initialize(final BA ba, String eventName) {
        event = eventName.toLowerCase();
        client = new BillingClient(new BillingClient.PurchasesUpdatedListener() {
            public void onPurchasesUpdated(BillingResult result, java.util.List<Purchase> purchases) {
                ba.raiseEventFromUI(BillingClientWrapper.this, event + "_purchasesupdated", wrap(result), list(purchases));
            }
        });
    }

    private Object answer(BA ba, String name, Object... params) {
        Object sender = new Object();
        ba.raiseEventFromUI(sender, event + name, params);
        return sender;
    }

    private static BillingResultWrapper ok() {
        return wrap(new BillingResult(BillingResult.OK));
    }

    static BillingResultWrapper wrap(BillingResult r) {
        return (BillingResultWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingResultWrapper(), r);
    }

    static List list(java.util.List<?> items) {
        List l = new List();
        l.Initialize();
        for (Object o : items)
            l.Add(o);
        return l;
    }

    public Object ConnectIfNeeded(BA ba) {
        return answer(ba, "_connected", ok());
    }

    public Object QuerySkuDetails(BA ba, String type, List skus) {
        java.util.ArrayList<ProductDetails> found = new java.util.ArrayList<ProductDetails>();
        for (ProductDetails p : BillingClient.productsOf(type))
            if (skus.getObject().contains(p.getProductId()))
                found.add(p);
        return answer(ba, "_skuquerycompleted", ok(), list(found));
    }

    public Object QueryPurchases(BA ba, String type) {
        return answer(ba, "_purchasesquerycompleted", ok(), list(BillingClient.purchasesOf(type)));
    }

    public Object AcknowledgePurchase(BA ba, String token, String developerPayload) {
        return answer(ba, "_acknowledgecompleted", ok());
    }

    public Object Consume(BA ba, String token, String developerPayload) {
        return answer(ba, "_consumecompleted", ok());
    }

    /** True only when the purchase's signature verifies against the Base64 X.509 RSA public key. */
    public boolean VerifyPurchase(PurchaseWrapper purchase, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(key);
            s.update(purchase.getOriginalJson().getBytes("UTF-8"));
            return s.verify(Base64.decode(purchase.getObject().getSignature(), Base64.DEFAULT));
        } catch (Exception e) {
            BA.LogInfo("VerifyPurchase: " + e);
            return false;
        }
    }

    public static class BillingResultWrapper extends AbsObjectWrapper<BillingResult> {
        public boolean getIsSuccess() {
            return getResponseCode() == BillingResult.OK;
        }

        public int getResponseCode() {
            return getObject().getResponseCode();
        }

        public String getResponseCodeString() {
            return getResponseCode() == BillingResult.OK ? "OK"
                    : getResponseCode() == BillingResult.USER_CANCELED ? "USER_CANCELED" : String.valueOf(getResponseCode());
        }
    }

    public static class SkuDetailsWrapper extends AbsObjectWrapper<ProductDetails> {
        public String getSku() {
            return getObject().getProductId();
        }

        public String getTitle() {
            return getObject().getTitle();
        }

        public String getDescription() {
            return getObject().getDescription();
        }

        /** Subscriptions have no single price: their prices are in the offers' pricing phases. */
        public String getPrice() {
            return "";
        }
    }

    public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
        public String getSku() {
            return getObject().getProductId();
        }

        public String getOriginalJson() {
            return getObject().getOriginalJson();
        }

        public int getPurchaseState() {
            return getObject().getPurchaseState();
        }

        public String getOrderId() {
            return getObject().getOrderId();
        }

        public long getPurchaseTime() {
            return getObject().getPurchaseTime();
        }

        public boolean getIsAutoRenewing() {
            return getObject().isAutoRenewing();
        }

        public boolean getIsAcknowledged() {
            return getObject().isAcknowledged();
        }

        public String getPurchaseToken() {
            return getObject().getPurchaseToken();
        }
    }
}
