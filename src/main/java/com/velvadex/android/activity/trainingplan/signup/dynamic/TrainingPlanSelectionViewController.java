/*
 * Drives the training plan selection screen in one of two modes, chosen by the screen type string:
 * goal mode fetches workout stats into the shared program builder, and any other mode fetches the
 * program list. Callers pass in views, inflater, listeners, builder and screen type through the
 * chained setters, then call register(), which starts the one fetch for that mode and loads the
 * offering images. Results come back through the two inner callbacks. The program callback stores
 * the list in programs, tells the loaded listener, then builds the cards into the selector
 * container. unregister() only drops the listeners, which the program callback checks before it
 * does anything.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramListRef;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStats;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Loads the training plan goals or programs and builds their selection cards for the selection screen.
 */
public class TrainingPlanSelectionViewController extends BaseController {

    /**
     * Set through setPlanBuilder(). register() reads its offering for the images, the stats
     * callback stores workout stats on it, and fetchTrainingPlanPrograms() builds the list request
     * from it, so it must be set before register().
     */
    private DynamicPlanProgramsBuilder plansBuilder;
    private ImageView backgroundImage;
    private ImageView chicletImage;
    @ForFragment
    @Inject
    Context context;
    @Inject TrainingPlanProgramManager trainingPlanProgramManager;
    @ForApplication
    @Inject ImageCache imageCache;
    /**
     * A provider rather than a single card: createTrainingGoalCard() calls get() once for each row
     * it builds.
     */
    @Inject Provider<TrainingPlanSelectionCard> trainingPlanSelectionCardProvider;
    @Inject TrainingPlanWorkoutStatsManager trainingPlanWorkoutStatsManager;
    private LinearLayout trainingPlanSelectorContainer;
    private LayoutInflater inflater;
    private ViewGroup viewGroup;
    /**
     * Null until the first successful program fetch. The callback treats that null as its
     * only-once guard, and the non-goal branch of setUpGoalCards() iterates the list.
     */
    private List<TrainingPlanProgram> programs;
    /**
     * Compared against "chooseGoalScreen" in register(), setUpLayout() and setUpGoalCards(); any
     * other value selects the program-list mode.
     */
    private String screenType;
    private TrainingPlanSelectionFragment.TrainingPlanCardSelectedListener trainingPlanCardSelectedListener;
    private TrainingPlanSelectionFragment.TrainingPlanProgramSelectedListener trainingPlanProgramSelectedListener;
    private TrainingPlanSelectionFragment.TrainingPlanProgramsLoaded trainingPlanProgramsLoadedListener;
    /**
     * Becomes true only when a workout stats fetch succeeds, and nothing here resets it.
     */
    private boolean hasReceivedRecentTrainingPlans = false;

    @Inject
    TrainingPlanSelectionViewController() {
    }

    /**
     * Precondition: screenType and plansBuilder must already be set, because both are dereferenced
     * here. Each call starts one fetch, workout stats in goal mode and the program list otherwise.
     * The images load at once, without waiting for that fetch, and only when the builder carries
     * an offering.
     */
    @Override
    public BaseController register() {
        if (screenType.equals("chooseGoalScreen")){
            // The stats request is addressed by a URL from TrainingPlanUtil, not by the builder.
            TrainingPlanWorkoutStatsRef ref = new TrainingPlanWorkoutStatsRef(TrainingPlanUtil.getTrainingPlanWorkoutStatsUrl());
            trainingPlanWorkoutStatsManager.fetchWorkoutStats(ref,
                    new MyFetchWorkoutStatsCallback());
        }
        else{
            fetchTrainingPlanPrograms();
        }

        if (plansBuilder.getOffering() != null) {
            imageCache.loadImage(backgroundImage, plansBuilder.getOffering().getProfileImageTemplate());
            imageCache.loadImage(chicletImage, plansBuilder.getOffering().getChicletImageTemplate());
        }
        return this;
    }

    /**
     * Clears only the listeners. A fetch still in flight will still call back, and the program
     * callback then ignores the result.
     */
    @Override
    public BaseController unregister() {
        trainingPlanProgramSelectedListener = null;
        trainingPlanCardSelectedListener = null;
        trainingPlanProgramsLoadedListener = null;
        return this;
    }

    /**
     * The setters only store references and return this so calls can be chained; none of them
     * starts a fetch or touches a view.
     */
    TrainingPlanSelectionViewController setTrainingPlanBackgroundImage(ImageView backgroundImage) {
        this.backgroundImage = backgroundImage;
        return this;
    }

    TrainingPlanSelectionViewController setChicletImage(ImageView chicletImage) {
        this.chicletImage = chicletImage;
        return this;
    }

