/*
 * Shows the training-plan picker: five distance cells (5K, 10K, half marathon, marathon, custom)
 * and a recurring-plan cell. For each distance cell it decides whether a tap starts a dynamic plan
 * or opens the premium upgrade screen. onCreateViewSafe binds the cells, records ecomm impressions
 * for locked cells, wires default click handlers through resetTrainingPlanButtons, then asks the
 * sponsorship manager for campaigns. While the fragment is started it listens on the event bus,
 * and onSponsorCampaignUpdatedEvent either unlocks matching cells with sponsor text or restores
 * the defaults. Plan taps go through goToDynamicPlan, which may show a warning dialog before
 * goToDynamicPlanOk configures the plan builder with the selected date or today.
 */
package com.velvadex.android.activity.trainingplan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.trainingplan.dynamic.view.TrainingPlanFlowContainerLayout;
import com.velvadex.android.activity.trainingplan.recurring.RecurringPlanCreateFragment;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanEntryPointCellView;
import com.velvadex.android.ads.AdPosition;
import com.velvadex.android.ads.PublisherAdController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForActivity;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.SponsorCampaignEvent;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.sponsorship.SponsorCampaignUtil;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class TrainingPlanEntryPointCreateFragment extends BaseFragment {
    /**
     * Argument key for the request code read in onCreateSafe. A missing value reads as 0, which
     * makes the recurring-plan cell open its screen with code 11 instead of 10.
     */
    public static final String ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR = "ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR";

    /**
     * Target distances in metres passed to the plan builder. The half marathon and marathon values
     * are the standard race lengths cut to whole metres, so 21.0975 km becomes 21097.
     */
    public static final int DISTANCE_5K = 5000;
    public static final int DISTANCE_10K = 10000;
    public static final int DISTANCE_21K = 21097;
    public static final int DISTANCE_42K = 42195;

    private TrainingPlanEntryPointCellView tpDynamic5k;
    private TrainingPlanEntryPointCellView tpDynamic10k;
    private TrainingPlanEntryPointCellView tpDynamicHalfMarathon;
    private TrainingPlanEntryPointCellView tpDynamicMarathon;
    private TrainingPlanEntryPointCellView tpDynamicCustom;

    /**
     * Sponsor campaign href taken from the latest non-null SponsorCampaignEvent and passed to the
     * plan builder. It stays null until such an event arrives.
     */
    private String campaignref;
    private ImageView sponsorBanner;

    private TrainingPlanFlowContainerLayout header;

    /**
     * Zero when the fragment was created without arguments or without this key; only the
     * recurring-plan cell reads it.
     */
    private int requestCode;
    /**
     * Null unless a date came in the arguments. goToDynamicPlanOk may set it to today, and after
     * that the recurring cell uses that stored date too.
     */
    private LocalDate selectedDate;

    /**
     * Chooses the imperial icon variants for the half marathon and marathon cells only.
     */
    private boolean isImperial;

    /**
     * Each flag is set once in onCreateViewSafe to the inverse of the premium check, so all five
     * are equal. They only gate the impression calls; later sponsor events change the cells but
     * not these fields.
     */
    boolean is5kMvpIconVisible;
    boolean is10kMvpIconVisible;
    boolean isHalfMarathonMvpIconVisible;
    boolean isMarathonMvpIconVisible;
    boolean isCustomMvpIconVisible;

    @ForApplication
    @Inject
    UserManager userManager;

    @Inject
    protected PremiumManager premiumManager;

    @Inject
    PublisherAdController publisherAdController;

    /**
     * Activity context; the upsell listener casts it to HostActivity to open the upgrade screen.
     */
    @ForActivity
    @Inject
    Context context;

    @Inject
    protected SponsorshipManager sponsorshipManager;

    @Inject
    protected EcommManager ecommManager;

    @Inject
    EventBus eventBus;

    /**
     * Empty arguments leave requestCode at 0 and selectedDate null, the same as passing no bundle.
     */
    public static Bundle createArgs() {

        Bundle args = new Bundle();

        return args;
    }

    /**
     * Carries a request code and start date from a calendar entry point; both values are read back
     * in onCreateSafe.
     */
    public static Bundle createArgs(int requestCode, LocalDate date) {

        Bundle args = new Bundle();

        args.putInt(ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR, requestCode);
        // This literal key must match the one read in onCreateSafe, since no constant ties them
        // together.
        args.putParcelable("ARG_SELECTED_DATE", date);

        return args;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onStartBase() {
        super.onStartBase();
        // Registration here and unregistration in onStopSafe limit delivery of @Subscribe events
        // to the started period. A campaign fetched while stopped is not seen by this fragment.
        eventBus.register(this);
    }

    @Override
    public void onStopSafe() {
        // Un-Register from the Event bus
        eventBus.unregister(this);
        // Unregistering before the base stop runs means no bus event reaches the fragment during
        // or after its stop handling.
        super.onStopSafe();
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A bundle without the key yields 0 here, and a missing date stays null.
            requestCode = getArguments().getInt(ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR, 0);
            selectedDate = getArguments().getParcelable("ARG_SELECTED_DATE");
        }

        // Reads the current user's unit system once; the user must be available at create time, as
        // the result is dereferenced directly.
        isImperial = (userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the host title before inflating, so the title changes even while the view is still
        // being built.
        getHostActivity().setContentTitle(getString(R.string.tp_training_plans));

        View view = inflater.inflate(R.layout.fragment_training_plan_entry_point, container, false);

        header = (TrainingPlanFlowContainerLayout) view.findViewById(R.id.tp_entry_point_header_container);
        // Premium users get their own header text. A later sponsor campaign replaces the header
        // either way.
        if (premiumManager.isPremiumFeatureEnabled()) {
            header.setHeaderText(getString(R.string.tp_entry_point_header_premium));
        } else {
            header.setHeaderText(getString(R.string.tp_entry_point_header));
        }

        // The header styling is fixed here, and sponsor updates change only the text, not the
        // colours.
        header.setHeaderTextBackground(ContextCompat.getColor(appContext, R.color.white));
        header.setHeaderTextColor(ContextCompat.getColor(appContext, R.color.mmfMainText));
        sponsorBanner = (ImageView) view.findViewById(R.id.tp_sponsor_banner);

        tpDynamic5k = (TrainingPlanEntryPointCellView) view.findViewById(R.id.tp_5k_container);
        tpDynamic10k = (TrainingPlanEntryPointCellView) view.findViewById(R.id.tp_10k_container);
        tpDynamicHalfMarathon = (TrainingPlanEntryPointCellView) view.findViewById(R.id.tp_21k_container);
        tpDynamicMarathon = (TrainingPlanEntryPointCellView) view.findViewById(R.id.tp_42k_container);
        tpDynamicCustom = (TrainingPlanEntryPointCellView) view.findViewById(R.id.tp_custom_container);
        TrainingPlanEntryPointCellView tpRecurring = (TrainingPlanEntryPointCellView) view.findViewById(R.id.tp_recurring_container);

        // Only the half marathon and marathon icons depend on the unit system; 5K and 10K keep
        // whatever the layout defines.
        tpDynamicHalfMarathon.setDistanceIcon(isImperial ? R.drawable.training_plan_21k_imperial : R.drawable.training_plan_21k);
        tpDynamicMarathon.setDistanceIcon(isImperial ? R.drawable.training_plan_42k_imperial : R.drawable.training_plan_42k);

        // A non-premium user sees the upgrade marker on every distance cell; a premium user sees
        // none.
        is5kMvpIconVisible = !premiumManager.isPremiumFeatureEnabled();
        is10kMvpIconVisible = !premiumManager.isPremiumFeatureEnabled();
        isHalfMarathonMvpIconVisible = !premiumManager.isPremiumFeatureEnabled();
        isMarathonMvpIconVisible = !premiumManager.isPremiumFeatureEnabled();
        isCustomMvpIconVisible = !premiumManager.isPremiumFeatureEnabled();

        tpDynamic5k.setMvpIconVisible(is5kMvpIconVisible);
        tpDynamic10k.setMvpIconVisible(is10kMvpIconVisible);
        tpDynamicHalfMarathon.setMvpIconVisible(isHalfMarathonMvpIconVisible);
        tpDynamicMarathon.setMvpIconVisible(isMarathonMvpIconVisible);
        tpDynamicCustom.setMvpIconVisible(isCustomMvpIconVisible);
        // One ecomm impression is logged per locked cell each time the view is created. With
        // premium enabled none are logged.
        if (is5kMvpIconVisible)
            ecommManager.impression(TrainingPlanGoalType.DISTANCE_5KM.getValue(), getClass().getName());
        if (is10kMvpIconVisible)
            ecommManager.impression(TrainingPlanGoalType.DISTANCE_10KM.getValue(), getClass().getName());
        if (isHalfMarathonMvpIconVisible)
            ecommManager.impression(TrainingPlanGoalType.DISTANCE_HALF_MARATHON.getValue(), getClass().getName());
        if (isMarathonMvpIconVisible)
            ecommManager.impression(TrainingPlanGoalType.DISTANCE_MARATHON.getValue(), getClass().getName());
        if (isCustomMvpIconVisible)
            ecommManager.impression(TrainingPlanGoalType.DISTANCE_CUSTOM.getValue(), getClass().getName());

        // Installs the default listeners (plan start for premium, upsell otherwise) and clears
        // description text before any sponsor event can adjust them.
        resetTrainingPlanButtons();

        tpRecurring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args;
                // Starts the recurring plan on the calendar-picked date when present, otherwise on
                // today's date at the moment of the tap.
                if (selectedDate == null) {
                    args = RecurringPlanCreateFragment.createArgs(LocalDate.fromCalendar(GregorianCalendar.getInstance()));
                } else {
                    args = RecurringPlanCreateFragment.createArgs(selectedDate);
                }

                // The result code depends only on whether a request code was supplied. This
                // fragment is passed as the target so the recurring screen can report back to it.
                if (requestCode == 0) {
                    getHostActivity().show(RecurringPlanCreateFragment.class, args, TrainingPlanEntryPointCreateFragment.this, 11);
                } else {
                    getHostActivity().show(RecurringPlanCreateFragment.class, args, TrainingPlanEntryPointCreateFragment.this, 10);
                }

            }
        });

        // Premium users get the no-sponsor banner at once. Others keep the layout's banner until a
        // campaign event arrives.
        if (premiumManager.isPremiumFeatureEnabled()) {
            sponsorBanner.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.tp_no_sponsor_banner));
        }

        // Results come back asynchronously as a SponsorCampaignEvent handled by
        // onSponsorCampaignUpdatedEvent, which requires the bus registration made in onStartBase.
        sponsorshipManager.fetchSponsorCampaignsForUser();
        return view;
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * objectType is the goal type's value string, so each locked cell reports its own distance.
     */
    private void sendEcommPromoClickEvent(String objectType) {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "mpv_promo_click", objectType);
    }

    /**
     * Warns the user first if a dynamic plan is already active, then continues with the selected plan.
     */
    private void goToDynamicPlan(final boolean isCustomDistance, final TrainingPlanGoalType goalType, final int distance) {
        MmfLogger.debug("ProgramPickedListener " + TrainingPlanSettings.getInstance(appContext).hasActiveDynamicPlan());
        // The settings singleton decides whether to interpose the warning dialog; without an
        // active plan the flow continues at once.
        if (TrainingPlanSettings.getInstance(appContext).hasActiveDynamicPlan()) {
            // There is an active dynamic plan. Warn the user about this
            TrainingPlanCreateWarningDialog dlg = new TrainingPlanCreateWarningDialog();
            // The listener captures the requested plan parameters, so Continue resumes exactly the
            // tapped plan. Cancel leaves all state untouched.
            dlg.setDialogListener(new TrainingPlanCreateWarningDialog.TrainingPlanCreateWarningDialogListener() {
                @Override
                public void onContinue() {
                    goToDynamicPlanOk(isCustomDistance, goalType, distance);
                }

                @Override
                public void onCancel() {
                    // we are done -  nothing to do
                }
            });

            // The tag identifies the dialog in the fragment manager; the check above decides
            // whether it is shown at all.
            dlg.show(getFragmentManager(), "TpCreateWarningDialog");
        } else {
            goToDynamicPlanOk(isCustomDistance, goalType, distance);
        }
    }

    private void goToDynamicPlanOk(final boolean isCustomDistance, final TrainingPlanGoalType goalType, final int distance) {
        // Any preset distance (not the -1 custom marker) fills a missing selectedDate with today;
        // a calendar-picked date carries through for every plan, including a later recurring one.
        if (distance != -1 && selectedDate == null) {
            selectedDate = LocalDate.fromCalendar(Calendar.getInstance());
        }

        // For a custom plan with no selected date, today is used here without being stored.
        // Example: custom tap from the plain entry point gives today's start date, and
        // selectedDate stays null.
        new DynamicPlanProgramsBuilder()
                .setStartDate((selectedDate == null) ? LocalDate.fromCalendar(Calendar.getInstance()) : selectedDate)
                .setTrainingPlanGoalType(goalType)
                .setCampaignRef(campaignref)
                .setTargetDistance(distance);
    }

    /**
     * Otto delivers this on the bus while the fragment is registered. Both branches touch views
     * created in onCreateViewSafe.
     */
    @Subscribe
    public void onSponsorCampaignUpdatedEvent(SponsorCampaignEvent sponsorCampaignEvent) {
        if (sponsorCampaignEvent.getSponsorCampaign() != null) {
            // Stores the campaign reference so any plan started afterwards carries it into the
            // builder.
            campaignref = sponsorCampaignEvent.getSponsorCampaign().getRef().getHref();
            // Asks for a native ad at the top position and renders it into the banner image view.
            publisherAdController.requestNativeAd(getAnalyticsKey(), AdPosition.TOP, sponsorBanner);

            // Campaign types are matched without regard to case. A matching cell starts its plan
            // directly even for non-premium users, with the upgrade marker hidden and the sponsor
            // line shown.
            if (sponsorCampaignEvent.getSponsorCampaign().getType().equalsIgnoreCase("trainingplan_5k")) {
                tpDynamic5k.setOnClickListener(new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_5KM, DISTANCE_5K));
                tpDynamic5k.setMvpIconVisible(false);
                tpDynamic5k.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
            }

            if (sponsorCampaignEvent.getSponsorCampaign().getType().equalsIgnoreCase("trainingplan_10k")) {
                tpDynamic10k.setOnClickListener(new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_10KM, DISTANCE_10K));
                tpDynamic10k.setMvpIconVisible(false);
                tpDynamic10k.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
            }

            // The combined type unlocks both the 5K and 10K cells with the same sponsor text.
            if (sponsorCampaignEvent.getSponsorCampaign().getType().equalsIgnoreCase("trainingplan_5k_10k")) {
                tpDynamic5k.setOnClickListener(new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_5KM, DISTANCE_5K));
                tpDynamic5k.setMvpIconVisible(false);
                tpDynamic5k.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
                tpDynamic10k.setOnClickListener(new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_10KM, DISTANCE_10K));
                tpDynamic10k.setMvpIconVisible(false);
                tpDynamic10k.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
            }

            if (sponsorCampaignEvent.getSponsorCampaign().getType().equalsIgnoreCase("trainingplan_half_marathon")) {
                tpDynamicHalfMarathon.setOnClickListener(new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_HALF_MARATHON, DISTANCE_21K));
                tpDynamicHalfMarathon.setMvpIconVisible(false);
                tpDynamicHalfMarathon.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
            }

            if (sponsorCampaignEvent.getSponsorCampaign().getType().equalsIgnoreCase("trainingplan_marathon")) {
                tpDynamicMarathon.setOnClickListener(new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_MARATHON, DISTANCE_42K));
                tpDynamicMarathon.setMvpIconVisible(false);
                tpDynamicMarathon.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
            }

            if (sponsorCampaignEvent.getSponsorCampaign().getType().equalsIgnoreCase("trainingplan_custom")) {
                // The custom plan passes -1 as its distance, which goToDynamicPlanOk treats as "no
                // preset distance".
                tpDynamicCustom.setOnClickListener(new MyOnTrainingPlanClickListener(true, TrainingPlanGoalType.DISTANCE_CUSTOM, -1));
                tpDynamicCustom.setMvpIconVisible(false);
                tpDynamicCustom.setDescriptionText(SponsorCampaignUtil.getSponsorText(appContext, sponsorCampaignEvent.getSponsorCampaign().getSponsorName()));
            }

            // Any non-null campaign replaces the header with its description, whatever its type.
            header.setHeaderText(sponsorCampaignEvent.getSponsorCampaign().getSponsorDescription());
        } else {
            // A null campaign undoes earlier sponsor wiring: the banner returns to no-sponsor and
            // every cell goes back to its premium-dependent default.
            sponsorBanner.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.tp_no_sponsor_banner));

            resetTrainingPlanButtons();
        }
    }

    /**
     * Rebuilds each distance cell from the premium state alone. Premium cells start a plan, the
     * others open the upsell, and every description is cleared.
     */
    private void resetTrainingPlanButtons() {
        tpDynamic5k.setMvpIconVisible(!premiumManager.isPremiumFeatureEnabled());
        tpDynamic10k.setMvpIconVisible(!premiumManager.isPremiumFeatureEnabled());
        tpDynamicHalfMarathon.setMvpIconVisible(!premiumManager.isPremiumFeatureEnabled());
        tpDynamicMarathon.setMvpIconVisible(!premiumManager.isPremiumFeatureEnabled());
        tpDynamicCustom.setMvpIconVisible(!premiumManager.isPremiumFeatureEnabled());
        tpDynamic5k.setDescriptionText("");
        tpDynamic10k.setDescriptionText("");
        tpDynamicHalfMarathon.setDescriptionText("");
        tpDynamicMarathon.setDescriptionText("");
        tpDynamicCustom.setDescriptionText("");
        tpDynamic5k.setOnClickListener((premiumManager.isPremiumFeatureEnabled()) ? new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_5KM, DISTANCE_5K) : new MyOnTrainingPlanPremiumUpSellClickListener
                (TrainingPlanGoalType.DISTANCE_5KM));
        tpDynamic10k.setOnClickListener((premiumManager.isPremiumFeatureEnabled()) ? new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_10KM, DISTANCE_10K) : new MyOnTrainingPlanPremiumUpSellClickListener
                (TrainingPlanGoalType.DISTANCE_10KM));
        tpDynamicHalfMarathon.setOnClickListener((premiumManager.isPremiumFeatureEnabled()) ? new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_HALF_MARATHON, DISTANCE_21K) : new
                MyOnTrainingPlanPremiumUpSellClickListener(TrainingPlanGoalType.DISTANCE_HALF_MARATHON));
        tpDynamicMarathon.setOnClickListener((premiumManager.isPremiumFeatureEnabled()) ? new MyOnTrainingPlanClickListener(false, TrainingPlanGoalType.DISTANCE_MARATHON, DISTANCE_42K) : new
                MyOnTrainingPlanPremiumUpSellClickListener(TrainingPlanGoalType.DISTANCE_MARATHON));
        tpDynamicCustom.setOnClickListener((premiumManager.isPremiumFeatureEnabled()) ? new MyOnTrainingPlanClickListener(true, TrainingPlanGoalType.DISTANCE_CUSTOM, -1) :
                new MyOnTrainingPlanPremiumUpSellClickListener(TrainingPlanGoalType.DISTANCE_CUSTOM));
    }

    /**
     * Maps the goal type to an entry-point name, logs the upsell tap with it, and returns it for
     * the upgrade arguments. Goal types outside the five shown give an empty string.
     */
    private String trackUpsellClick(TrainingPlanGoalType trainingPlanGoalType) {
        String entryPoint = "";

        if (trainingPlanGoalType == TrainingPlanGoalType.DISTANCE_5KM)
            entryPoint = "training_plan_5k";
        else if (trainingPlanGoalType == TrainingPlanGoalType.DISTANCE_10KM)
            entryPoint = "training_plan_10k";
        else if (trainingPlanGoalType == TrainingPlanGoalType.DISTANCE_HALF_MARATHON)
            entryPoint = "training_plan_half";
        else if (trainingPlanGoalType == TrainingPlanGoalType.DISTANCE_MARATHON)
            entryPoint = "training_plan_marathon";
        else if (trainingPlanGoalType == TrainingPlanGoalType.DISTANCE_CUSTOM)
            entryPoint = "trianing_plan_custom";

        // The event is sent even when no mapping matched, with the empty entry point.
        analytics.trackMvpUpsellEvent("upsell_tapped", entryPoint);

        return entryPoint;
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plans_home";
    }

    /**
     * Click handler for an unlocked distance cell. It keeps the parameters that later reach
     * goToDynamicPlan.
     */
    private class MyOnTrainingPlanClickListener implements View.OnClickListener {
        private boolean isCustomPlan;
        private TrainingPlanGoalType trainingPlanGoalType;
        private int distance;

        private MyOnTrainingPlanClickListener(boolean isCustomPlan, TrainingPlanGoalType trainingPlanGoalType, int distance) {
            this.isCustomPlan = isCustomPlan;
            this.trainingPlanGoalType = trainingPlanGoalType;
            this.distance = distance;
        }

        @Override
        public void onClick(View view) {
            // Navigation runs first, so a failure in analytics tracking below cannot stop the plan
            // flow. Exceptions from the tracker are only logged.
            goToDynamicPlan(isCustomPlan, trainingPlanGoalType, distance);

            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "select_training_plan", trainingPlanGoalType.getValue());
            } catch (Exception ex) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_SELECT_TRAINING_PLAN" + ex);
            }
        }
    }

    /**
     * Click handler for a locked distance cell that records the tap and opens the premium upgrade
     * screen.
     */
    private class MyOnTrainingPlanPremiumUpSellClickListener implements View.OnClickListener {
        private TrainingPlanGoalType trainingPlanGoalType;

        private MyOnTrainingPlanPremiumUpSellClickListener(TrainingPlanGoalType trainingPlanGoalType) {
            this.trainingPlanGoalType = trainingPlanGoalType;
        }

        @Override
        public void onClick(View view) {
            // Three tracking calls run before navigation: the ecomm click, the promo click event,
            // and the upsell event whose entry point also goes into the upgrade arguments.
            ecommManager.click(trainingPlanGoalType.getValue());
            sendEcommPromoClickEvent(trainingPlanGoalType.getValue());
            String entryPoint = trackUpsellClick(trainingPlanGoalType);
            // The upgrade screen opens as a non-root, non-nag screen labelled with the tapped
            // distance's entry point.
            Bundle args = PremiumUpgradeArgBuilder.getBuilder().setIsRoot(false).setIsNag(false).setEntryPoint(entryPoint).build();
            ((HostActivity) context).show(PremiumUpgradeFragment.class, args, false);
        }
    }
}
