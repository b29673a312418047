/*
 * Drives the premium upsell buttons on a purchase screen in one of two layouts: a classic set of
 * views wired through the fluent setters or setProductButtonsView, or a redesigned layout bound
 * through setRedesignedProductButtonsView, with isRedesignedUpsell choosing the branch in many
 * methods. register must follow the view setup. It subscribes PremiumDataListener to the auth
 * consumer, then either shows an error, queries products with a retrying listener, or goes
 * straight to updateUI, which shows either the purchase buttons or a confirmation. A tap runs
 * through purchaseProduct and initiateProductPurchase to GoogleBillingHelper.requestNewPurchase,
 * whose callbacks re-enable controls or show errors. A completed purchase arrives in
 * PremiumDataListener, which shows the welcome dialog and unregisters itself; the dialog's OK
 * either notifies OnPurchaseCompleteListener or navigates through the HostActivity held as
 * context.
 */
package com.velvadex.android.premium;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.analytics.AnalyticsKeys;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.util.ColorUtil;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.databinding.RedesignedUpsellButtonLayoutBinding;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.dataconsumer.consumers.AuthDataListener;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.PremiumPurchasedData;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.RuntimeThrower;

/**
 * View fields stay null until a setter assigns them. Methods dereference only the views of the
 * branch isRedesignedUpsell selects, except errorText and rootLayout, which both layouts use.
 */
public class PremiumProductButtonsController extends BaseController {
    @Inject
    PremiumManager premiumManager;

    @Inject
    AuthConsumer authConsumer;

    @Inject
    PremiumProductHelper productHelper;

    @Inject
    GoogleBillingHelper googleBillingHelper;

    @Inject
    EcommManager ecommManager;

    @Inject
    AnalyticsManager analytics;

    @Inject
    Context context;

    @Inject
    AppConfig appConfig;

    @Inject
    RolloutManager rolloutManager;

    /**
     * handlePurchase asks the provider for a dialog each time it runs instead of holding one.
     */
    @Inject
    protected Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

    /**
     * One listener instance for the controller's life, so unregisterPremiumListener removes the
     * same object that register added.
     */
    private final PremiumDataListener premiumDataListener = new PremiumDataListener();

    private RedesignedUpsellButtonLayoutBinding redesignedUpsellButtonLayout;
    /**
     * Optional; it stays null when the one-argument setRedesignedProductButtonsView is used, and
     * the terms-scrolling methods then return early.
     */
    private NestedScrollView pricingScrollView;
    /**
     * Set only by setRedesignedProductButtonsView and reset by clearRedesignedProductButtonsView.
     * While it is true, classic view fields may be null and the enable methods do nothing.
     */
    private boolean isRedesignedUpsell = false;

    private TextView errorText;
    private TextView termsOfUseText;
    private TextView privacyPolicyText;
    private ViewGroup rootLayout;

    private Button monthButton;
    private Button yearButton;
    private TextView custom_description;
    private Button custom_button;
    private LinearLayout button_layout;
    private TextView percent_saved_text;
    private LinearLayout custom_button_layout;

    private CoordinatorLayout new_compliance_button_layout;
    private LinearLayout new_upgrade_button_layout;
    private Button month_with_trial_button;
    private LinearLayout year_with_trial_button;
    private TextView year_with_trial_main_text;
    private TextView year_with_trial_sub_text;
    private TextView custom_footer_text;
    private NestedScrollView bottomSheet;

    private TextView croatiaDisclaimerTitle;
    private TextView croatiaDisclaimerSubText;
    /**
     * Cached trial items used for building text. They are filled by
     * setRedesignedProductButtonsView or by the trial branch of showButtons, and read by
     * showNewComplianceUI, setUpRedesignedView and getMonthlyTotalPrice.
     */
    private PremiumProductItem monthWithTrialProduct;
    private PremiumProductItem yearWithTrialProduct;

    /**
     * When set, checkInitiateProductPurchase (run from register) starts a purchase for this type
     * without any tap.
     */
    private PremiumProductHelper.UpgradeTypes initiateUpgradeType;

    /**
     * Becomes true the first time updateUI finds premium not enabled; until then showButtons does
     * nothing in the classic layout.
     */
    private boolean hasCheckedMvpStatus;
    private TextView termsDescriptionText;

    private View textFadeMask;
    private LinearLayout yearWithTrialButton;
    private TextView premiumButtonsDescription;

    /**
     * Rate passed to PremiumProductItem.getEuroPrice for the Croatian price texts in
     * showNewComplianceUI.
     */
    static final double KUNA_TO_EURO_CONVERSION_RATE = 7.5345;
    /**
     * ISO currency code, compared ignoring case against the yearly trial item's currency code.
     */
    static final String CROATIAN_KUNA = "HRK";

    private String entryPoint;
    private String analyticsKey;
    /**
     * Read by DialogOkListener when no OnPurchaseCompleteListener is set: false pops back, true
     * opens RecordFragment.
     */
    private boolean isRoot;

    /**
     * Set by setUseNewComplianceUI and forced true by FreeTrialClickListener. When it is true,
     * showNewComplianceUI swaps the classic layouts for new_compliance_button_layout.
     */
    private boolean shouldShowNewComplianceUI;
    private boolean useOrangeButtons;
    /**
     * Has effect only together with shouldShowNewComplianceUI, where it turns the compliance sheet
     * into a collapsed bottom sheet with a 265dp peek.
     */
    private boolean useExpandingBehavior;

    private OnPurchaseCompleteListener onPurchaseCompleteListener;
    /**
     * Created lazily by getBottomSheetBehavior and shared by the redesigned sheet, the compliance
     * sheet and the terms toggle.
     */
    private BottomSheetBehavior mBottomSheetBehavior;

    @Inject
    public PremiumProductButtonsController() {
        // Default constructor for injection
    }