    TrainingPlanSelectionViewController setTrainingPlanSelectorContainer(LinearLayout trainingPlanSelectorContainer) {
        this.trainingPlanSelectorContainer = trainingPlanSelectorContainer;
        return this;
    }

    TrainingPlanSelectionViewController setLayoutInflater(LayoutInflater inflater) {
        this.inflater = inflater;
        return this;
    }

    TrainingPlanSelectionViewController setViewGroupContainer(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        return this;
    }

    TrainingPlanSelectionViewController setTrainingPlanScreenType(String screenType) {
        this.screenType = screenType;
        return this;
    }

    /**
     * Two overloads of setTrainingPlanListener differ only by parameter type. This one feeds the
     * goal cards, and the next one feeds the program cards.
     */
    TrainingPlanSelectionViewController setTrainingPlanListener(TrainingPlanSelectionFragment.TrainingPlanCardSelectedListener trainingPlanCardSelectedListener) {
        this.trainingPlanCardSelectedListener = trainingPlanCardSelectedListener;
        return this;
    }

    TrainingPlanSelectionViewController setTrainingPlanListener(TrainingPlanSelectionFragment.TrainingPlanProgramSelectedListener trainingPlanProgramSelectedListener) {
        this.trainingPlanProgramSelectedListener = trainingPlanProgramSelectedListener;
        return this;
    }

    /**
     * Besides receiving results, this listener works as the liveness flag: once it is null,
     * program results are dropped.
     */
    TrainingPlanSelectionViewController setTrainingPlanLoadedListener(TrainingPlanSelectionFragment.TrainingPlanProgramsLoaded trainingPlanProgramsLoadedListener) {
        this.trainingPlanProgramsLoadedListener = trainingPlanProgramsLoadedListener;
        return this;
    }

    TrainingPlanSelectionViewController setPlanBuilder(DynamicPlanProgramsBuilder builder){
        this.plansBuilder = builder;
        return this;
    }

    /**
     * Reports whether workout stats arrived, not whether programs did.
     */
    boolean hasReceivedRecentTrainingPlans(){
        return hasReceivedRecentTrainingPlans;
    }

    /**
     * Builds the program list ref with the builder and fetches the programs from the server.
     */
    public void fetchTrainingPlanPrograms() {
        // The ref is built at call time, so it reflects whatever state the builder holds at that
        // moment.
        TrainingPlanProgramListRef ref = plansBuilder.build();
        // Each call starts a new fetch with a new callback. Only the first successful result is
        // used, because the callback checks programs for null.
        trainingPlanProgramManager.fetchProgramList(ref, new MyFetchProgramListCallback());
    }

    /**
     *
     * Sets up the general layout for the view.  Will display different texts depending on whether we are Choosing
     * a Goal or whether the user is choosing a plan
     *
     */
    TrainingPlanSelectionViewController setUpLayout(View view) {
        // Goal mode shows the goal header and uses the goal texts. Any other screen type sets the
        // header to GONE, so it takes no layout space, and uses the plan texts.
        boolean isGoalSelection = screenType.equals("chooseGoalScreen");
        view.findViewById(R.id.training_plan_goal_header).setVisibility(isGoalSelection ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById((R.id.training_plan_category_header))).setText(isGoalSelection ? R.string.training_plan_choose_goal_header : R.string.training_plan_choose_plan_header);
        ((TextView) view.findViewById((R.id.training_plan_category_detail))).setText(isGoalSelection ? R.string.training_plan_choose_goal_detail : R.string.training_plan_choose_plan_detail);
        return this;
    }


    /**
     *
     * Sets up the TrainingPlanSelectionCards. If we are choosing a goal, will set up the Distance and Pace cards.
     * Else will set up a card for each fetched program
     *
     */
    void setUpGoalCards() {
        if (screenType.equals("chooseGoalScreen")) {
            // Each card is inflated with attachToRoot false, so viewGroup only supplies layout
            // params and the card is added to the container explicitly. The distance card gets a
            // blue outline and GO_LONGER; the pace card below gets green and GO_FASTER. The
            // container is not cleared first, so each call appends more cards.
            trainingPlanSelectorContainer.addView(createTrainingGoalCard(inflater.inflate(R.layout.training_plan_selection_card, viewGroup, false),
                    context.getString(R.string.training_plan_distance_goal_text),
                    context.getString(R.string.training_plan_distance_goal_description_text),
                    R.drawable.training_plan_card_view_outline_blue,
                    R.drawable.chic_distance).createTrainingPlanSelectionCard(trainingPlanCardSelectedListener, TrainingPlanMotivation.GO_LONGER));
            trainingPlanSelectorContainer.addView(createTrainingGoalCard(inflater.inflate(R.layout.training_plan_selection_card, viewGroup, false),
                    context.getString(R.string.training_plan_pace_goal_text),
                    context.getString(R.string.training_plan_pace_goal_description_text),
                    R.drawable.training_plan_card_view_outline_green,
                    R.drawable.chic_distance_green).createTrainingPlanSelectionCard(trainingPlanCardSelectedListener, TrainingPlanMotivation.GO_FASTER));
        } else {

            for (TrainingPlanProgram program : programs) {
                // The program's difficulty is matched against the recommended string resource,
                // ignoring case. For example, with programs [matching, other, other], the first
                // card gets a green outline and green pill and the other two get blue, in list
                // order.
                boolean isRecommended = program.getDifficulty().toLowerCase().equals(context.getString(R.string.tp_recommended).toLowerCase());
                TrainingPlanSelectionCard trainingPlanSelectionCard = createTrainingGoalCard(inflater.inflate(R.layout.training_plan_selection_card, viewGroup, false),
                        program.getTitle(),
                        program.getDescription(),
                        isRecommended ? R.drawable.training_plan_card_view_outline_green : R.drawable.training_plan_card_view_outline_blue,
                        isRecommended ? R.drawable.pill_shaped_bg_green : R.drawable.pill_shaped_bg_blue);
                trainingPlanSelectorContainer.addView(createTrainingPlanCard(trainingPlanSelectionCard, program));
            }
        }
    }

