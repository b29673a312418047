package com.velvadex.android.analytics

import com.velvadex.android.premium.PremiumProductItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks e-commerce promotions: a promotion shown on a screen (an impression) and a promotion
 * tapped (a click), each as an analytics event with the promotion's id.
 */
@Singleton
class EcommManager @Inject constructor(private val analyticsManager: AnalyticsManager) {

    fun impression(promotionId: String?, screenName: String?) {
        analyticsManager.trackGenericEvent(
            EVENT_IMPRESSION,
            mapOf(PROMOTION_ID to promotionId, SCREEN_NAME to screenName),
        )
    }

    fun click(promotionId: String?) {
        analyticsManager.trackGenericEvent(EVENT_CLICK, mapOf(PROMOTION_ID to promotionId))
    }

    /** A product's offer was seen on an upgrade screen. */
    fun view(product: PremiumProductItem) = trackProduct(EVENT_VIEW, product)

    /** A product was chosen (put in the cart). */
    fun cart(product: PremiumProductItem) = trackProduct(EVENT_CART, product)

    /** The store's checkout is about to open for a product. */
    fun precheckout(product: PremiumProductItem) = trackProduct(EVENT_PRECHECKOUT, product)

    private fun trackProduct(event: String, product: PremiumProductItem) {
        analyticsManager.trackGenericEvent(
            event,
            mapOf(PRODUCT_ID to product.productId, PRICE to product.price, CURRENCY to product.currencyCode),
        )
    }

    companion object {
        const val EVENT_VIEW = "ecomm_product_view"
        const val EVENT_CART = "ecomm_product_cart"
        const val EVENT_PRECHECKOUT = "ecomm_product_precheckout"
        const val PRODUCT_ID = "product_id"
        const val PRICE = "price"
        const val CURRENCY = "currency"
        const val EVENT_IMPRESSION = "ecomm_promotion_impression"
        const val EVENT_CLICK = "ecomm_promotion_click"
        const val PROMOTION_ID = "promotion_id"
        const val SCREEN_NAME = "screen_name"
    }
}
