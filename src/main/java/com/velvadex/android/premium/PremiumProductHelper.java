package com.velvadex.android.premium;

import android.content.Context;

import androidx.annotation.Nullable;

import com.velvadex.android.config.AppConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The premium subscription products: the ids of the monthly and yearly plans (with and without a
 * free trial) offered on the upgrade screens, the products the store lists, a product named by a
 * deep link or an upsell, and the price comparisons the screens show. Until the store lists
 * products, none is available: a plan the store has not listed is handed to the screens as its id
 * alone, with no price (they set up their views before they ask the store, and show the store's
 * error in its place).
 */
@Singleton
public class PremiumProductHelper {

    /** The plan a screen asks to buy at once. */
    public enum UpgradeTypes {
        ONE_MONTH,
        ONE_YEAR
    }

    static final String MONTH_ID = "premium_monthly";
    static final String YEAR_ID = "premium_yearly";
    static final String MONTH_WITH_FREE_TRIAL_ID = "premium_monthly_trial";
    static final String YEAR_WITH_FREE_TRIAL_ID = "premium_yearly_trial";

    /** Google Play's reserved test products, offered besides the real ones outside release builds. */
    private static final List<String> TEST_PRODUCT_IDS = Collections.unmodifiableList(Arrays.asList(
            "android.test.purchased", "android.test.canceled", "android.test.item_unavailable"));

    private static final String CROATIA = "HR";
    private static final int MONTHS_PER_YEAR = 12;

    private final Context context;
    private final AppConfig appConfig;

    private final List<PremiumProductItem> availableProducts = new ArrayList<>();

    private String monthId = MONTH_ID;
    private String yearId = YEAR_ID;
    private String monthWithFreeTrialId = MONTH_WITH_FREE_TRIAL_ID;
    private String yearWithFreeTrialId = YEAR_WITH_FREE_TRIAL_ID;
    @Nullable
    private String customProductId;

    @Inject
    public PremiumProductHelper(Context context, AppConfig appConfig) {
        this.context = context;
        this.appConfig = appConfig;
    }

    public static List<String> getTestProductIds() {
        return TEST_PRODUCT_IDS;
    }

    /** Each list is a new one that the caller may add to. */
    public List<String> getMonthProductIds() {
        return new ArrayList<>(Collections.singletonList(MONTH_ID));
    }

    public List<String> getYearProductIds() {
        return new ArrayList<>(Collections.singletonList(YEAR_ID));
    }

    public List<String> getMonthFreeTrialProductIds() {
        return new ArrayList<>(Collections.singletonList(MONTH_WITH_FREE_TRIAL_ID));
    }

    public List<String> getYearFreeTrialProductIds() {
        return new ArrayList<>(Collections.singletonList(YEAR_WITH_FREE_TRIAL_ID));
    }

    /** Chooses the products the screens offer (the debug product screen does). */
    public void setCurrentProductIds(String monthId, String yearId, String monthWithFreeTrialId,
            String yearWithFreeTrialId) {
        this.monthId = monthId;
        this.yearId = yearId;
        this.monthWithFreeTrialId = monthWithFreeTrialId;
        this.yearWithFreeTrialId = yearWithFreeTrialId;
    }

    public String getMonthWithFreeTrialId() {
        return monthWithFreeTrialId;
    }

    public String getYearWithFreeTrialId() {
        return yearWithFreeTrialId;
    }

    /** The products the store lists, with their prices. */
    public List<PremiumProductItem> getAvailableProducts() {
        return availableProducts;
    }

    public PremiumProductItem getMonthProductItem() {
        return planItem(monthId);
    }

    public PremiumProductItem getYearProductItem() {
        return planItem(yearId);
    }

    public PremiumProductItem getMonthWithFreeTrialProductItem() {
        return planItem(monthWithFreeTrialId);
    }

    public PremiumProductItem getYearWithFreeTrialProductItem() {
        return planItem(yearWithFreeTrialId);
    }

    /** A product asked for by id (a deep link's or an upsell's), instead of the usual plans. */
    public void setCustomProductId(@Nullable String customProductId) {
        this.customProductId = customProductId;
    }

    @Nullable
    public String getCustomProductId() {
        return customProductId;
    }

    public boolean hasCustomProductItemId() {
        return customProductId != null && !customProductId.isEmpty();
    }

    @Nullable
    public PremiumProductItem getCustomProductItem() {
        return findProduct(customProductId);
    }

    /** Prices in kuna carry the euro disclaimer for users in Croatia. */
    public boolean shouldDisplayCroatiaCurrencyDisclaimer() {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return CROATIA.equalsIgnoreCase(locale.getCountry());
    }

    /**
     * How much the yearly plan saves against twelve months of the monthly plan, in whole percent
     * rounded down; "0" without both prices.
     */
    public String getPercentSavedOnYearly(@Nullable PremiumProductItem year, @Nullable PremiumProductItem month) {
        if (year == null || month == null || month.getPriceAmountMicros() <= 0) {
            return "0";
        }
        BigDecimal twelveMonths = BigDecimal.valueOf(month.getPriceAmountMicros()).multiply(BigDecimal.valueOf(MONTHS_PER_YEAR));
        BigDecimal saved = twelveMonths.subtract(BigDecimal.valueOf(year.getPriceAmountMicros()))
                .multiply(BigDecimal.valueOf(100))
                .divide(twelveMonths, 0, RoundingMode.DOWN);
        return saved.signum() < 0 ? "0" : saved.toPlainString();
    }

    /** What twelve months of the monthly plan cost, in its currency; "" without a price. */
    public String getMonthlyTotalPrice(@Nullable PremiumProductItem month) {
        if (month == null || month.getCurrencyCode() == null) {
            return "";
        }
        BigDecimal total = BigDecimal.valueOf(month.getPriceAmountMicros())
                .multiply(BigDecimal.valueOf(MONTHS_PER_YEAR))
                .divide(BigDecimal.valueOf(1_000_000L), 2, RoundingMode.HALF_UP);
        NumberFormat format = NumberFormat.getCurrencyInstance(context.getResources().getConfiguration().getLocales().get(0));
        format.setCurrency(Currency.getInstance(month.getCurrencyCode()));
        return format.format(total);
    }

    /** The plan as the store lists it, or, not listed, the plan's id alone (no price). */
    private PremiumProductItem planItem(String productId) {
        PremiumProductItem product = findProduct(productId);
        if (product == null) {
            product = new PremiumProductItem(context, appConfig);
            product.setProductId(productId);
        }
        return product;
    }

    @Nullable
    private PremiumProductItem findProduct(@Nullable String productId) {
        if (productId == null) {
            return null;
        }
        for (PremiumProductItem product : availableProducts) {
            if (productId.equals(product.getProductId())) {
                return product;
            }
        }
        return null;
    }
}