    /**
     * Creates the training goal card
     */
    private TrainingPlanSelectionCard createTrainingGoalCard(View view, String titleText, String detailText, int outlineDrawable, int iconDrawable) {
        // Used in both modes: it takes one card from the provider and sets view, texts and
        // drawables, with drawables resolved through the injected context. Program cards get their
        // extra fields afterwards in createTrainingPlanCard().
        return trainingPlanSelectionCardProvider.get().setView(view)
                .setDetailText(detailText)
                .setIconImage(context.getDrawable(iconDrawable))
                .setTitleText(titleText)
                .setOutlineDrawable(context.getDrawable(outlineDrawable));
    }


    /**
     *
     * Creates the training plan card
     */
    private View createTrainingPlanCard(TrainingPlanSelectionCard trainingPlanSelectionCard, TrainingPlanProgram program) {
        // Adds what goal cards lack, a duration and a difficulty badge. The program listener is
        // passed by value as it is now, so a listener set later does not reach this card.
        trainingPlanSelectionCard.setDurationText(program.getDurationDescription());
        trainingPlanSelectionCard.setBadgeText(program.getDifficulty());
        return trainingPlanSelectionCard.createChoosePlanSelectionCard(trainingPlanProgramSelectedListener, program);
    }


    /**
     * Reads no listener, so it runs the same way before or after unregister(). On failure it only
     * logs: no listener hears of it and hasReceivedRecentTrainingPlans stays false.
     */
    private class MyFetchWorkoutStatsCallback implements FetchCallback<TrainingPlanWorkoutStats> {
        @Override
        public void onFetched(final TrainingPlanWorkoutStats trainingPlanWorkoutStats, UaException exception) {
            if (exception == null) {
                plansBuilder.setTrainingPlanWorkoutStats(trainingPlanWorkoutStats);
                hasReceivedRecentTrainingPlans = true;
            } else {
                MmfLogger.error(TrainingPlanSelectionViewController.class, "Error retrieving TrainingPlanWorkoutStats");
            }
        }
    }


    /**
     *
     * Callback used to set up the training plan program cards when SDK method complete
     *
     */
    private class MyFetchProgramListCallback implements FetchCallback<EntityList<TrainingPlanProgram>> {
        @Override
        public void onFetched(final EntityList<TrainingPlanProgram> trainingPlanProgramList, UaException exception) {
            // A null listener means unregister() ran or the listener was never set; in either case
            // the result is dropped, whatever it holds.
            if (trainingPlanProgramsLoadedListener == null) {
                return;
            }
            //Only proceed if the programs have not been loaded yet
            if(exception == null && programs == null) {
                // An empty list still sets programs, reports EMPTY and builds no cards. Later
                // fetches are then ignored, because programs is no longer null.
                programs = trainingPlanProgramList.getAll();
                // The listener hears about the result before the cards are built; if unregister()
                // already ran the result was ignored above.
                trainingPlanProgramsLoadedListener.trainingPlanProgramsLoaded(
                        programs.isEmpty() ?
                                TrainingPlanSelectionFragment.TrainingPlanFetchResults.EMPTY
                                : TrainingPlanSelectionFragment.TrainingPlanFetchResults.SUCCESS);
                // Runs after the listener call. In program-list mode it adds one card per stored
                // program to the container.
                setUpGoalCards();
            }
            else if (exception != null){
                trainingPlanProgramsLoadedListener.trainingPlanProgramsLoaded(
                        TrainingPlanSelectionFragment.TrainingPlanFetchResults.ERROR);
            }
        }
    }
}