    @Override
    public BaseController register() {
        // These calls dereference monthButton, yearButton, custom_button and both trial controls,
        // so the classic views must be set before register. The trial controls end up enabled
        // while the other buttons wait for showButtons.
        if (!isRedesignedUpsell) {
            enableSubscriptionWithTrialButtons(true);
            enableButtons(false);
        }

        // Runs before the auth listener is registered and before products are checked, so a preset
        // upgrade type uses whatever month or year item the helper holds at this moment.
        checkInitiateProductPurchase();

        // The listener is removed again by unregister, or by itself after its first purchase
        // event.
        authConsumer.initialize();
        authConsumer.register(premiumDataListener);

        // There are three outcomes. Without billing support the unsupported message shows. With a
        // null or empty product list a retrying query starts, and its onSuccess calls updateUI.
        // Otherwise the UI is built at once.
        if (!premiumManager.isBillingSupported()) {
            showError();
        } else if (productHelper.getAvailableProducts() == null || productHelper.getAvailableProducts().size() == 0) {
            // The redesigned layout hides any earlier error while the query runs.
            if (isRedesignedUpsell) {
                errorText.setVisibility(View.GONE);
            }
            googleBillingHelper.queryAvailableProductsRetry(new MyRetryBillingConnectionListener());
        } else {
            updateUI();
        }

        // Returns null rather than this, so the result cannot be chained.
        return null;
    }

    /**
     * Returns the controller to classic mode and drops the redesigned binding, along with
     * rootLayout, errorText and the two link texts, which both modes share. Other classic fields
     * keep their values.
     */
    public void clearRedesignedProductButtonsView() {
        isRedesignedUpsell = false;
        redesignedUpsellButtonLayout = null;
        rootLayout = null;
        errorText = null;
        termsOfUseText = null;
        privacyPolicyText = null;
    }

    /**
     * Same as the two-argument form with no scroll view, so expanding the terms section never
     * scrolls the pricing pane.
     */
    public PremiumProductButtonsController setRedesignedProductButtonsView(final RedesignedUpsellButtonLayoutBinding redesignedUpsellButtonLayout) {
        return setRedesignedProductButtonsView(redesignedUpsellButtonLayout, null);
    }

    public PremiumProductButtonsController setRedesignedProductButtonsView(final RedesignedUpsellButtonLayoutBinding redesignedUpsellView,
            final NestedScrollView scrollView) {
        // The flag is set first so that the calls below take the redesigned branch.
        this.isRedesignedUpsell = true;
        this.redesignedUpsellButtonLayout = redesignedUpsellView;
        this.pricingScrollView = scrollView;
        // Both items are dereferenced by setUpRedesignedView, so the helper must already hold the
        // trial products when this is called.
        monthWithTrialProduct = productHelper.getMonthWithFreeTrialProductItem();
        yearWithTrialProduct = productHelper.getYearWithFreeTrialProductItem();

        // These setters attach the terms and privacy click listeners and set the error text and
        // root layout that both modes use.
        this
                .setTermsOfUseText(redesignedUpsellView.termsOfUse)
                .setPrivacyPolicyText(redesignedUpsellView.privacyPolicy)
                .setErrorText(redesignedUpsellView.error)
                .setRootLayout(redesignedUpsellView.getRoot());

        setUpRedesignedView();
        setUpRedesignedButtons();

        return this;
    }

    /**
     * Only ONE_MONTH and ONE_YEAR are handled; any other type goes to RuntimeThrower.throwRuntime.
     * This path skips the cart and precheckout steps that purchaseProduct performs.
     * initiateUpgradeType stays set, so every call made while it is set requests the purchase
     * again.
     */
    public void checkInitiateProductPurchase() {
        if (initiateUpgradeType != null) {
            switch (initiateUpgradeType) {
                case ONE_MONTH:
                    initiateProductPurchase(productHelper.getMonthProductItem());
                    break;

                case ONE_YEAR:
                    initiateProductPurchase(productHelper.getYearProductItem());
                    break;

                default:
                    RuntimeThrower.throwRuntime("unknown upgrade type");
                    break;
            }
        }
    }

    /**
     * The yearly option starts selected along with its popular label. The two selection listeners
     * flip this pair, and StartTrialButtonClickListener reads yearButton.isSelected to pick the
     * product.
     */
    private void setUpRedesignedButtons() {
        redesignedUpsellButtonLayout.monthButton.setOnClickListener(new MonthSelectionClickListener());
        redesignedUpsellButtonLayout.yearButton.setOnClickListener(new YearSelectionClickListener());
        redesignedUpsellButtonLayout.yearButton.setSelected(true);
        redesignedUpsellButtonLayout.popularLabel.setSelected(true);
        redesignedUpsellButtonLayout.startTrialButton.setOnClickListener(new StartTrialButtonClickListener());
        redesignedUpsellButtonLayout.subscriptionTermsToggle.setOnClickListener(new ShowTermsToggleClickListener());
    }

