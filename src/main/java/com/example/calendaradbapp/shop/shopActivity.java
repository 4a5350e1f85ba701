/*
 * Screen for buying and restoring the ad-removal product. onCreate wires a BillingManager to this
 * screen and starts a connection whose setup listener queries the details of PRODUCT_ID. The buy
 * button stays disabled until that reply arrives. Restore connects again and queries past
 * purchases, and each purchase found, like those passed to onSuceessPurchase, is acknowledged with
 * its own PurchaseResultListener bound to this screen.
 */
package com.example.calendaradbapp.shop;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.example.calendaradbapp.components.BaseActivity;
import com.telugu.calendar.R;

import app.billing.BillingCallbacks;
import app.billing.BillingErrorListener;
import app.billing.BillingManager;
import app.billing.BillingSetupListener;
import app.billing.PurchaseAcknowledgeListener;
import app.billing.PurchaseHistoryQuery;
import app.billing.PurchaseQueryListener;
import app.billing.PurchaseResultListener;
import app.billing.SkuDetailsQuery;

import d.a.a.a.l;
import d.a.a.a.t;
import d.a.a.a.v;
import d.a.a.a.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Sells the removal of ads: shows the product, buys it, and restores an owned purchase.
 */
public class shopActivity extends BaseActivity implements PurchaseAcknowledgeListener, BillingCallbacks,
        BillingErrorListener, PurchaseQueryListener {
    public static final String PRODUCT_ID = "ads.remove";
    public static final String SKU_TYPE = "inapp";

    public BillingManager manager;
    public x product;
    public TextView productText, message;
    public Button buy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        productText = findViewById(R.id.tv_product);
        message = findViewById(R.id.tv_message);
        buy = findViewById(R.id.bt_buy);
        // Buying has to wait for querySkuDetailsSuccess, because that is where product is first
        // set.
        buy.setEnabled(false);
        buy.setOnClickListener(view -> client().launchBillingFlow(this, product));
        findViewById(R.id.bt_restore).setOnClickListener(view ->
                client().startConnection(new PurchaseHistoryQuery(manager, SKU_TYPE, this, this)));
        manager = new BillingManager(this);
        manager.listener = this;
        manager.errorListener = this;
        manager.productId = PRODUCT_ID;
        ArrayList<String> skus = new ArrayList<>();
        skus.add(PRODUCT_ID);
        client().startConnection(new BillingSetupListener(manager,
                new SkuDetailsQuery(manager, skus, SKU_TYPE, this, this)));
    }

    public l client() {
        return (l) manager.billingClient;
    }

    @Override
    public void onSuceessPurchase(t billingResult, List<v> purchases) {
        for (v purchase : purchases) {
            client().acknowledgePurchase(purchase, new PurchaseResultListener(manager, this, purchase));
        }
    }

    @Override
    public void querySkuDetailsSuccess(t billingResult, List<x> skuDetails) {
        // Only one id was requested, so only the first entry is read.
        product = skuDetails.get(0);
        productText.setText(getString(R.string.product, product.a));
        buy.setEnabled(true);
    }

    @Override
    public void querySkuDetailsEmpty(t billingResult) {
        message.setText(R.string.no_product);
    }

    @Override
    public void onBillingServiceDisconnected(String productId) {
        // Disconnects and errors only change the message text; the buy button keeps its current
        // state.
        message.setText(R.string.billing_disconnected);
    }

    @Override
    public void BillingError(String productId, String Message) {
        message.setText(Message);
    }

    @Override
    public void onPurchasesQueried(String skuType, v.a_2 purchasesResult) {
        // Purchases are passed on only when the result's a.a is 0 and b is a non-empty list; any
        // other outcome, including an empty list, shows the no-purchase message.
        if (purchasesResult.a.a == 0 && purchasesResult.b != null && !purchasesResult.b.isEmpty()) {
            onSuceessPurchase(purchasesResult.a, purchasesResult.b);
        } else {
            message.setText(R.string.no_purchase);
        }
    }
}
