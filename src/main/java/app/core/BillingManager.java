/*
 * Sets up a billing client with this manager as the purchase listener and starts its setup from
 * the constructor. handlePurchases is the path that purchase results take. A failed result code
 * ends it early. Otherwise it checks each purchase's signature against a public key and skips bad
 * ones. It sends an acknowledgement for completed purchases not yet acknowledged, and collects
 * every verified purchase in the shared purchases list. It then sets a premium flag on the host
 * activity's stored preferences from that list and posts a task to the activity's UI thread.
 * Callers that want a fresh list must clear purchases first, as DelegateHandler kind 0 does.
 */
package app.core;

import E1.A_2;

import M0.f_2;
import M0.t_2;

import app.ads.LongArrayKey;
import app.billing.PurchaseVerifier;
import app.keys.KeyData;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Kd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.landelor.leanlanguagenew.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import q1.g_2;

public final class BillingManager {
    public final Activity activity;
    public final callbacks.IndexedCallback host;
    /**
     * Verified purchases gathered by handlePurchases. It is only appended to here, so it keeps
     * earlier entries unless a caller clears it before the next call.
     */
    public final ArrayList purchases = new ArrayList();
    public M0.b billingClient;
    /**
     * Points at the same client object as billingClient.
     */
    public support.BillingConnection connection;
    public int lastResponseCode = -1;
    public boolean initialized = false;

