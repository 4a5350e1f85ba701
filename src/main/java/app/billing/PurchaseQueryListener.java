/*
 * Receives the v.a_2 purchase lookup result together with the queried skuType.
 */
package app.billing;

import d.a.a.a.v;

public interface PurchaseQueryListener {
    void onPurchasesQueried(String skuType, v.a_2 purchasesResult);
}
