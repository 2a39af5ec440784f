/*
 * Wraps a Google Play BillingClient for in-app products and reports granted purchases through the
 * RefreshPurchase callback. New purchases come in through the listener set in the constructor and
 * go to handlePurchase. queryPurchases re-reads the owned INAPP purchases and handles them the
 * same way, except that unlock purchases that are already acknowledged are reported through
 * restorePurchase. The two unlock products from GameGlobals are acknowledged and kept, and every
 * other product is consumed. Nothing here starts the client connection, so querying and consuming
 * only act while the client reports ready.
 */
package com.galvitor.basketballsuperstar2.Billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

public class BillingManager {
    private static final String TAG = "BillingManager";

    private final BillingClient billingClient;
    /**
     * onDestroy clears this field, and handlePurchase does nothing at all while it is null.
     */
    private RefreshPurchase refreshPurchase;

    public BillingManager(Context fsActivity, RefreshPurchase refreshPurchase) {
        this.refreshPurchase = refreshPurchase;
        // Only an OK result with a non-null list is processed; cancellations and other errors are
        // only logged.
        final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                Log.e(TAG, "purchase succ:" + purchases);
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.e(TAG, "user cancel");
            } else {
                Log.e(TAG, "purchase error " + billingResult.getDebugMessage());
            }
        };
        // enablePendingPurchases lets Play report PENDING purchases, which handlePurchase skips
        // until Play reports them again as PURCHASED.
        billingClient = BillingClient.newBuilder(fsActivity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }

    // Consumes a consumable in-app purchase
    private void confirmConsume(Purchase purchase) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        // purchaseFinished is only called on an OK result, so a failed consume leaves the purchase
        // owned, and queryPurchases will find it again and retry.
        ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
            // Handle the success of the consume operation.
            Log.e(TAG, billingResult.getDebugMessage());
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (refreshPurchase != null) {
                    refreshPurchase.purchaseFinished(purchase);
                }
            }
        };
        // If the client is not ready the consume is skipped with no callback and no log.
        if (billingClient != null) {
            if (billingClient.isReady()) {
                billingClient.consumeAsync(consumeParams, listener);
            }
        }
    }

    /**
     * Handles only the PURCHASED state, and only the first product id of the purchase decides
     * which branch applies.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (refreshPurchase != null) {
                String goodsId = purchase.getProducts().get(0);
                // The unlock products are kept rather than consumed, so Play requires an
                // acknowledgement, and purchaseFinished waits for that to succeed.
                if (GameGlobals.ProductIdUnlockGame.equals(goodsId) || GameGlobals.ProductIdUnlockGameBonus.equals(goodsId)) {
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    refreshPurchase.purchaseFinished(purchase);
                                }
                            }
                        });
                    } else {
                        // Already acknowledged, so the purchase is reported straight away with no
                        // second round trip to Play.
                        refreshPurchase.purchaseFinished(purchase);
                    }
                } else{
                    // Every other product is consumed, and purchaseFinished comes from the consume
                    // callback instead of from here.
                    confirmConsume(purchase);
                }
            }
        }
    }

    /**
     * Returns the same client instance that this class uses, so the caller can work with it
     * directly, for example to connect it.
     */
    public BillingClient getBillingClient() {
        return billingClient;
    }

    /**
     * The callback is cleared before the connection closes; endConnection is only called when the
     * client reports ready.
     */
    public void onDestroy() {
        refreshPurchase = null;
        if (billingClient != null) {
            if (billingClient.isReady()) {
                billingClient.endConnection();
            }
        }
    }

    /**
     * Reads the INAPP purchases Play still lists as owned, which includes unlocks and any
     * consumable whose consume never succeeded.
     */
    public void queryPurchases(){
        if(billingClient.isReady()){
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                    (billingResult, purchases) -> {
                        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                            if(purchases.size() > 0){
                                for(Purchase purchase : purchases){
                                    Log.e(TAG, "queryPurchases purchase:" + purchase);
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        // Grant entitlement to the user for non-consumable items, and acknowledge the purchase if it hasn't already been acknowledged.

                                        String goodsId = purchase.getProducts().get(0);
                                        if (GameGlobals.ProductIdUnlockGame.equals(goodsId) || GameGlobals.ProductIdUnlockGameBonus.equals(goodsId)) {
                                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                if (purchase.isAcknowledged()) {
                                                    // Passes 1 for ProductIdUnlockGame and 2 for
                                                    // ProductIdUnlockGameBonus, so an acknowledged bonus
                                                    // purchase leads to restorePurchase(2).
                                                    refreshPurchase.restorePurchase(GameGlobals.ProductIdUnlockGame.equals(goodsId)? 1 : 2);
                                                } else {
                                                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                                            .setPurchaseToken(purchase.getPurchaseToken())
                                                            .build();
                                                    // An unlock that was bought but never acknowledged
                                                    // is acknowledged now and reported through
                                                    // purchaseFinished, not restorePurchase.
                                                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                                        @Override
                                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                                                refreshPurchase.purchaseFinished(purchase);
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        } else {
                                            // A consumable still owned here was never consumed, so
                                            // consuming it now delivers it through
                                            // purchaseFinished on success.
                                            confirmConsume(purchase);
                                        }
                                    }
                                }
                            }
                        }else {
                            Log.e("billing","onQueryPurchasesResponse error:" + billingResult.getResponseCode());
                        }
                    }
            );
        }else{
            // Nothing is queued or retried, so the caller must call queryPurchases again once the
            // client is ready.
            Log.e("billing","billingClient not ready");
        }
    }

    /**
     * purchaseFinished receives newly granted purchases, and restorePurchase receives 1 or 2 for
     * unlock purchases that were already acknowledged.
     */
    public interface RefreshPurchase {
        void purchaseFinished(Purchase purchase);

        void restorePurchase(int productId);
    }

}