    public BillingManager(Activity activity, callbacks.IndexedCallback host) {
        this.activity = activity;
        this.host = host;

        // The builder gets this manager as its listener in c and a g_2(6) in b. The null checks
        // that follow throw IllegalArgumentException before any client is made.
        M0.a_2 builder = new M0.a_2(activity);
        builder.c = this;
        builder.b = new g_2(6);
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (((BillingManager) builder.c) == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (((g_2) builder.b) == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        ((g_2) builder.b).getClass();
        M0.b client;
        if (((BillingManager) builder.c) != null) {
            g_2 pendingParams = ((g_2) builder.b);
            BillingManager purchasesListener = (BillingManager) builder.c;
            // builder.a() picks which of the two client classes is made. Both receive the same
            // params, activity and listener.
            client = builder.a() ? new t_2(pendingParams, activity, purchasesListener) : new M0.b(pendingParams, activity, purchasesListener);
        } else {
            g_2 pendingParams = (g_2) builder.b;
            client = builder.a() ? new t_2(pendingParams, activity) : new M0.b(pendingParams, activity);
        }
        billingClient = client;
        connection = client;


        Log.d("BillingManager", "Starting setup.");
        BillingAction listener = new BillingAction(this, 0);
        // Setup begins here, with an Sd that holds this manager and a kind-0 BillingAction, so
        // handlePurchases can be reached as soon as the constructor returns.
        billingClient.g(new Sd(this, listener, 9, false));
    }

    /**
     * Any non-zero code, or a null list, returns without touching purchases or preferences. A code
     * of 1 is logged as a user cancel, and every other failure is logged as unknown.
     */
    public final void handlePurchases(f_2 billingResult, List list) {
        int responseCode = billingResult.a;
        if (responseCode != 0 || list == null) {
            if (responseCode == 1) {
                Log.i("BillingManager", "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
            } else {
                Log.w("BillingManager", "onPurchasesUpdated() got unknown resultCode: " + billingResult.a);
            }
            return;
        }

        Iterator purchaseIterator = list.iterator();
        while (true) {
            boolean signatureVerification = false;
            ArrayList purchaseList = this.purchases;
            if (!purchaseIterator.hasNext()) {
                break;
            }

            Purchase purchase = (Purchase) purchaseIterator.next();
            String originalJson = purchase.a;
            String signature = purchase.b;

            // The key is rebuilt from KeyData.parts for each purchase. If it still holds the
            // placeholder text, the method throws instead of verifying.
            String base64EncodedPublicKey = new LongArrayKey(KeyData.parts).toString();
            if (base64EncodedPublicKey.contains("CONSTRUCT_YOUR")) {
                throw new RuntimeException("Please update your app's public key at: BASE_64_ENCODED_PUBLIC_KEY");
            }

            try {
                // An IOException leaves signatureVerification false, so that purchase is logged
                // and skipped like a bad signature.
                signatureVerification = PurchaseVerifier.verifyPurchase(base64EncodedPublicKey, originalJson, signature);

            } catch (IOException e) {
                Log.e("BillingManager", "Got an exception trying to validate a purchase: " + e);
            }

            if (!signatureVerification) {
                Log.i("BillingManager", "Got a purchase: " + purchase + "; but signature is bad. Skipping...");
            } else {
                StringBuilder sb = new StringBuilder("Got a verified purchase: ");
                JSONObject jsonObject = purchase.c;
                // A missing purchaseState counts as 1. The log shows 2 only for state 4; for
                // example, state 0 logs 1 and state 4 logs 2.
                int purchaseState = jsonObject.optInt("purchaseState", 1);
                int stateForward = purchaseState != 4 ? 1 : 2;
                sb.append(stateForward);
                Log.d("BillingManager", sb.toString());

                // A purchase state of 4 is pending; only completed purchases are acknowledged
                boolean isPending = jsonObject.optInt("purchaseState", 1) == 4;
                if (!isPending) {
                    Log.d("BillingManager", "Got a verified purchase: purchase.isAcknowledged() " + jsonObject.optBoolean("acknowledged", true));
                    // A missing "acknowledged" field counts as true, so an acknowledgement is sent
                    // only when the field is present and false.
                    if (!jsonObject.optBoolean("acknowledged", true)) {
                        // Uses "token" if present, and falls back to "purchaseToken" when it is
                        // absent.
                        String token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        A_2 params = new A_2(1);
                        params.h = token;
                        M0.b billingClient_ = this.billingClient;
                        M.g_2 gVar = new M.g_2();
                        billingClient_.a(params, gVar);
                    }
                }

                // Both pending and completed purchases are kept here once their signatures pass.
                purchaseList.add(purchase);
            }
        }

        callbacks.IndexedCallback hostController = host;
        hostController.getClass();
        Log.d("MainViewController", "onPurchasesUpdated " + purchases.size());

        // The host's h field is a Kd, and its i field is the MainActivity whose stored preferences
        // get the premium flags.
        Kd viewController = (Kd) hostController.h;
        Sd sharedPreferences = Sd.m((MainActivity) viewController.i);
        // No verified purchases at all clears the premium flag.
        if (purchases.size() == 0) {
            sharedPreferences.z("com.landelor.learndutch:premium", false);
        } else {
            // Mark every purchased product as owned
            for (Purchase purchase : (ArrayList<Purchase>) purchases) {
                purchase.getClass();
                ArrayList products = new ArrayList();
                JSONObject json = purchase.c;
                // A "productIds" array takes precedence over a single "productId" field.
                if (json.has("productIds")) {
                    JSONArray jsonIds = json.optJSONArray("productIds");
                    if (jsonIds != null) {
                        for (int i = 0; i < jsonIds.length(); i++) {
                            products.add(jsonIds.optString(i));
                        }
                    }
                } else if (json.has("productId")) {
                    products.add(json.optString("productId"));
                }
                // Only the first product id of each purchase is marked as owned.
                String productOne = (String) products.get(0);
                Log.d("MainViewController", "You are Premium! Congratulations!!! " + productOne);
                sharedPreferences.z("com.landelor.learndutch:" + productOne, true);
            }
        }

        Activity mainActivity = (MainActivity) viewController.i;
        Objects.requireNonNull(mainActivity);
        // The UI refresh runs on the activity's main thread through B.a_2(2, mainActivity), after
        // every flag is written.
        mainActivity.runOnUiThread(new B.a_2(2, mainActivity));
    }
}
