package com.velvadex.android.premium;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;
import com.velvadex.android.config.AppConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * One premium subscription the store offers: its product id, the label and parameter name it is
 * reported under, and its price as the store's product details give it (the first paid pricing
 * phase of the first offer), formatted in the product's currency.
 */
public class PremiumProductItem {

    private static final long MICROS = 1_000_000L;
    private static final int MONTHS_PER_YEAR = 12;

    private final Context context;
    private final AppConfig appConfig;

    private String productId;
    private String parameterName;
    private String analyticLabel;
    private String description;
    @Nullable
    private ProductDetails productDetails;
    private long priceAmountMicros;
    private String price;
    private String currencyCode;

    @Inject
    public PremiumProductItem(Context context, AppConfig appConfig) {
        this.context = context;
        this.appConfig = appConfig;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public String getAnalyticLabel() {
        return analyticLabel;
    }

    public void setAnalyticLabel(String analyticLabel) {
        this.analyticLabel = analyticLabel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Nullable
    public ProductDetails getProductDetails() {
        return productDetails;
    }

    /**
     * Takes the product id, description and price from the store's details; a product without a
     * paid pricing phase keeps its earlier price.
     */
    public void setProductDetails(@Nullable ProductDetails productDetails) {
        this.productDetails = productDetails;
        if (productDetails == null) {
            return;
        }
        productId = productDetails.getProductId();
        description = productDetails.getDescription();
        ProductDetails.PricingPhase phase = paidPhase(productDetails);
        if (phase != null) {
            setPrice(phase.getPriceAmountMicros(), phase.getPriceCurrencyCode(), phase.getFormattedPrice());
        }
    }

    public void setPrice(long priceAmountMicros, String currencyCode, String formattedPrice) {
        this.priceAmountMicros = priceAmountMicros;
        this.currencyCode = currencyCode;
        this.price = formattedPrice;
    }

    /** The price in millionths of the currency unit, as the store gives it. */
    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    /** The store's formatted price; "" for a product the store has not priced. */
    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * The price spread over twelve months (for a yearly product), rounded down to the currency's
     * smallest unit so the monthly figure never exceeds the real cost; "" without a price.
     */
    public String getMonthlyPrice() {
        if (price == null) {
            return "";
        }
        BigDecimal monthly = BigDecimal.valueOf(priceAmountMicros)
                .divide(BigDecimal.valueOf(MICROS * MONTHS_PER_YEAR), 2, RoundingMode.DOWN);
        return format(monthly, currencyCode);
    }

    /**
     * The price in euros at the given rate (units of this currency per euro), for the whole period
     * or per month.
     */
    public String getEuroPrice(double conversionRate, boolean monthly) {
        BigDecimal amount = BigDecimal.valueOf(priceAmountMicros)
                .divide(BigDecimal.valueOf(MICROS), 6, RoundingMode.HALF_UP)
                .divide(BigDecimal.valueOf(conversionRate), 6, RoundingMode.HALF_UP);
        if (monthly) {
            amount = amount.divide(BigDecimal.valueOf(MONTHS_PER_YEAR), 6, RoundingMode.HALF_UP);
        }
        return format(amount.setScale(2, RoundingMode.HALF_UP), "EUR");
    }

    private String format(BigDecimal amount, String currency) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        if (currency != null) {
            format.setCurrency(Currency.getInstance(currency));
        }
        return format.format(amount);
    }

    @Nullable
    private static ProductDetails.PricingPhase paidPhase(ProductDetails details) {
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null) {
            return null;
        }
        for (ProductDetails.SubscriptionOfferDetails offer : offers) {
            for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                if (phase.getPriceAmountMicros() > 0) {
                    return phase;
                }
            }
        }
        return null;
    }
}
