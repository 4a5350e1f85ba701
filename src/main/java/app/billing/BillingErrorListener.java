/*
 * Reports billing failures and disconnects, keyed by product id or SKU type.
 */
package app.billing;

public interface BillingErrorListener {
    void  onBillingServiceDisconnected(String productId);

    void  BillingError(String productId,String Message);

}
