package com.velvadex.android.premium;

/**
 * Result of a premium product purchase: the purchased item, or whether it was cancelled or errored.
 */
public class PremiumPurchaseEvent {

    /**
     * The three fields are set independently, so nothing here keeps cancelled, errored and a
     * product item mutually exclusive.
     */
    private PremiumProductItem productItem;
    private boolean cancelled;
    private boolean errored;

    /**
     * True only when a product item was set.
     */
    public boolean hasProductItem() {
        return productItem != null;
    }

    public PremiumProductItem getProductItem() {
        return productItem;
    }

    public void setProductItem(PremiumProductItem productItem) {
        this.productItem = productItem;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isErrored() {
        return errored;
    }

    public void setErrored(boolean errored) {
        this.errored = errored;
    }
}
