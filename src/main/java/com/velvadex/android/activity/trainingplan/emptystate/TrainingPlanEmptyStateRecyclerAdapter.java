/*
 * Drives the training plan empty-state list: a header row, then one swipeable card row per
 * carousel, then a final entry-point row once gym workout collections have been supplied.
 * setComposedLayout and initGymWorkoutEntryPoint fill the shared carousels, layout and collections
 * state, and getItemCount, getItemViewType and onBindViewHolder read that state to map positions
 * to rows. Tapping a card goes through MyTrainingPlanListener, which records analytics and then
 * either opens the custom plan screen or starts the dynamic plan flow. When a dynamic plan is
 * already active, that flow shows a warning dialog first. Entry-point taps go through
 * EntryPointsPagerListenerImpl to the gym workouts screens.
 */
package com.velvadex.android.activity.trainingplan.emptystate;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanCardItem;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.CollectionTheme;
import com.velvadex.android.config.ComposedTrainingPlanLayout;
import com.velvadex.android.config.TrainingPlanCarousel;
import com.velvadex.android.config.TrainingPlanFlavorLayout;
import com.velvadex.android.gymworkouts.entrypoints.CollectionId;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointForTrainingPlanViewHolder;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointsPagerListener;
import com.velvadex.android.gymworkouts.entrypoints.TrainingPlanEmptyStateRecyclerAdapterExtensionKt;
import com.velvadex.android.gymworkouts.entrypoints.WorkoutRoutinesAnalytics;
import com.velvadex.android.gymworkouts.sdk.GymWorkouts;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("UnusedDeclaration")
public class TrainingPlanEmptyStateRecyclerAdapter extends RecyclerView.Adapter<TrainingPlanViewHolder> {

    @Inject
    PremiumManager premiumManager;
    @Inject
    ImageCache imageCache;
    @Inject
    EcommManager ecommManager;
    @Inject
    Context context;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    WorkoutRoutinesAnalytics workoutRoutinesAnalytics;
    @Inject
    Provider<DynamicPlanProgramsBuilder> dynamicPlanProgramsBuilderProvider;
    @Inject
    Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider;
    @Inject
    RolloutManager rolloutManager;
    @Inject
    Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider;
    /**
     * Gap in pixels between neighbouring cards inside each carousel's view pager, applied on every
     * row bind.
     */
    private final int TRAINING_PLAN_VIEW_PAGER_MARGIN_PX = 30;
    /**
     * The three view type ids only need to differ from one another, because getItemViewType and
     * onCreateViewHolder compare against these same constants.
     */
    private final int TRAINING_PLAN_HEADER_VIEW_TYPE = 111;
    private final int TRAINING_PLAN_ROW_VIEW_TYPE = 222;
    private final int TRAINING_PLAN_GW_ENTRY_POINT_VIEW_TYPE = 333;
    /**
     * One entry per card row, in display order; row position p shows carousels.get(p - 1) because
     * the header takes position 0.
     */
    private List<TrainingPlanCarousel> carousels = new ArrayList<>();
    /**
     * Supplies the header description and the bundled hero image for the custom plan card; it is
     * replaced by setComposedLayout.
     */
    private TrainingPlanFlavorLayout trainingPlansLayout = TrainingPlanFlavorLayout.SERVER;
    /**
     * Alert dialog used to notify user that they are entering a dynamic training plan when they are already in a different dynamic training plan.
     */
    private AlertDialog inTrainingPlanWarningDialog;
    /**
     * Null means no entry-point row exists, so getItemCount leaves it out;
     * initGymWorkoutEntryPoint sets it.
     */
    private List<UacfBrandFitnessSessionTemplateCollectionSummary> collections = null;
    /**
     * Theme handed to the entry-point row on bind; it changes only together with collections.
     */
    private CollectionTheme routinesTheme = CollectionTheme.RUNNING;

    @Inject
    public TrainingPlanEmptyStateRecyclerAdapter() {
    }

    /**
     * Only the offering with slug "CUSTOM" gets a bundled hero resource from the current layout;
     * every other offering gets null here. Putting the literal first keeps a null slug from
     * throwing.
     */
    private Integer bundledHeroFor(TrainingPlanOffering offering) {
        if("CUSTOM".equals(offering.getSlug())) {
            return trainingPlansLayout.getCustomPlanHeroRes();
        }

        return null;
    }

    @Override
    public int getItemCount() {
        // Example: two carousels with collections set gives 1 + 2 + 1 = 4 rows; with collections
        // still null it gives 3.
        return 1 + carousels.size() + ((collections == null)? 0 : 1);
    }

