/*
 * Links the repository's user state to a billing client. The constructor builds the client with
 * this object as its purchase listener and connects it. ensureConnected queries existing purchases
 * when a current user is set. onPurchasesUpdated sends each successful purchase to handlePurchase,
 * which reports its token and product ids to a remote callable. pendingCallback is a one-shot hook
 * that the next purchase update consumes.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchaseManager {
    public final Context context;
    public final UserRepository config;
    public final BillingService billingClient;
    public boolean isRetrying;

    public Function0 pendingCallback;

    public PurchaseManager(UserRepository vm, Context application) {
        vm.getClass();
        this.context = application;
        this.config = vm;
        // The builder gets this object as listener and a pending purchases config, so both null
        // checks below pass. useExtendedClient then chooses between ExtendedBillingService and the
        // plain BillingService.
        BillingClientBuilder builder = new BillingClientBuilder(application);
        builder.listener = this;
        builder.pendingPurchases = new PendingPurchasesConfig();
        builder.enabled = true;
        BillingService billingClient;
        if (builder.listener == null) {
            Coroutines.reportError("Please provide a valid listener for purchases updates.");
            throw null;
        } else if (builder.pendingPurchases == null) {
            Coroutines.reportError("Pending purchases for one-time products must be supported.");
            throw null;
        } else {
            builder.pendingPurchases.getClass();
            PurchaseManager listener1 = builder.listener;
            PendingPurchasesConfig pendingPurchasesParams = builder.pendingPurchases;
            if (listener1 != null) {
                PurchaseManager listener = builder.listener;
                if (builder.useExtendedClient()) {
                    billingClient = new ExtendedBillingService(pendingPurchasesParams, application, listener, builder);
                } else {
                    billingClient = new BillingService(pendingPurchasesParams, application, listener, builder);
                }
            } else if (builder.useExtendedClient()) {
                billingClient = new ExtendedBillingService(pendingPurchasesParams, application, builder);
            } else {
                billingClient = new BillingService(pendingPurchasesParams, application, builder);
            }
            this.billingClient = billingClient;
            // Registers a TaggedCallback with tag 7 on the repository, holding a reference back to
            // this manager.
            vm.addObserver(new TaggedCallback(this, 7));
            // start a connection only when the client is neither connected nor ready
            if (!this.billingClient.connected ? !this.billingClient.isReady() : false) {
                this.billingClient.startConnection(new VersatileHolder(this, 25));
            }

        }
    }

    public final void handlePurchase(Purchase purchase) {
        JSONObject jSONObject = purchase.c;
        // The token is read from the token key, falling back to purchaseToken when that key is
        // absent.
        String purchaseToken = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
        Pair pair = new Pair("purchaseToken", purchaseToken);

        ArrayList productIds = new ArrayList();

        Purchase purchase2 = purchase;
        JSONObject jSONObject2 = purchase2.c;
        // Product ids come from the productIds array when present, otherwise from a single
        // productId, otherwise the list stays empty; for example, a JSON object holding only
        // productId p yields [p].
        if (jSONObject2.has("productIds")) {
            JSONArray optJSONArray = jSONObject2.optJSONArray("productIds");
            if (optJSONArray != null) {
                int length = optJSONArray.length();

                for (int i = 0; i < length; i++) {
                    productIds.add(optJSONArray.optString(i));
                }
            }
        } else if (jSONObject2.has("productId")) {
            productIds.add(jSONObject2.optString("productId"));
        }
        Pair pair2 = new Pair("productId", productIds);

        HashMap params = MapUtils.hashMapOf(pair, pair2);

        TaskCompletionSource completion = TaskHolder.source;
        // The map of purchaseToken and the productId list is sent to the
        // considerSubscriptionStatus callable. The result goes to a PurchaseCompleteListener,
        // which also receives the purchase and this manager.
        CoroutineUtils.functions().callable("considerSubscriptionStatus").call(params)
                .addOnCompleteListener(new PurchaseCompleteListener(1, purchase, this));
    }

    public final void ensureConnected() {
        // Nothing happens without a current user, without a connected or ready client, or while
        // isRetrying is set.
        if (this.config.currentUser != null) {
            BillingService billingClient = this.billingClient;
            boolean b;
            if (billingClient.connected) {
                b = true;
            } else {
                b = billingClient.isReady();
            }

            if (b) {
                if (!isRetrying) {
                    PurchasesCallback retry = new PurchasesCallback(this, 14);
                    // Purchases are queried asynchronously with a 30000 ms timeout handled by
                    // PurchasesTimeout. If runAsync returns null, the failure result is logged and
                    // passed straight to the callback with an empty list.
                    if (BillingService.runAsync(new PurchasesQuery(billingClient, retry), 30000L, new PurchasesTimeout(24, billingClient, retry), billingClient.handler(), billingClient.executor()) == null) {
                        BillingResult billingResult = billingClient.failureResult();
                        billingClient.logResult(25, 9, billingResult);
                        IndexedListIterator it = IteratorDefaults.EMPTY_ITERATOR;
                        retry.onResult(billingResult, ImmutableLists.EMPTY);
                    }
                }
            }
        }
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        billingResult.getClass();
        // The callback is taken and cleared before the response code is checked, so a failed
        // update or a null list drops it without running it.
        Function0 callback = pendingCallback;
        pendingCallback = null;

        if (billingResult.responseCode == 0 && list != null)
        {
            // Every purchase in a successful update is reported through handlePurchase, whatever
            // its state.
            for (Purchase purchase : (List<Purchase>) list) {
                handlePurchase(purchase);
            }
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                // the callback runs once, for the first purchase that is not pending (state 4)
                while (it.hasNext()) {
                    Purchase purchase2 = (Purchase) it.next();
                    // A missing purchaseState defaults to 1, so such a purchase can trigger the
                    // callback. If every purchase has state 4, the callback is never run and is
                    // lost, since it was already cleared.
                    if (purchase2.c.optInt("purchaseState", 1) == 4) continue;
                    if (callback != null) callback.invoke();
                    break;
                }
            }
        }
    }
}
