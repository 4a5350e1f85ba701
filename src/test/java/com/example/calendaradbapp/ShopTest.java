/*
 * Opens the shop screen, waits until its buy button is enabled, then checks the product text,
 * buying, restoring and the error messages. Restoring reads the billing client's owned list, which
 * a test fills before restoring again.
 */
package com.example.calendaradbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.calendaradbapp.shop.shopActivity;
import com.telugu.calendar.R;

import app.billing.BillingManager;
import app.billing.PurchaseHistoryQuery;
import app.billing.SkuDetailsQuery;
import app.settings.AppPrefs;

import d.a.a.a.t;
import d.a.a.a.v;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShopTest extends AppTest {
    shopActivity shop;

    @Before
    public void openShop() throws Exception {
        shop = Robolectric.buildActivity(shopActivity.class).setup().get();
        // Every test starts only after buy is enabled; waitFor fails the test after 10 seconds
        // otherwise.
        waitFor(() -> shop.buy.isEnabled());
    }

    String message() {
        return shop.message.getText().toString();
    }

    @Test
    public void productIsShownAfterConnecting() {
        assertEquals(shop.getString(R.string.product, "ads.remove"), shop.productText.getText().toString());
    }

    @Test
    public void buyingThroughTheStandInLeavesAdsOn() {
        // Buying through the client used here leaves ads on and shows no toast.
        shop.buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPrefs.getInstance(shop).isAdsRemoved());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoringAnOwnedPurchaseRemovesAds() throws Exception {
        // With nothing owned, restoring reports no_purchase; after an ads.remove entry of type
        // inapp is added to owned, restoring again removes ads and toasts purchase_success.
        shop.findViewById(R.id.bt_restore).performClick();
        waitFor(() -> message().equals(shop.getString(R.string.no_purchase)));

        shop.client().owned.add(new v("ads.remove", "inapp"));
        shop.findViewById(R.id.bt_restore).performClick();
        waitFor(() -> AppPrefs.getInstance(shop).isAdsRemoved());
        assertEquals(shop.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unavailableBillingAndMissingProductAreReported() {
        // The result passed to the query's callback here makes it show billingUnavailable in the
        // message view.
        new PurchaseHistoryQuery(shop.manager, "inapp", shop, shop).a(new t(3, "unavailable"));
        assertEquals(shop.getString(R.string.billingUnavailable), message());

        // A client that never connected answers the product query with no products.
        BillingManager unconnected = new BillingManager(shop);
        List<String> skus = new ArrayList<>();
        skus.add("ads.remove");
        // The query run on that manager leaves no_product in the message view.
        new SkuDetailsQuery(unconnected, new ArrayList<>(skus), "inapp", shop, shop).run();
        assertEquals(shop.getString(R.string.no_product), message());
    }
}