    @Override
    public TrainingPlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Creates a holder for the three ids returned by getItemViewType, each inflated against
        // the parent without attaching it, as RecyclerView requires.
        if(viewType == TRAINING_PLAN_ROW_VIEW_TYPE) {
            return new TrainingPlanRowViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.fragment_training_plan_container, viewGroup, false));
        } else if(viewType == TRAINING_PLAN_HEADER_VIEW_TYPE) {
            return new TrainingPlanHeaderViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.training_plan_header_holder, viewGroup, false));
        } else if(viewType == TRAINING_PLAN_GW_ENTRY_POINT_VIEW_TYPE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gym_workouts_entry_point_from_dashboard, viewGroup, false);
            return new EntryPointForTrainingPlanViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final TrainingPlanViewHolder trainingPlanViewHolder, int position) {
        // Example with two carousels: position 0 binds the header, positions 1 and 2 bind
        // carousels 0 and 1, and position 3 binds the entry point.
        int viewType = getItemViewType(position);
        if(viewType == TRAINING_PLAN_HEADER_VIEW_TYPE) {
            bindTrainingPlanHeaderViewHolder((TrainingPlanHeaderViewHolder) trainingPlanViewHolder);
        } else if(viewType == TRAINING_PLAN_ROW_VIEW_TYPE) {
            TrainingPlanCarousel carousel = carousels.get(position - 1);
            TrainingPlanRowViewHolder row = (TrainingPlanRowViewHolder) trainingPlanViewHolder;
            // A new card pager adapter is built on every bind, so a recycled row never keeps cards
            // from the carousel it showed before.
            row.getViewPager().setPageMargin(TRAINING_PLAN_VIEW_PAGER_MARGIN_PX);
            row.getViewPager().setAdapter(getTrainingPlanCardPagerAdapter(carousel));
            row.getViewPager().setPageTransformer(false, new TrainingPlanEmptyPagerTransformer(context));
            row.getBannerTextView().setText(carouselTitle(carousel));
        } else if(viewType == TRAINING_PLAN_GW_ENTRY_POINT_VIEW_TYPE) {
            // Each bind gets a fresh pager adapter from the provider and loads it with the current
            // collections before handing it to the row binder.
            EntryPointPagerAdapter adapter = entryPointPagerAdapterProvider.get();
            adapter.initCollections(this.collections);
            adapter.setPagerListener(new EntryPointsPagerListenerImpl());

            TrainingPlanEmptyStateRecyclerAdapterExtensionKt.bindEntryPointItem(this, ((EntryPointForTrainingPlanViewHolder) trainingPlanViewHolder), adapter, routinesTheme);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TRAINING_PLAN_HEADER_VIEW_TYPE;
        }

        // This position matches only when getItemCount included the entry-point row; without
        // collections the last position is carousels.size(), so this branch is never reached.
        if( position == carousels.size() + 1) {
            return TRAINING_PLAN_GW_ENTRY_POINT_VIEW_TYPE;
        }

        return TRAINING_PLAN_ROW_VIEW_TYPE;
    }

    private void bindTrainingPlanHeaderViewHolder(TrainingPlanHeaderViewHolder viewHolder) {
        viewHolder.getDescriptionTextView().setText(trainingPlansLayout.getHeaderDescriptionRes());
    }

    /**
     * Wraps each offering of the carousel in a card item in the same order, giving custom-slug
     * offerings their bundled hero, and routes card taps to a new MyTrainingPlanListener.
     */
    public TrainingPlanCardPagerAdapter getTrainingPlanCardPagerAdapter(TrainingPlanCarousel carousel) {
        TrainingPlanCardPagerAdapter mTrainingPlanCardPagerAdapter = new TrainingPlanCardPagerAdapter(premiumManager, imageCache, new MyTrainingPlanListener());
        for(TrainingPlanOffering offering : carousel.getOfferings()){
            mTrainingPlanCardPagerAdapter.addCardItem(new TrainingPlanCardItem(offering, bundledHeroFor(offering)));
        }
        return mTrainingPlanCardPagerAdapter;
    }

    public class MyTrainingPlanListener implements TrainingPlanCardPagerAdapter.TrainingPlanOnClickListener {
        @Override
        public void trainingPlanClicked(TrainingPlanCardItem cardItem) {
            // The upsell events are extra: the plan still loads below whether or not premium is
            // enabled.
            if (cardItem.isPremiumRequired() && !premiumManager.isPremiumFeatureEnabled()) {
                // A premium plan was tapped without premium enabled: track the upsell click.
                ecommManager.click(cardItem.getTrainingPlanType());
                analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "mpv_promo_click", cardItem.getTrainingPlanType());
                analyticsManager.trackMvpUpsellEvent("upsell_tapped", cardItem.getTrainingPlanType());
            }

            loadTrainingPlan(cardItem);
        }

        /**
         * The offering analytics event is sent before any navigation. The CUSTOM goal type opens
         * the custom plan screen; every other goal type starts the dynamic flow, with the
         * choose-distance screen selected only for DISTANCE_CUSTOM.
         */
        public void loadTrainingPlan(TrainingPlanCardItem cardItem) {
            sendTrainingPlanOfferingAnalyticEvent(cardItem.getOffering());
            TrainingPlanGoalType goalType = TrainingPlanGoalType.parse(cardItem.getTrainingPlanType());
            if (goalType.equals(TrainingPlanGoalType.CUSTOM)) {
                ((HostActivity) context).show(TrainingPlanCustomActivityFragment.class, null, false);
            } else {
                startDynamicPlan(TrainingPlanEmptyStateRecyclerAdapter.this, goalType.equals(TrainingPlanGoalType.DISTANCE_CUSTOM), goalType, goalType.getGoalTypeDistance(), cardItem.getOffering());
            }
        }

        public void sendTrainingPlanOfferingAnalyticEvent(TrainingPlanOffering offering) {
            analyticsManager.trackGenericEvent("offering_selected", AnalyticsManager.mapOf(
                    "offering_type_selected", offering.getType(),
                    "offering_name", offering.getName(),
                    "screen_name", "training_plan_select"
            ));
        }
    }

    /**
     * Shows the warning dialog instead of navigating while the saved settings report an active
     * dynamic plan; its positive button later calls goToDynamicPlanOk with the same arguments.
     */
    private void goToDynamicPlan(boolean hasCreatePlanFragmentArgs, TrainingPlanGoalType trainingPlanType, int distancePlan, TrainingPlanOffering offering) {
        if (TrainingPlanSettings.getInstance(context).hasActiveDynamicPlan()) {
            createAndShowAlreadyInDynamicProgramDialog(hasCreatePlanFragmentArgs, trainingPlanType, distancePlan, offering);
        } else {
            goToDynamicPlanOk(hasCreatePlanFragmentArgs, trainingPlanType, distancePlan, offering);
        }
    }

    /**
     * Both paths below set the start date to today: a distance other than -1 sets it here, and -1
     * leaves it null so the ternary supplies today.
     */
    public void goToDynamicPlanOk(boolean hasCreatePlanFragmentArgs, TrainingPlanGoalType trainingPlanType, int distancePlan, TrainingPlanOffering offering) {
        LocalDate startDate = null;
        if (distancePlan != -1) {
            startDate = LocalDate.fromCalendar(Calendar.getInstance());
        }

        // A new builder is taken from the provider on every call, so settings from an earlier
        // attempt are not carried over.
        DynamicPlanProgramsBuilder dynamicPlanProgramsBuilder = dynamicPlanProgramsBuilderProvider.get()
                .setStartDate((startDate == null) ? LocalDate.fromCalendar(Calendar.getInstance()) : startDate)
                .setTrainingPlanGoalType(trainingPlanType)
                .setCampaignRef(null)
                .setTargetDistance(distancePlan)
                .setOffering(offering);

        // Navigation happens only when the injected context is a HostActivity; otherwise the
        // builder is prepared and then dropped.
        if(context instanceof HostActivity) {
            if (hasCreatePlanFragmentArgs) {
                ((HostActivity) context).show(TrainingPlanChooseDistanceFragment.class,
                        BaseTrainingPlanSignUpFragment.createArgs(true, dynamicPlanProgramsBuilder), false);
            } else {
                ((HostActivity) context).show(TrainingPlanSelectionFragment.class,
                        TrainingPlanSelectionFragment.createArgs(dynamicPlanProgramsBuilder, "chooseGoalScreen"), false);
            }
        }
    }

    /**
     * Swaps both the carousel list and the layout, then refreshes every row, because the header
     * text and the card heroes both depend on the layout.
     */
    public void setComposedLayout(ComposedTrainingPlanLayout layout) {
        this.carousels = layout.getCarousels();
        this.trainingPlansLayout = layout.getLayout();
        notifyDataSetChanged();
    }

    private String carouselTitle(TrainingPlanCarousel carousel) {
        Integer trainingPlansTitleRes = carousel.getTitleRes();
        // Picks the local title resource when there is one, otherwise the server title, otherwise
        // an empty string, so the banner never receives null.
        return trainingPlansTitleRes != null ? context.getString(trainingPlansTitleRes) : carousel.getServerTitle() != null ? carousel.getServerTitle() : "";
    }

    private void createAndShowAlreadyInDynamicProgramDialog(final boolean hasCreatePlanFragmentArgs, final TrainingPlanGoalType trainingPlanType,
                                                            final int distancePlan, final TrainingPlanOffering offering) {
        // Inflates with the dialog theme wrapped around the context so the custom view gets dialog
        // styling. The root is null because the AlertDialog supplies the parent.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.MmfDialogWorkout));
        View view = inflater.inflate(R.layout.dialog_training_plan_create_warning, null);
        view.findViewById(R.id.negativeButton).setOnClickListener(view1 -> {
            if (inTrainingPlanWarningDialog != null) {
                inTrainingPlanWarningDialog.dismiss();
            }
        });

        // Dismisses and clears the stored dialog before navigating, so the field no longer points
        // at a closed dialog while the plan flow continues.
        view.findViewById(R.id.positiveButton).setOnClickListener(view1 -> {
            if (inTrainingPlanWarningDialog != null) {
                inTrainingPlanWarningDialog.dismiss();
            }

            inTrainingPlanWarningDialog = null;

            goToDynamicPlanOk(hasCreatePlanFragmentArgs, trainingPlanType, distancePlan, offering);
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        builder.setCancelable(false);
        inTrainingPlanWarningDialog = builder.create();
        // Called after create() so it applies to this dialog: a tap outside closes it without
        // starting the plan, just like the negative button.
        inTrainingPlanWarningDialog.setCanceledOnTouchOutside(true);
        inTrainingPlanWarningDialog.show();
    }

    /**
     * Static entry points that give callers holding only an adapter reference access to the
     * private navigation methods; the pager listener uses them.
     */
    public static void openBrandRoutines(TrainingPlanEmptyStateRecyclerAdapter adapter) {
        adapter.showBrandRoutinesFragment();
    }

    public static void openBrandRoutinesAt(TrainingPlanEmptyStateRecyclerAdapter adapter, String scrollTo) {
        adapter.showBrandRoutinesFragmentAndScrollTo(scrollTo);
    }

    private void showBrandRoutinesFragment() {
        UacfGymWorkoutsUiSdk gymWorkouts = GymWorkouts.getInstance();
        gymWorkouts.showGymWorkoutsTabs(context);
    }

    private void showBrandRoutinesFragmentAndScrollTo(String scrollTo) {
        // Keeps only the text after the last ':' in the id. For example, "a:b:c" becomes "c". With
        // no ':' the index is -1, and the whole id is kept.
        int scrollToIndex = scrollTo.lastIndexOf(":");
        String scrollToParam = scrollTo.substring(scrollToIndex + 1).replace(":", "");

        UacfGymWorkoutsUiSdk gymWorkouts = GymWorkouts.getInstance();
        gymWorkouts.showExploreRoutinesTab(context, scrollToParam);
    }

    /**
     * Static wrapper around the private goToDynamicPlan, so the active-plan check and dialog still
     * apply to callers outside the adapter.
     */
    public static void startDynamicPlan(TrainingPlanEmptyStateRecyclerAdapter adapter, boolean hasCreatePlanFragmentArgs, TrainingPlanGoalType trainingPlanType,
                                 int distancePlan, TrainingPlanOffering offering) {
        adapter.goToDynamicPlan(hasCreatePlanFragmentArgs, trainingPlanType, distancePlan, offering);
    }

    public class EntryPointsPagerListenerImpl implements EntryPointsPagerListener {

        @Override
        public void onItemClicked(CollectionId collectionId) {
            // Tracks the tapped collection's title, then opens the routines tab scrolled to that
            // collection's id.
            workoutRoutinesAnalytics.trackCollectionTapped(collectionId.getTitle());
            openBrandRoutinesAt(TrainingPlanEmptyStateRecyclerAdapter.this, collectionId.getId());
        }

        @Override
        public void onExploreAllClicked() {
            workoutRoutinesAnalytics.trackExploreAllTapped();
            openBrandRoutines(TrainingPlanEmptyStateRecyclerAdapter.this);
        }

        @Override
        public void onCarouselScrolled() {
            workoutRoutinesAnalytics.trackSectionScrolled();
        }
    }

    /**
     * Only the first call that supplies a non-null list takes effect; later calls are ignored,
     * while a null list leaves the row absent and allows a later call. A refresh is issued only
     * when carousels exist; otherwise the new row waits for a later notifyDataSetChanged, such as
     * the one in setComposedLayout.
     */
    public void initGymWorkoutEntryPoint(List<UacfBrandFitnessSessionTemplateCollectionSummary> collections, CollectionTheme theme) {
        if (this.collections == null) {
            this.collections = collections;
            this.routinesTheme = theme;

            if(!carousels.isEmpty()){
                notifyDataSetChanged();
            }
        }
    }
}