    /**
     * Fills the redesigned price texts, then attaches a collapsed, non-draggable bottom sheet. The
     * yearly line bolds the yearly item's monthly price. The sub-line compares the monthly plan's
     * total with the yearly price and is rechecked for truncation after layout.
     */
    private void setUpRedesignedView() {
        boolean trialEligible = premiumManager.isTrialEligible();
        if (trialEligible) {
            redesignedUpsellButtonLayout.startTrialButton.setText(R.string.free_trial_button_text);
        } else {
            redesignedUpsellButtonLayout.startTrialButton.setText(R.string.unlock_premium);
        }
        redesignedUpsellButtonLayout.yearlyText.setText(context.getString(R.string.onboarding_mvp_monthly_price, yearWithTrialProduct.getMonthlyPrice()));
        boldText(yearWithTrialProduct.getMonthlyPrice(), redesignedUpsellButtonLayout.yearlyText);
        redesignedUpsellButtonLayout.yearlySubText
                .setText(context.getString(R.string.onboarding_mvp_yearly_price_with_comparison, getMonthlyTotalPrice(), yearWithTrialProduct.getPrice()));
        checkTruncatedText(redesignedUpsellButtonLayout.yearlySubText);

        redesignedUpsellButtonLayout.monthlyText.setText(context.getString(R.string.onboarding_mvp_monthly_price, monthWithTrialProduct.getPrice()));
        boldText(monthWithTrialProduct.getPrice(), redesignedUpsellButtonLayout.monthlyText);

        redesignedUpsellButtonLayout.subscriptionTermsDescription.setText(context
                .getString(R.string.mvp_subscription_terms_description, appConfig.getAppName()));

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) redesignedUpsellButtonLayout.bottomSheet.getLayoutParams();
        // Converts 320dp to pixels, rounding up: at density 2.625 this gives 840 px, and at 1.5 it
        // gives 480 px.
        int layoutPeekHeight = (int) Math.ceil(320 * context.getResources().getDisplayMetrics().density);
        getBottomSheetBehavior().setPeekHeight(layoutPeekHeight);
        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        // With dragging off, the sheet moves only when code calls setState, as the terms toggle
        // does.
        getBottomSheetBehavior().setDraggable(false);
        // The cast requires bottomSheet's parent to be a CoordinatorLayout; the behavior takes
        // effect through these layout params.
        params.setBehavior(getBottomSheetBehavior());
    }

    private void checkTruncatedText(final TextView textView) {
        // The posted runnable runs after the pending layout pass, so the Layout and its ellipsis
        // count reflect the text just set. A null Layout falls through to the else branch.
        textView.post(() -> {
            // When the comparison text is ellipsized, fall back to the shorter yearly price text
            if (textView.getLayout() != null && textView.getLayout().getLineCount() > 0 && textView.getLayout().getEllipsisCount(0) > 0) {
                // When the first line is ellipsized, the text is replaced with the shorter
                // yearly-only string, and only its price is bolded.
                redesignedUpsellButtonLayout.yearlySubText
                        .setText(context.getString(R.string.onboarding_mvp_yearly_price, yearWithTrialProduct.getPrice()));
                boldText(yearWithTrialProduct.getPrice(), redesignedUpsellButtonLayout.yearlySubText);
            } else {
                // The full comparison stays, with the monthly total struck through and the yearly
                // price bolded. SpannableString copies existing spans, so the strikethrough
                // survives boldText.
                strikethroughText(getMonthlyTotalPrice(), redesignedUpsellButtonLayout.yearlySubText);
                boldText(yearWithTrialProduct.getPrice(), redesignedUpsellButtonLayout.yearlySubText);
            }
        });
    }

    /**
     * Bolds the first occurrence of text inside the view's current text and keeps any spans
     * already there. For current text "Just $4.99/mo" and text "$4.99", start is 5 and the span
     * covers 5 to 10. The text must occur in the view's text, because a missing match gives a
     * start of -1.
     */
    private void boldText(final String text, final TextView textView) {
        int start = textView.getText().toString().indexOf(text);
        SpannableString spannableString = new SpannableString(textView.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + text.length(), 0);
        textView.setText(spannableString);
    }

    /**
     * Uses the same lookup as boldText, but the span is inclusive at both ends, so text inserted
     * at either edge would also be struck through.
     */
    private void strikethroughText(final String text, final TextView textView) {
        int start = textView.getText().toString().indexOf(text);
        SpannableString spannableString = new SpannableString(textView.getText());
        spannableString.setSpan(new StrikethroughSpan(), start, start + text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * By default a click buys the custom product. When no custom product ID is configured,
     * showButtons later replaces this listener with FreeTrialClickListener.
     */
    public PremiumProductButtonsController setCustomButton(final Button custom_button) {
        this.custom_button = custom_button;
        this.custom_button.setOnClickListener(new CustomUpgradeClickListener());
        return this;
    }

    public PremiumProductButtonsController setCustomButtonLayout(final LinearLayout custom_button_layout) {
        this.custom_button_layout = custom_button_layout;
        return this;
    }

    public PremiumProductButtonsController setCustomDescription(final TextView custom_description) {
        this.custom_description = custom_description;
        return this;
    }

    public PremiumProductButtonsController setCustomFooterText(final TextView customFooterText) {
        custom_footer_text = customFooterText;
        return this;
    }

    public PremiumProductButtonsController setEntryPoint(final String entryPoint) {
        this.entryPoint = entryPoint;
        return this;
    }

    public PremiumProductButtonsController setErrorText(final TextView error_text) {
        errorText = error_text;
        return this;
    }

    /**
     * Must be called before register for the purchase to start automatically.
     */
    public PremiumProductButtonsController setInitiateUpgradeType(final PremiumProductHelper.UpgradeTypes upgradeType) {
        initiateUpgradeType = upgradeType;
        return this;
    }

    public PremiumProductButtonsController setIsRoot(final boolean root) {
        isRoot = root;
        return this;
    }

    /**
     * Each click-wiring setter stores the view and attaches its listener immediately, so passing
     * null throws a NullPointerException at this point.
     */
    public PremiumProductButtonsController setMonthButton(final Button monthButton) {
        this.monthButton = monthButton;
        this.monthButton.setOnClickListener(new MonthPurchaseClickListener());
        return this;
    }

    /**
     * A tap disables both trial controls before buying the monthly trial product.
     */
    public PremiumProductButtonsController setMonthWithTrialButton(final Button monthWithTrialButton) {
        month_with_trial_button = monthWithTrialButton;
        month_with_trial_button.setOnClickListener(new MonthPurchaseWithFreeTrialClickListener());
        return this;
    }

    public PremiumProductButtonsController setAnalyticsKey(String analyticsKey) {
        this.analyticsKey = analyticsKey;
        return this;
    }

    public PremiumProductButtonsController setBottomSheet(NestedScrollView bottomSheet) {
        this.bottomSheet = bottomSheet;
        return this;
    }

    public PremiumProductButtonsController setButtonLayout(final LinearLayout button_layout) {
        this.button_layout = button_layout;
        return this;
    }

    public PremiumProductButtonsController setCroatiaDisclaimerSubText(final TextView croatiaDisclaimerSubText) {
        this.croatiaDisclaimerSubText = croatiaDisclaimerSubText;
        return this;
    }

    public PremiumProductButtonsController setCroatiaDisclaimerTitle(final TextView croatiaDisclaimerTitle) {
        this.croatiaDisclaimerTitle = croatiaDisclaimerTitle;
        return this;
    }

    public PremiumProductButtonsController setNewComplianceButtonLayout(final CoordinatorLayout newComplianceButtonLayout) {
        new_compliance_button_layout = newComplianceButtonLayout;
        return this;
    }

    public PremiumProductButtonsController setNewUpgradeButtonLayout(final LinearLayout newUpgradeButtonLayout) {
        new_upgrade_button_layout = newUpgradeButtonLayout;
        return this;
    }

    public PremiumProductButtonsController setOnPurchaseCompleteListener(final OnPurchaseCompleteListener onPurchaseCompleteListener) {
        this.onPurchaseCompleteListener = onPurchaseCompleteListener;
        return this;
    }

    public PremiumProductButtonsController setPercentSavedText(final TextView percentSavedText) {
        percent_saved_text = percentSavedText;
        return this;
    }

    public PremiumProductButtonsController setPrivacyPolicyText(final TextView privacyPolicyText) {
        this.privacyPolicyText = privacyPolicyText;
        this.privacyPolicyText.setOnClickListener(new PrivacyPolicyClickListener());
        return this;
    }

    /**
     * Looks up every classic view by ID in one inflated layout, then passes each view through its
     * setter so that listeners get attached. The month, year, custom and both trial buttons, plus
     * the terms and privacy texts, must exist in that layout, because their setters dereference
     * them.
     */
    public PremiumProductButtonsController setProductButtonsView(final View productButtonsView) {
        monthButton = productButtonsView.findViewById(R.id.minor_upgrade);
        yearButton = productButtonsView.findViewById(R.id.major_upgrade);
        errorText = productButtonsView.findViewById(R.id.error);
        custom_description = productButtonsView.findViewById(R.id.custom_description);
        custom_button = productButtonsView.findViewById(R.id.custom_upgrade);
        custom_footer_text = productButtonsView.findViewById(R.id.custom_footer_text);

        rootLayout = productButtonsView.findViewById(R.id.premium_product_buttons_layout);
        button_layout = productButtonsView.findViewById(R.id.button_layout);
        custom_button_layout = productButtonsView.findViewById(R.id.custom_button_layout);
        new_upgrade_button_layout = productButtonsView.findViewById(R.id.new_button_layout);
        new_compliance_button_layout = productButtonsView.findViewById(R.id.new_compliance_button_layout);
        bottomSheet = productButtonsView.findViewById(R.id.bottom_sheet);
        percent_saved_text = productButtonsView.findViewById(R.id.percent_saved);

        month_with_trial_button = productButtonsView.findViewById(R.id.new_minor_upgrade_button);
        yearWithTrialButton = productButtonsView.findViewById(R.id.new_major_upgrade_button);
        year_with_trial_main_text = productButtonsView.findViewById(R.id.year_main_text);
        year_with_trial_sub_text = productButtonsView.findViewById(R.id.year_sub_text);

        croatiaDisclaimerTitle = productButtonsView.findViewById(R.id.croatia_disclaimer_title);
        croatiaDisclaimerSubText = productButtonsView.findViewById(R.id.croatia_disclaimer_sub_text);

        termsDescriptionText = productButtonsView.findViewById(R.id.subscription_terms_description);
        termsOfUseText = productButtonsView.findViewById(R.id.terms_of_use);
        privacyPolicyText = productButtonsView.findViewById(R.id.privacy_policy);

        textFadeMask = productButtonsView.findViewById(R.id.text_fade_mask);

        premiumButtonsDescription = productButtonsView.findViewById(R.id.new_description);

        // setCustomButton runs after the other setters. The listener it installs stays until
        // showButtons swaps in FreeTrialClickListener for the trial path.
        this
                .setErrorText(errorText)
                .setCustomDescription(custom_description)
                .setCustomFooterText(custom_footer_text)
                .setRootLayout(rootLayout)
                .setButtonLayout(button_layout)
                .setCustomButtonLayout(custom_button_layout)
                .setNewUpgradeButtonLayout(new_upgrade_button_layout)
                .setNewComplianceButtonLayout(new_compliance_button_layout)
                .setBottomSheet(bottomSheet)
                .setPercentSavedText(percent_saved_text)
                .setMonthButton(monthButton)
                .setYearButton(yearButton)
                .setMonthWithTrialButton(month_with_trial_button)
                .setYearWithTrialButton(yearWithTrialButton)
                .setYearWithTrialMainText(year_with_trial_main_text)
                .setYearWithTrialSubText(year_with_trial_sub_text)
                .setCroatiaDisclaimerTitle(croatiaDisclaimerTitle)
                .setCroatiaDisclaimerSubText(croatiaDisclaimerSubText)
                .setTermsDescriptionText(termsDescriptionText)
                .setTermsOfUseText(termsOfUseText)
                .setPrivacyPolicyText(privacyPolicyText)
                .setTextFadeMask(textFadeMask)
                .setCustomButton(custom_button)
                .setPremiumButtonsDescription(premiumButtonsDescription);

        return this;
    }

    private PremiumProductButtonsController setPremiumButtonsDescription(final TextView premiumButtonsDescription) {
        this.premiumButtonsDescription = premiumButtonsDescription;
        return this;
    }

    public PremiumProductButtonsController setRootLayout(final ViewGroup rootLayout) {
        this.rootLayout = rootLayout;
        return this;
    }

    public PremiumProductButtonsController setTermsDescriptionText(final TextView termsDescriptionText) {
        this.termsDescriptionText = termsDescriptionText;
        return this;
    }

    public PremiumProductButtonsController setTermsOfUseText(final TextView termsOfUseText) {
        this.termsOfUseText = termsOfUseText;
        this.termsOfUseText.setOnClickListener(new TermsOfUseClickListener());
        return this;
    }

    public PremiumProductButtonsController setTextFadeMask(final View textFadeMask) {
        this.textFadeMask = textFadeMask;
        return this;
    }

    /**
     * complianceUI decides whether the first showButtons pass already shows the compliance layout;
     * useExpandingBehavior adds the collapsible sheet on top of it.
     */
    public PremiumProductButtonsController setUseNewComplianceUI(boolean complianceUI, boolean useExpandingBehavior) {
        this.shouldShowNewComplianceUI = complianceUI;
        this.useExpandingBehavior = useExpandingBehavior;
        return this;
    }

    /**
     * Chooses the orange drawables over the green and gray tints when showButtons styles the trial
     * path.
     */
    public PremiumProductButtonsController setUseOrangeButtons(final boolean useOrangeButtons) {
        this.useOrangeButtons = useOrangeButtons;
        return this;
    }

    public PremiumProductButtonsController setYearButton(final Button yearButton) {
        this.yearButton = yearButton;
        this.yearButton.setOnClickListener(new YearPurchaseClickListener());
        return this;
    }

    /**
     * The yearly trial control is a LinearLayout, not a Button, so its labels live in
     * year_with_trial_main_text and year_with_trial_sub_text.
     */
    public PremiumProductButtonsController setYearWithTrialButton(final LinearLayout yearWithTrialButton) {
        this.yearWithTrialButton = yearWithTrialButton;
        this.yearWithTrialButton.setOnClickListener(new YearPurchaseWithFreeTrialClickListener());
        return this;
    }

    public PremiumProductButtonsController setYearWithTrialMainText(final TextView yearWithTrialMainText) {
        year_with_trial_main_text = yearWithTrialMainText;
        return this;
    }

    public PremiumProductButtonsController setYearWithTrialSubText(final TextView yearWithTrialSubText) {
        year_with_trial_sub_text = yearWithTrialSubText;
        return this;
    }

    /**
     * Lets the host take over after OK on the welcome dialog, in place of the default back or
     * RecordFragment navigation.
     */
    public interface OnPurchaseCompleteListener {
        void onComplete();
    }

    /**
     * Buys whatever custom product the helper holds, through the same cart, precheckout and
     * billing path as the other buttons.
     */
    public class CustomUpgradeClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            purchaseProduct(productHelper.getCustomProductItem());
        }
    }

    /**
     * Handles OK on the welcome dialog opened by handlePurchase. A set OnPurchaseCompleteListener
     * takes priority; otherwise a non-root screen is popped through the back dispatcher and a root
     * screen shows RecordFragment. Both navigation paths cast context to HostActivity.
     */
    public class DialogOkListener implements PremiumUpgradeDialog.PremiumUpgradeDialogListener {
        @Override
        public void onOk() {
            if (onPurchaseCompleteListener != null) {
                onPurchaseCompleteListener.onComplete();
            } else {
                if (!isRoot) {
                    ((HostActivity) context).getOnBackPressedDispatcher().onBackPressed();
                } else {
                    ((HostActivity) context).show(RecordFragment.class, RecordFragment.createArgs(), true);
                }
            }
        }
    }

    /**
     * Both enable methods do nothing for the redesigned layout, which uses startTrialButton
     * instead.
     */
    public void enableButtons(boolean enable) {
        if (!isRedesignedUpsell) {
            monthButton.setEnabled(enable);
            yearButton.setEnabled(enable);
            custom_button.setEnabled(enable);
        }
    }

    public void enableSubscriptionWithTrialButtons(final boolean enable) {
        if (!isRedesignedUpsell) {
            month_with_trial_button.setClickable(enable);
            month_with_trial_button.setEnabled(enable);
            yearWithTrialButton.setClickable(enable);
            yearWithTrialButton.setEnabled(enable);
        }
    }

    /**
     * Shows the WELCOME dialog for this entry point, with DialogOkListener deciding what follows
     * OK. context must be the HostActivity whose fragment manager hosts the dialog. Called by
     * PremiumDataListener after a successful purchase event.
     */
    public void handlePurchase() {
        PremiumUpgradeDialog dialog = premiumUpgradeDialogProvider.get();
        dialog.setArguments(PremiumUpgradeDialog.DialogType.WELCOME, entryPoint);
        dialog.setDialogListener(new DialogOkListener());
        dialog.show(((HostActivity) context).getSupportFragmentManager(), "PremiumUpgradeDialog");
    }

    /**
     * Starts billing before logging, so the analytics record the tap while the outcome arrives
     * later through MyNewPurchaseBillingConnectionListener. The trial duration is sent only for
     * trial-eligible users.
     */
    private void initiateProductPurchase(final PremiumProductItem productItem) {
        upgradeProduct(productItem);

        analytics.trackMvpPurchaseEvent(
                "subscription_tapped",
                entryPoint,
                productItem.getAnalyticLabel(),
                premiumManager.isTrialEligible(),
                premiumManager.isTrialEligible() ? AnalyticsKeys.TRIAL_DURATION : null,
                null);

        analytics
                .trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "mvp_purchase_click", productItem.getProductId());
    }

    /**
     * Every click listener that buys comes through here, so the ecommerce cart and precheckout
     * events always precede the billing request.
     */
    private void purchaseProduct(final PremiumProductItem productItem) {
        ecommManager.cart(productItem);
        ecommManager.precheckout(productItem);
        initiateProductPurchase(productItem);
    }

    /**
     * Classic layout: does nothing until updateUI has set hasCheckedMvpStatus. With a custom
     * product ID it shows that product, or an error when the item is missing. Otherwise it sets up
     * the trial path, where the custom button reveals the compliance buttons. Redesigned layout:
     * reveals the bottom sheet and hides the error.
     */
    private void showButtons() {
        if (!isRedesignedUpsell) {
            new_upgrade_button_layout.setVisibility(View.GONE);
            if (hasCheckedMvpStatus) {
                if (productHelper.hasCustomProductItemId()) {
                    PremiumProductItem customItem = productHelper.getCustomProductItem();

                    if (customItem == null) {
                        showError(context.getString(R.string.mvpLoadError));
                    } else {
                        String buttonText = context.getString(R.string.upgrade);
                        String customDescription = customItem.getDescription();
                        custom_button.setText(buttonText);
                        this.custom_description.setText(customDescription);
                        custom_button_layout.setVisibility(View.VISIBLE);
                        // An impression is recorded in both ecommerce and analytics each time the
                        // custom product is shown.
                        ecommManager.view(customItem);
                        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "mvp_purchase_impression", customItem.getProductId());
                    }
                } else {
                    // The label and the description line depend on trial eligibility; the
                    // description shows only to trial-eligible users. FreeTrialClickListener
                    // replaces the purchase click with one that forces the compliance UI on.
                    boolean isTrialEligible = premiumManager.isTrialEligible();
                    if (isTrialEligible) {
                        custom_button.setText(R.string.free_trial_button_text);
                        premiumButtonsDescription.setVisibility(View.VISIBLE);
                    } else {
                        custom_button.setText(R.string.continue_string);
                        premiumButtonsDescription.setVisibility(View.GONE);
                    }
                    custom_button.setOnClickListener(new FreeTrialClickListener());
                    custom_description.setVisibility(View.GONE);
                    custom_button_layout.setVisibility(View.VISIBLE);
                    // Refreshed here because showNewComplianceUI below dereferences both trial
                    // items.
                    monthWithTrialProduct = productHelper.getMonthWithFreeTrialProductItem();
                    yearWithTrialProduct = productHelper.getYearWithFreeTrialProductItem();

                    // Orange mode swaps whole background drawables; otherwise only the background
                    // tints change, and the existing drawables stay.
                    if (useOrangeButtons) {
                        custom_button.setBackground(ContextCompat.getDrawable(context, R.drawable.mvp_gradient_rounded_button));
                        month_with_trial_button.setBackground(ContextCompat.getDrawable(context, R.drawable.mvp_monthly_trial_rounded_button));
                        yearWithTrialButton.setBackground(ContextCompat.getDrawable(context, R.drawable.mvp_annual_trial_rounded_button));
                        percent_saved_text.setBackground(ContextCompat.getDrawable(context, R.drawable.mvp_orange_save_percentage_background));
                    } else {
                        month_with_trial_button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mvp_upsell_gray_button_background)));
                        yearWithTrialButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mvp_upsell_green_button_background)));
                        percent_saved_text.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mvp_upsell_green_save_background)));
                    }

                    showNewComplianceUI();
                }

                // Reached in both classic branches once hasCheckedMvpStatus is true. It hides the
                // error text and enables every button.
                errorText.setVisibility(View.GONE);
                enableButtons(true);
                enableSubscriptionWithTrialButtons(true);
            }
        } else {
            redesignedUpsellButtonLayout.bottomSheet.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
        }
    }

    /**
     * A single lazy instance, so the peek height and state set in one place are the ones the terms
     * toggle later changes.
     */
    private BottomSheetBehavior getBottomSheetBehavior() {
        if (mBottomSheetBehavior == null) {
            mBottomSheetBehavior = new BottomSheetBehavior<>();
        }
        return mBottomSheetBehavior;
    }

    /**
     * Classic layout: replaces the buying controls with a confirmation message and footer inside
     * the custom button layout, with the custom button hidden. Reached from updateUI when premium
     * is already enabled and from PremiumDataListener after a purchase. Redesigned layout: only
     * hides the error.
     */
    private void showConfirmation() {
        if (!isRedesignedUpsell) {
            enableButtons(false);
            rootLayout.setBackgroundColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_midground));

            button_layout.setVisibility(View.GONE);
            new_upgrade_button_layout.setVisibility(View.GONE);
            new_compliance_button_layout.setVisibility(View.GONE);
            custom_button_layout.setVisibility(View.VISIBLE);
            custom_description.setText(R.string.mvp_trial_confirmation_text);
            custom_description.setVisibility(View.VISIBLE);

            custom_button.setVisibility(View.GONE);
            boolean showFreeTrialText = premiumManager.isTrialEligible();
            if (showFreeTrialText) {
                custom_button.setText(R.string.free_trial_button_text);
            } else {
                custom_button.setText(R.string.unlock_premium);
            }

            custom_footer_text.setVisibility(View.VISIBLE);
            custom_footer_text.setText(R.string.mvp_trial_confirmation_subtext);
        } else {
            errorText.setVisibility(View.GONE);
        }
    }

    /**
     * Used by both layouts, so rootLayout and errorText must be set. In the classic layout every
     * buying layout is hidden, leaving only the message.
     */
    private void showError(final String message) {
        rootLayout.setBackgroundColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_midground));
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);

        if (!isRedesignedUpsell) {
            button_layout.setVisibility(View.GONE);
            custom_button_layout.setVisibility(View.GONE);
            new_upgrade_button_layout.setVisibility(View.GONE);
            new_compliance_button_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the message from billing support: a supported device gets the load error, and an
     * unsupported one gets the unsupported message.
     */
    public void showError() {
        int stringId;
        if (premiumManager.isBillingSupported()) {
            stringId = R.string.mvpLoadError;
        } else {
            stringId = R.string.mvpUnsupportedError;
        }
        String message = context.getString(stringId);

        showError(message);
    }

    /**
     * Fills the compliance texts from the cached trial items, but makes the compliance layout
     * visible only when shouldShowNewComplianceUI is true. With the flag off on the first
     * showButtons pass, the texts are filled but stay hidden until FreeTrialClickListener sets the
     * flag and calls this again.
     */
    private void showNewComplianceUI() {
        // The Croatian texts appear only when the yearly item is priced in kuna and the helper
        // allows the disclaimer. Both trial items then also show a euro amount from getEuroPrice,
        // and the yearly sub text is underlined.
        if (yearWithTrialProduct.getCurrencyCode().equalsIgnoreCase(CROATIAN_KUNA) && productHelper.shouldDisplayCroatiaCurrencyDisclaimer()) {
            croatiaDisclaimerSubText.setVisibility(View.VISIBLE);
            croatiaDisclaimerTitle.setVisibility(View.VISIBLE);
            croatiaDisclaimerTitle.setText(context.getString(R.string.croatia_disclaimer_title));
            croatiaDisclaimerSubText.setText(context.getString(R.string.croatia_disclaimer_sub_text));
            month_with_trial_button.setText(context.getString(R.string.mvp_croatia_monthly_subscription_button_text,
                    monthWithTrialProduct.getPrice(), monthWithTrialProduct.getEuroPrice(KUNA_TO_EURO_CONVERSION_RATE, false)));
            year_with_trial_main_text.setText(context.getString(R.string.mvp_croatia_annual_subscription_button_text,
                    yearWithTrialProduct.getPrice(), yearWithTrialProduct.getEuroPrice(KUNA_TO_EURO_CONVERSION_RATE, false)));
            underlineText(context.getString(R.string.mvp_croatia_annual_subscription_button_subtext,
                    yearWithTrialProduct.getMonthlyPrice(), yearWithTrialProduct.getEuroPrice(KUNA_TO_EURO_CONVERSION_RATE, true)), year_with_trial_sub_text);
        } else {
            croatiaDisclaimerSubText.setVisibility(View.GONE);
            croatiaDisclaimerTitle.setVisibility(View.GONE);
            month_with_trial_button.setText(context.getString(R.string.mvp_monthly_subscription_button_text, monthWithTrialProduct.getPrice()));
            year_with_trial_main_text.setText(context.getString(R.string.mvp_annual_subscription_button_text, yearWithTrialProduct.getPrice()));
            year_with_trial_sub_text.setText(context.getString(R.string.mvp_annual_subscription_button_subtext, yearWithTrialProduct.getMonthlyPrice()));
        }

        // The percent saved comes from the helper comparing the yearly and monthly trial items.
        // The terms and privacy links are re-underlined on every call.
        percent_saved_text.setText(context.getString(R.string.mvp_percent_saved_with_annual_text, productHelper.getPercentSavedOnYearly(yearWithTrialProduct, monthWithTrialProduct)));
        termsDescriptionText.setText(context.getString(R.string.mvp_subscription_terms_description, appConfig.getAppName()));
        underlineText(context.getString(R.string.termsOfUse), termsOfUseText);
        underlineText(context.getString(R.string.privacyPolicy), privacyPolicyText);

        // With expanding behavior, the midground background moves from the root to the sheet and
        // the custom button, and the root and compliance layouts become transparent.
        if (shouldShowNewComplianceUI && useExpandingBehavior) {
            bottomSheet.setBackgroundColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_midground));
            custom_button.setBackgroundColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_midground));
            rootLayout.setBackgroundColor(context.getColor(R.color.transparent));
            new_compliance_button_layout.setBackgroundColor(context.getColor(R.color.transparent));
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // 265dp in pixels, rounded up: at density 2.625 this is 695.625, stored as 696.
            int layoutPeekHeight = (int) Math.ceil(265 * context.getResources().getDisplayMetrics().density);
            getBottomSheetBehavior().setPeekHeight(layoutPeekHeight);
            getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
            params.setBehavior(getBottomSheetBehavior());
        }

        // The classic, custom and new upgrade layouts are hidden, and the compliance layout is
        // shown, only while the flag is on.
        if (shouldShowNewComplianceUI) {
            button_layout.setVisibility(View.GONE);
            custom_button_layout.setVisibility(View.GONE);
            new_upgrade_button_layout.setVisibility(View.GONE);
            new_compliance_button_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only for the redesigned layout, with a scroll view and a visible terms section. Posting
     * lets the section, which was just made visible, be laid out before its position is measured.
     */
    private void smoothScrollPricingPaneToRevealTerms() {
        if (pricingScrollView == null || redesignedUpsellButtonLayout == null || redesignedUpsellButtonLayout.termsSection.getVisibility() != View.VISIBLE) {
            return;
        }

        pricingScrollView.post(this::revealTermsAfterScroll);
    }

    private void revealTermsAfterScroll() {
        // The checks repeat because the views may have changed between posting and running.
        if (pricingScrollView == null || redesignedUpsellButtonLayout == null || redesignedUpsellButtonLayout.termsSection.getVisibility() != View.VISIBLE) {
            return;
        }

        // Scrolls by how far the terms section's bottom lies below the scroll view's visible
        // bottom. For example, terms at y 1500 with height 300 end at 1800; with a visible bottom
        // of 1600 the view scrolls by 200. A section already in view, or a scroll view with no
        // visible rect, causes no scroll.
        Rect scrollBounds = new Rect();
        if (pricingScrollView.getGlobalVisibleRect(scrollBounds)) {
            int[] termsLocation = new int[2];
            redesignedUpsellButtonLayout.termsSection.getLocationOnScreen(termsLocation);
            int termsBottom = termsLocation[1] + redesignedUpsellButtonLayout.termsSection.getHeight();
            int offsetToBottom = termsBottom - scrollBounds.bottom;
            if (offsetToBottom > 0) {
                pricingScrollView.smoothScrollBy(0, offsetToBottom);
            }
        }
    }

    /**
     * Helper-computed total for the monthly trial item, set against the yearly price in the
     * redesigned sub text.
     */
    private String getMonthlyTotalPrice() {
        return productHelper.getMonthlyTotalPrice(monthWithTrialProduct);
    }

    /**
     * A null or empty description is replaced with a generated one: for type annual it reads
     * "Failed to populate subscription product annual due to missing subscription product".
     */
    private void trackSubscriptionProductFailed(String errorDescription, String subscriptionType) {
        if (errorDescription == null || errorDescription.isEmpty()) {
            errorDescription = String.format("Failed to populate subscription product %s due to missing subscription product", subscriptionType);
        }

        analytics.trackGenericEvent("subscription_product_failed ",
                AnalyticsManager.mapOf("subscription_type", subscriptionType, "error_description", errorDescription));
    }

    /**
     * Unlike boldText, this replaces the view's whole text with the given string and underlines
     * all of it.
     */
    private void underlineText(final String text, final TextView textView) {
        SpannableString textViewString = new SpannableString(text);
        textViewString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        textView.setText(textViewString);
    }

    /**
     * Only removes the premium listener, and returns null as register does.
     */
    @Override
    public BaseController unregister() {
        unregisterPremiumListener();
        return null;
    }

    private void unregisterPremiumListener() {
        authConsumer.unregister(premiumDataListener);
    }

    /**
     * If premium is already enabled, the confirmation shows; otherwise setting hasCheckedMvpStatus
     * unlocks the classic showButtons pass.
     */
    public void updateUI() {
        if (premiumManager.isPremiumFeatureEnabled()) {
            showConfirmation();
        } else {
            hasCheckedMvpStatus = true;
            showButtons();
        }
    }

    /**
     * context must be the HostActivity that launches the billing flow. The listener made for this
     * product reports failures under the product's analytic label.
     */
    public void upgradeProduct(final PremiumProductItem product) {
        googleBillingHelper.requestNewPurchase(product.getProductDetails(), (HostActivity) context, entryPoint,
                new MyNewPurchaseBillingConnectionListener(product));
    }

    /**
     * Used by the classic trial path. It logs the continue tap, forces the compliance flag on, and
     * rebuilds the compliance buttons so they become visible.
     */
    public class FreeTrialClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            handleTrialTapAnalytics();
            shouldShowNewComplianceUI = true;
            showNewComplianceUI();
        }
    }

    public class MonthPurchaseClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            purchaseProduct(productHelper.getMonthProductItem());
        }
    }

    public class MonthPurchaseWithFreeTrialClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            // The trial controls stay disabled until the billing listener's onUserCancelled turns
            // them back on; an error instead hides the layouts through showError.
            enableSubscriptionWithTrialButtons(false);
            purchaseProduct(productHelper.getMonthWithFreeTrialProductItem());
        }
    }

    /**
     * Month selection clears the year button and the popular label, and year selection sets both.
     * StartTrialButtonClickListener reads only yearButton.
     */
    public class MonthSelectionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            redesignedUpsellButtonLayout.monthButton.setSelected(true);
            redesignedUpsellButtonLayout.yearButton.setSelected(false);
            redesignedUpsellButtonLayout.popularLabel.setSelected(false);
        }
    }

    /**
     * Billing callbacks for one purchase request. Only the product's analytic label is kept, for
     * failure tracking.
     */
    public class MyNewPurchaseBillingConnectionListener implements GoogleBillingHelper.BillingConnectionUiListener {
        String product;

        public MyNewPurchaseBillingConnectionListener(final PremiumProductItem product) {
            this.product = product.getAnalyticLabel();
        }

        @Override
        public void onError(String message) {
            // The redesigned start button, disabled on tap, is turned back on; the classic layout
            // shows the load or unsupported message instead. Both paths log the failure.
            if (isRedesignedUpsell) {
                redesignedUpsellButtonLayout.startTrialButton.setEnabled(true);
                trackSubscriptionProductFailed(message, product);
            } else {
                showError();
                trackSubscriptionProductFailed(message, product);
            }
        }

        /**
         * No UI change here; the confirmation and dialog follow from
         * PremiumDataListener.userPremiumPurchased.
         */
        @Override
        public void onSuccess() {
        }

        @Override
        public void onUserCancelled() {
            // A cancel restores the tapped control: the redesigned start button, followed by
            // showButtons, or the classic trial controls.
            if (isRedesignedUpsell) {
                redesignedUpsellButtonLayout.startTrialButton.setEnabled(true);
                showButtons();
            } else {
                enableSubscriptionWithTrialButtons(true);
            }
        }
    }

    /**
     * Callbacks for the retrying product query that register starts when no products are loaded.
     */
    public class MyRetryBillingConnectionListener implements GoogleBillingHelper.BillingConnectionUiListener {
        @Override
        public void onError(String message) {
            // A failed query is logged once for each of the annual and monthly types.
            showError();
            trackSubscriptionProductFailed(message, "annual");
            trackSubscriptionProductFailed(message, "monthly");
        }

        @Override
        public void onSuccess() {
            // Products are available now, so the normal UI path runs.
            updateUI();
        }

        @Override
        public void onUserCancelled() {
            if (isRedesignedUpsell) {
                showButtons();
            } else {
                enableSubscriptionWithTrialButtons(true);
            }
        }
    }

    /**
     * Handles the first purchase result after register. A result with a product item shows the
     * confirmation (classic only) and the welcome dialog; an errored result shows the error
     * message; any exception is logged. The finally block unregisters in every case, so later
     * events go unseen until register runs again.
     */
    public class PremiumDataListener extends AuthDataListener {
        @Override
        public void userPremiumPurchased(final PremiumPurchasedData purchasedData) {
            try {
                if (purchasedData.getProductItem() != null) {
                    if (!isRedesignedUpsell) {
                        showConfirmation();
                    }
                    handlePurchase();
                } else if (purchasedData.getErrored()) {
                    showError();
                }
            } catch (Exception exception) {
                MmfLogger.error(PremiumProductButtonsController.class, " exception occurred after premium purchase event", exception);
            } finally {
                unregisterPremiumListener();
            }
        }
    }

    /**
     * Opens the privacy policy through WebViewFragment; context must be a HostActivity.
     */
    public class PrivacyPolicyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            WebViewFragment.showPrivacyPolicyIntent((HostActivity) context, true);
        }
    }

    /**
     * Toggles the redesigned terms section and its arrow icon. Expanding also expands the sheet
     * and scrolls the pricing pane so the terms come into view, while collapsing collapses the
     * sheet.
     */
    public class ShowTermsToggleClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int visibility = redesignedUpsellButtonLayout.termsSection.getVisibility();
            if (visibility == View.VISIBLE) {
                redesignedUpsellButtonLayout.termsSection.setVisibility(View.GONE);
                Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_dropdown_arrow_down, context.getTheme());
                redesignedUpsellButtonLayout.subscriptionTermsToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                redesignedUpsellButtonLayout.termsSection.setVisibility(View.VISIBLE);
                Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_dropdown_arrow_up, context.getTheme());
                redesignedUpsellButtonLayout.subscriptionTermsToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                smoothScrollPricingPaneToRevealTerms();
            }
        }
    }

    public class StartTrialButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Stays disabled until MyNewPurchaseBillingConnectionListener reports an error or a
            // cancel.
            redesignedUpsellButtonLayout.startTrialButton.setEnabled(false);
            // The selected option picks both the product to buy and the subscription ID that
            // analytics logs.
            boolean isYearSelected = redesignedUpsellButtonLayout.yearButton.isSelected();
            String subscriptionId;
            if (isYearSelected) {
                purchaseProduct(productHelper.getYearWithFreeTrialProductItem());
                subscriptionId = productHelper.getYearWithFreeTrialId();
            } else {
                purchaseProduct(productHelper.getMonthWithFreeTrialProductItem());
                subscriptionId = productHelper.getMonthWithFreeTrialId();
            }
            // Trial eligibility is read after the purchase request has started; it names the
            // tapped button start_trial or unlock_premium.
            String buttonName = premiumManager.isTrialEligible() ? "start_trial" : "unlock_premium";
            analytics.trackGenericEvent("button_tapped", AnalyticsManager
                    .mapOf("screen_name", analyticsKey, "entry_point", entryPoint, "button_name", buttonName,
                            "user_action", "cta_tapped", "subscription_id", subscriptionId));
        }
    }

    /**
     * Opens the terms of use through WebViewFragment; context must be a HostActivity.
     */
    public class TermsOfUseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            WebViewFragment.showTermsOfUseIntent((HostActivity) context, true);
        }
    }

    public class YearPurchaseClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            purchaseProduct(productHelper.getYearProductItem());
        }
    }

    public class YearPurchaseWithFreeTrialClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            enableSubscriptionWithTrialButtons(false);
            purchaseProduct(productHelper.getYearWithFreeTrialProductItem());
        }
    }

    public class YearSelectionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            redesignedUpsellButtonLayout.monthButton.setSelected(false);
            redesignedUpsellButtonLayout.yearButton.setSelected(true);
            redesignedUpsellButtonLayout.popularLabel.setSelected(true);
        }
    }

    /**
     * Logs the tap as a continue button, whether the custom button reads as a trial or a continue
     * button, with the same screen and entry point keys as the start trial event.
     */
    private void handleTrialTapAnalytics() {
        analytics.trackGenericEvent("button_tapped", AnalyticsManager.mapOf("screen_name", analyticsKey,
                "entry_point", entryPoint, "button_name", "continue",
                "user_action", "cta_tapped"));
    }
}
