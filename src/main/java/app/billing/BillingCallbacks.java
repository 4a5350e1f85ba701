/*
 * Receives purchase and SKU-detail outcomes; SkuDetailsQuery also sends every failure except code
 * 3 to querySkuDetailsEmpty.
 */
package app.billing;

import d.a.a.a.t;
import d.a.a.a.v;
import d.a.a.a.x;

import java.util.List;

public interface BillingCallbacks {
    void onSuceessPurchase(t billingResult, List<v> purchases);

    void querySkuDetailsSuccess(t billingResult, List<x> skuDetails);

    void querySkuDetailsEmpty(t billingResult);

}
