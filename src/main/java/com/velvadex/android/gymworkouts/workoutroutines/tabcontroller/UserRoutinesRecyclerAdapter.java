/*
 * Shows a user's saved workout routines as cards in a RecyclerView and turns taps on them into
 * edits, copies, logs, shares and deletes. The adapter is set up with its row data and listeners
 * through chained setters before it is attached, and its services are injected into fields. Each
 * row holder binds one template, and its options menu calls back into the adapter's private action
 * methods. Those methods load the template into the shared template model manager before opening a
 * builder or viewer screen through the list's host context. Deletion and duplication change the
 * list in place and notify RecyclerView of the exact rows affected.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.gymworkouts.DuplicateTemplateDialog;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment;
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment;
import com.velvadex.android.ui.view.BaseRecyclerAdapter;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.privacy.Privacy;
import com.fennora.core.exception.UacfNotImplementedException;

import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate;

import java.util.List;

import javax.inject.Inject;

/**
 * Rows are held as base RecyclerView.ViewHolder, and each bind and listener casts them to
 * RoutineViewHolder, the only holder type onCreateViewHolder creates.
 */
public class UserRoutinesRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Backing list that is edited in place: duplicates go in at index 0 and deletes remove by
     * position. getItemCount reads its size, so it must be set before the adapter is attached.
     */
    private List<RoutineItem> gymWorkoutsAdapterData;
    /**
     * Told about a confirmed delete before the row is removed locally, so it receives a position
     * that is still valid.
     */
    private DeleteRoutineTemplateFromServerInterface routineTemplateDeleter;
    /**
     * Told the result of each duplication and about each share that first changed the routine's
     * privacy level.
     */
    private UserRoutinesListTabController.RoutineTemplateDuplicationListener routinesFragListener;
    /**
     * Blocks repeat card taps from opening the view screen more than once. It is set on the first
     * tap and cleared again on every bind.
     */
    private boolean cardClicked = false;
    /**
     * Id of a template to animate once. It is cleared after its first match so later rebinds do
     * not animate the card again.
     */
    private String itemToHighlight = null;
    /**
     * Context of the list's parent view. It is used for dialogs and for the HostActivity actions.
     */
    private Context hostContext;

    /**
     * Application context, used for strings, resources, the connectivity check and deep-link
     * sharing, but never for dialogs.
     */
    @ForApplication
    @Inject
    Context context;
    @ForApplication
    @Inject
    BranchManager branchManager;
    @Inject
    WeightFormat weightFormat;
    @Inject
    DurationFormat durationFormat;
    @Inject
    GymWorkoutTemplateModelManager templateModelManager;
    @Inject
    CaloriesFormat caloriesFormat;
    @Inject
    UserManager userManager;
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Empty because every dependency arrives through field injection after construction.
     */
    @Inject
    UserRoutinesRecyclerAdapter() {
    }

    /**
     * Each setter returns the adapter so that setup can be written as one chained call.
     */
    UserRoutinesRecyclerAdapter setItemRowData(List<RoutineItem> itemRowData) {
        gymWorkoutsAdapterData = itemRowData;
        return this;
    }

    UserRoutinesRecyclerAdapter setDeleteRoutineTemplateFromServerInterface
            (DeleteRoutineTemplateFromServerInterface deleteRoutineTemplateFromServerInterface) {
        routineTemplateDeleter = deleteRoutineTemplateFromServerInterface;
        return this;
    }

    UserRoutinesRecyclerAdapter setGymWorkoutsRoutinesListener(UserRoutinesListTabController.RoutineTemplateDuplicationListener listener) {
        routinesFragListener = listener;
        return this;
    }

    /**
     * An empty or null id turns highlighting off, because highlightItem checks TextUtils.isEmpty
     * first.
     */
    UserRoutinesRecyclerAdapter setHighlightItemId(String id) {
        itemToHighlight = id;
        return this;
    }

    /**
     * Wraps one template. The outer class also reads its field directly.
     */
    static final class RoutineItem {
        private UacfFitnessSessionTemplate uacfFitnessSessionTemplate;

        final UacfFitnessSessionTemplate getUacfFitnessSessionTemplate() {
            return uacfFitnessSessionTemplate;
        }

        RoutineItem(UacfFitnessSessionTemplate uacfFitnessSessionTemplate) {
            this.uacfFitnessSessionTemplate = uacfFitnessSessionTemplate;
        }
    }

    /**
     * Inner, not static, so it can reach the adapter's injected formatters and action methods.
     */
    private class RoutineViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleTextView;
        private final TextView subTitleTextView;
        private final TextView volumeTextView;
        private final TextView durationTextView;
        private final TextView caloriesTextView;
        private ConstraintLayout cardBackground;
        private CardView cardView;
        private final ImageButton optionsButton;
        private final PopupMenu popupMenu;

        RoutineViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.txtRoutineRowItemTitle);
            subTitleTextView = itemView.findViewById(R.id.txtRoutineRowItemSubTitle);
            volumeTextView = itemView.findViewById(R.id.txtRoutineRowItemVolume);
            durationTextView = itemView.findViewById(R.id.txtRoutineRowItemDuration);
            caloriesTextView = itemView.findViewById(R.id.txtRoutineRowItemCalories);
            cardBackground = itemView.findViewById(R.id.card_container);
            cardView = itemView.findViewById(R.id.routine_item_card_view);
            optionsButton = itemView.findViewById(R.id.optionsButton);
            // The button only tracks the tap and shows the popup, which is built once per holder
            // rather than once per bind.
            optionsButton.setOnClickListener(new WorkoutOptionsButtonClicker());
            popupMenu = new PopupMenu(itemView.getContext(), optionsButton);
            popupMenu.inflate(R.menu.gym_workouts_details_menu);
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                // the data set may have changed, so the position may no longer be valid
                int pos = getAdapterPosition();
                // Menu actions read the list at the current adapter position instead of a position
                // saved at bind time. For example, after the row above is deleted, a row bound at
                // 3 now acts on index 2.
                if (pos != RecyclerView.NO_POSITION) {

                    switch (menuItem.getItemId()) {
                        case R.id.menu_edit:
                            outerAdapter().editRoutine(outerAdapter().gymWorkoutsAdapterData.get(pos));
                            outerAdapter().analyticsManager.trackGenericEvent("routine_action_edit_tapped", AnalyticsManager.mapOf("screen_name", "routines_list"));
                            break;
                        case R.id.menu_duplicate:
                            outerAdapter().duplicateRoutine(outerAdapter().gymWorkoutsAdapterData.get(pos));
                            outerAdapter().analyticsManager.trackGenericEvent("routine_action_duplicate_tapped", AnalyticsManager.mapOf("screen_name", "routines_list"));
                            break;
                        case R.id.menu_log:
                            outerAdapter().logRoutine(outerAdapter().gymWorkoutsAdapterData.get(pos));
                            outerAdapter().analyticsManager.trackGenericEvent("routine_action_log_tapped", AnalyticsManager.mapOf("screen_name", "routines_list"));
                            break;
                        case R.id.menu_share:
                            outerAdapter().shareRoutine(outerAdapter().gymWorkoutsAdapterData.get(pos));
                            outerAdapter().analyticsManager.trackGenericEvent("routine_action_share_tapped", AnalyticsManager.mapOf("screen_name", "routines_list"));
                            break;
                        case R.id.menu_delete:
                            outerAdapter().deleteRoutine(pos, outerAdapter().gymWorkoutsAdapterData.get(pos));
                            outerAdapter().analyticsManager.trackGenericEvent("routine_action_delete_tapped", AnalyticsManager.mapOf("screen_name", "routines_list"));
                            break;
                        // Any menu id other than the five handled here throws.
                        default:
                            throw new UacfNotImplementedException();
                    }
                }
                // accept all clicks
                return true;
            });
        }

        /**
         * Fills every text view from the template. An empty or null name shows the unnamed-routine
         * string.
         */
        void bindData(@NonNull RoutineItem data) {
            titleTextView.setText(TextUtils.isEmpty(data.getUacfFitnessSessionTemplate().getName())
                    ? context.getString(R.string.unnamed_routine)
                    : data.getUacfFitnessSessionTemplate().getName());
            subTitleTextView.setText(data.getUacfFitnessSessionTemplate().getRoutineDescription());
            // Total volume is formatted without decimals and in lower case, and the flag is passed
            // through to the weight formatter.
            volumeTextView.setText(weightFormat.formatWithoutDecimalLowerCase
                    (data.getUacfFitnessSessionTemplate().getTotalVolume(), true));
            // The estimated duration is cut to an int before formatting, so 90.9 becomes 90.
            durationTextView.setText(durationFormat.formatShortCapped
                    ((int) (data.getUacfFitnessSessionTemplate().getEstimatedDuration())));
            // The calories need a current user, which can be null.
            if (userManager.getCurrentUser() != null) {
                caloriesTextView.setText(caloriesFormat.formatShort
                        (data.getUacfFitnessSessionTemplate()
                                .getEstimatedCaloriesBurned(userManager.getCurrentUser().getWeight()), false, true));
            }
        }

        /**
         * Fades the card tint from transparent white to opaque white and raises its elevation from
         * 0 to the dimen value, both over 5000 ms.
         */
        void highlight() {
            // With factor 3 the curve is t cubed, so at half time (2500 ms) only 12.5% of the
            // change has happened and most of the fade comes near the end.
            AccelerateInterpolator interpolator = new AccelerateInterpolator(3.f);
            float elevation = context.getResources().getDimension(R.dimen.user_routines_card_elevation);
            ValueAnimator colorAnimation = ValueAnimator.ofArgb(
                    Color.argb(0, 255, 255, 255),
                    Color.argb(255, 255, 255, 255));
            colorAnimation.setDuration(5000);
            colorAnimation.setInterpolator(interpolator);
            colorAnimation.addUpdateListener(
                    valueAnimator -> {
                        int argb = (int) valueAnimator.getAnimatedValue();
                        cardBackground.setBackgroundTintList(ColorStateList.valueOf(argb));
                    });
            colorAnimation.start();

            // Animates the CardView's elevation property by name through its setter, using the
            // same timing and curve as the color.
            ObjectAnimator elevationAnimation = ObjectAnimator.ofFloat
                    (cardView, "elevation", 0.0f, elevation);
            elevationAnimation.setDuration(5000);
            elevationAnimation.setInterpolator(interpolator);
            elevationAnimation.start();
        }

        private class WorkoutOptionsButtonClicker implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                outerAdapter().analyticsManager.trackGenericEvent("routine_action_tapped", AnalyticsManager.mapOf("screen_name", "routines_list"));
                popupMenu.show();
            }

        }

        /**
         * Gives the holder's lambdas and nested listener an explicit reference to the enclosing
         * adapter.
         */
        private UserRoutinesRecyclerAdapter outerAdapter() {
            return UserRoutinesRecyclerAdapter.this;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stores the parent's context on every holder creation. The dialogs and the HostActivity
        // casts in the action methods use this value.
        hostContext = parent.getContext();
        RoutineViewHolder holder = new RoutineViewHolder(LayoutInflater.from
                (parent.getContext()).inflate(R.layout.routines_row_item, parent, false));

        return holder;
    }

    /**
     * A new click listener is made on each bind so it captures the row's current position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RoutineViewHolder) holder).bindData(gymWorkoutsAdapterData.get(position));
        ((RoutineViewHolder) holder).itemView.setOnClickListener(new OnRoutinesItemClickListener(position));
        //ensure cardClicked is reset so the card can be clicked again
        resetCardClicked();
        // Runs after the text is bound, so only the matching card animates, on the first bind
        // where its id matches.
        highlightItem(gymWorkoutsAdapterData.get(position), (RoutineViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        // Throws if setItemRowData was never called, because the list is null.
        return gymWorkoutsAdapterData.size();
    }

    /**
     * The model is removed first, then RecyclerView is told. The range change rebinds the later
     * rows so their click listeners pick up their shifted positions.
     */
    private void removeItem(int position) {
        gymWorkoutsAdapterData.remove(position);
        notifyItemRemoved(position);
        // Passes the new total count as the range length. For example, with 5 rows, removing index
        // 2 leaves 4 and calls notifyItemRangeChanged(2, 4).
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Matches on the template id. A row with a null id throws only when a highlight id is set,
     * because the empty check runs first.
     */
    private void highlightItem(RoutineItem routineItem, RoutineViewHolder viewHolder) {
        if (!TextUtils.isEmpty(itemToHighlight) &&
                routineItem.uacfFitnessSessionTemplate.getId().equals(itemToHighlight)) {
            viewHolder.highlight();
            itemToHighlight = null;
        }
    }

    /**
     * Implemented by the list's owner to delete the template remotely. The adapter removes the row
     * itself right after the call.
     */
    public interface DeleteRoutineTemplateFromServerInterface {
        public void deleteRoutineTemplateFromServer(int position,
                                                    UacfFitnessSessionTemplate sessionTemplate);
    }

    /**
     * Keeps the bind-time position. Because removeItem and addItem trigger rebinds, that position
     * is refreshed when rows shift.
     */
    private class OnRoutinesItemClickListener implements View.OnClickListener {
        private int position;

        OnRoutinesItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            //Guard against multiple clicks creating multiple instances of the view workout
            if (!cardClicked) {
                // Set before any work, so a second tap before the next bind does nothing.
                cardClicked = true;
                RoutineItem routineItem = gymWorkoutsAdapterData.get(position);
                // The shared model manager is cleared before the builder is loaded, so no earlier
                // routine's state is left for the view screen.
                templateModelManager.resetAll();
                templateModelManager.setFitnessSessionTemplateBuilder
                        (new UacfFitnessSessionTemplateBuilder().init(
                                routineItem.getUacfFitnessSessionTemplate(), true)
                        );

                // The view screen is opened only when the list's context is a HostActivity.
                // Otherwise only the model is prepared and the tap is still tracked. Other
                // actions in this class cast without checking.
                if (hostContext instanceof HostActivity) {
                    ((HostActivity) hostContext).show(
                            ViewGymWorkoutFragment.class,
                            ViewGymWorkoutFragment.createArgs());
                }
                analyticsManager.trackGenericEvent("routine_card_tapped", AnalyticsManager.mapOf("screen_name", "routines_list"));
            }
        }
    }

    /**
     * Duplicates are added at the top of the list. The listener is told whether duplication
     * worked: a null template counts as failure, and no row is inserted for it.
     */
    private void addItem(UacfFitnessSessionTemplate uacfFitnessSessionTemplate) {
        // A RoutineItem is created even for a null result, but only non-null templates are
        // inserted.
        RoutineItem item = new RoutineItem(uacfFitnessSessionTemplate);
        if (uacfFitnessSessionTemplate != null) {
            gymWorkoutsAdapterData.add(0, item);
            notifyItemInserted(0);
            // Every row after the new top row is rebound. For example, growing from 3 to 4 rows
            // calls notifyItemRangeChanged(1, 3), which shifts the captured click positions by
            // one.
            notifyItemRangeChanged(1, getItemCount() - 1);
        }
        // Called on both success and failure, with false when the dialog returned a null template.
        routinesFragListener.onRoutineTemplateDuplicationComplete(uacfFitnessSessionTemplate != null);
    }

    /**
     * The DuplicateTemplateDialog creates the copy and hands it to addItem. hostContext must be a
     * HostActivity for its fragment manager.
     */
    private void duplicateRoutine(RoutineItem data) {
        new DuplicateTemplateDialog().setSessionTemplate(data.getUacfFitnessSessionTemplate()).setDuplicateTemplateListener
                (template -> addItem(template)).show(((HostActivity) hostContext).getSupportFragmentManager(), "DuplicateTemplateDialog");
    }

    /**
     * The second parameter is the row's RoutineItem despite its name. Nothing changes until the
     * user confirms.
     */
    private void deleteRoutine(int adapterPosition, RoutineItem outerAdapter) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(hostContext);
        alertDialog.setTitle(com.velvadex.android.R.string.gym_routine_template_delete_title);
        alertDialog.setMessage(com.velvadex.android.R.string.gym_routine_template_delete_prompt);
        alertDialog.setNegativeButton(com.velvadex.android.R.string.cancel, null);

        // Cancel has a null listener, so it only closes the dialog.
        alertDialog.setPositiveButton(com.velvadex.android.R.string.delete,
                (dialog, which) -> {
                    try {
                        //verify the user is connected
                        Precondition.isConnected(context);
                    } catch (UaException e) {
                        //user is not connected display message
                        new AlertDialog.Builder(hostContext)
                                .setTitle(R.string.error)
                                .setMessage(R.string.delete_template_internet_fail)
                                .setNeutralButton(R.string.ok, null)
                                .setCancelable(false)
                                .show();
                        return;
                    }
                    UacfFitnessSessionTemplate template = outerAdapter.getUacfFitnessSessionTemplate();

                    // The remote delete gets the position and template while the row is still in
                    // the list.
                    routineTemplateDeleter.deleteRoutineTemplateFromServer(adapterPosition, template);
                    // The row is removed locally at once, without waiting for the server result.
                    removeItem(adapterPosition);
                });

        AlertDialog dialog = alertDialog.create();
        // Touching outside does not dismiss the dialog, but the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Loads the template into the model manager and opens the builder with argument 2. Unlike a
     * card tap, it does not call resetAll first.
     */
    private void logRoutine(RoutineItem routineItem) {
        templateModelManager.setFitnessSessionTemplateBuilder(
                new UacfFitnessSessionTemplateBuilder().init(
                        routineItem.getUacfFitnessSessionTemplate(), true)
        );
        ((HostActivity) hostContext).show
                (BuildGymWorkoutFragment.class,
                        BuildGymWorkoutFragment.createArgs
                                (2));
    }

    /**
     * The same as logRoutine except that the builder gets argument 3.
     */
    private void editRoutine(RoutineItem routineItem) {
        templateModelManager.setFitnessSessionTemplateBuilder(
                new UacfFitnessSessionTemplateBuilder().init
                        (routineItem.getUacfFitnessSessionTemplate(), true)
        );
        ((HostActivity) hostContext).show(BuildGymWorkoutFragment.class,
                BuildGymWorkoutFragment.createArgs
                        (3));
    }

    /**
     * A routine whose privacy level already equals the public description, ignoring case, is
     * shared at once. Any other level, including null, first asks the user to make it public.
     */
    private void shareRoutine(RoutineItem routineItem) {
        String publicString = Privacy.Level.PUBLIC.getPrivacyLevelDescription();
        String privacyValue = routineItem.getUacfFitnessSessionTemplate().getPrivacyLevel();
        if (publicString.equalsIgnoreCase(privacyValue)) {
            shareRoutineDeepLink(routineItem.uacfFitnessSessionTemplate);
        } else {
            String shareContent =
                    context.getString(R.string.gym_workouts_privacy_share_content);
            new AlertDialog.Builder(new ContextThemeWrapper(hostContext, R.style.GymWorkoutsDialogTheme))
                    .setTitle(R.string.gym_workouts_privacy_mismatch_dialog_title)
                    // description
                    .setMessage(shareContent)

                    .setPositiveButton(R.string.update, (dialog, which) -> {
                        analyticsManager.trackGenericEvent("routine_action_share_dialog_update_tapped", AnalyticsManager.mapOf("screen_name", "routines_list"));
                        // The privacy level is changed only on the local template object and
                        // stored in upper case. The listener's onRoutineShared call below receives
                        // the changed template.
                        routineItem.uacfFitnessSessionTemplate
                                .setPrivacyLevel(publicString.toUpperCase());
                        shareRoutineDeepLink(routineItem.uacfFitnessSessionTemplate);
                        routinesFragListener
                                .onRoutineShared(routineItem.uacfFitnessSessionTemplate);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> analyticsManager.trackGenericEvent("routine_action_share_dialog_cancel_tapped", AnalyticsManager.mapOf("screen_name", "routines_list")))
                    .create()
                    .show();
        }
    }

    /**
     * Sharing goes through BranchManager with the application context, not the host context.
     */
    private void shareRoutineDeepLink(UacfFitnessSessionTemplate uacfFitnessSessionTemplate) {
        branchManager.shareWorkoutRoutine(context, uacfFitnessSessionTemplate);
    }

    /**
     * Called from every onBindViewHolder, so any rebind makes the cards tappable again.
     */
    private void resetCardClicked() {
        if (cardClicked) {
            cardClicked = false;
        }
    }
}
