package app.billing;

/**
 * A screen that PurchaseResultListener reports an acknowledged purchase to.
 */
public interface PurchaseAcknowledgeListener {
}
