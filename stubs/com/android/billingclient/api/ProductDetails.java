/* Stand-in for Google Play Billing's ProductDetails: a product that a test gives the billing stand-in. */
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.List;

/**
 * Builds a product straight from strings, always as a subscription with one offer ("offer-" plus
 * the id), no offer tags and one pricing phase; Google Play's products come from the store and can
 * have several offers or phases.
 */
public class ProductDetails {
    private final String productId, name, title, description;
    private final List<SubscriptionOfferDetails> offers;

    /** A subscription with one offer whose single pricing phase has the formatted price. */
    public ProductDetails(String productId, String name, String title, String description, String formattedPrice) {
        this.productId = productId;
        this.name = name;
        this.title = title;
        this.description = description;
        this.offers = Arrays.asList(new SubscriptionOfferDetails("offer-" + productId,
                new PricingPhases(Arrays.asList(new PricingPhase(formattedPrice)))));
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    @Override
    public String toString() {
        return "ProductDetails{" + productId + "}";
    }

    public static class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public List<String> getOfferTags() {
            return Arrays.asList();
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
