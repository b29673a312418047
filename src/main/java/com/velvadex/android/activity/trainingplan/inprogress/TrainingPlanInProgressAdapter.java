/*
 * Drives the in-progress training plan list from an ordered list of module objects: the list sets
 * the row count and each row's view type, and onCreateViewHolder maps each type to a holder. init,
 * called from the constructor, adds the header, calendar and session rows. A last row holds either
 * the routine entry point or the footer, swapped by setBrandRoutines, showBrandRoutines and
 * hideBrandRoutines; until one of them is first called, neither row is present. The routine row is
 * bound here from its module's model and the current theme, and every other row goes to the base
 * class binding.
 */
package com.velvadex.android.activity.trainingplan.inprogress;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.activity.trainingplan.calendar.TrainingPlanInProgressHeaderModule;
import com.velvadex.android.activity.trainingplan.calendar.TrainingPlanInProgressHeaderViewHolder;
import com.velvadex.android.analytics.Trackable;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter;
import com.velvadex.android.config.CollectionTheme;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointsPagerListener;

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrainingPlanInProgressAdapter extends ViewTrackingRecyclerAdapter<TrainingPlanInProgressViewHolder> {

    /**
     * View type ids. Each module's getType returns one of these and onCreateViewHolder switches on
     * them, so a new kind of row needs a constant, a module and a case there.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CALENDAR = 1;
    public static final int TYPE_SESSION_LIST = 2;
    public static final int TYPE_ROUTINE_ENTRY_POINT = 3;
    public static final int TYPE_FOOTER = 4;

    private TrainingPlanInProgressHeaderViewHolder headerViewHolder;
    private TrainingPlanInProgressCalendarViewHolder calendarViewHolder;
    private TrainingPlanInProgressSessionViewHolder sessionViewHolder;
    private View.OnClickListener editTpClickListener;

    /**
     * The trailing numbers give each module's view type constant. Display order comes from init
     * and the brand routine methods, not from the order of these fields.
     */
    private TrainingPlanInProgressHeaderModule tpInProgressHeaderModule =
            new TrainingPlanInProgressHeaderModule(); // #0
    private TrainingPlanInProgressCalendarModule tpInProgressCalendarModule =
            new TrainingPlanInProgressCalendarModule(); // #1
    private TrainingPlanInProgressRoutineEntryPointModule routineEntryPointModule =
            new TrainingPlanInProgressRoutineEntryPointModule(); // #3
    private TrainingPlanInProgressFooterModule footerModule =
            new TrainingPlanInProgressFooterModule(); // #4
    private TrainingPlanInProgressSessionModule tpInProgressSessionModule =
            new TrainingPlanInProgressSessionModule(); // #2
    @Inject
    EntryPointPagerAdapter entryPointPagerAdapter;
    /**
     * Passed to the routine row on every bind; it stays RUNNING until setBrandRoutines supplies
     * another theme.
     */
    private CollectionTheme routinesTheme = CollectionTheme.RUNNING;

    /**
     * Rows in display order, where index equals adapter position, so getItemCount, getItemViewType
     * and getItem all read it. The swap methods check contains before adding the routine or footer
     * module, so neither is added twice.
     */
    private final List<TrainingPlanModule> modules = new ArrayList<>();

    @Inject
    public TrainingPlanInProgressAdapter() {
        super();
        init();
    }

    /**
     * Appends header, calendar and session in that order, giving positions 0, 1 and 2. A further
     * call would append the same three modules again.
     */
    public void init() {
        modules.add(tpInProgressHeaderModule);
        modules.add(tpInProgressCalendarModule);
        modules.add(tpInProgressSessionModule);
    }

    public void setRoutineEntryPointAdapterListener(EntryPointsPagerListener listener) {
        // Writes to the injected pager adapter, so this must run after injection has set
        // entryPointPagerAdapter.
        entryPointPagerAdapter.setPagerListener(listener);
    }

    @Override
    public void onBindViewHolder(TrainingPlanInProgressViewHolder viewHolder, int position) {
        // The routine row is rebuilt from the module's current list and routinesTheme on every
        // bind, and position is not used. A setBrandRoutines call therefore reaches an already
        // shown row through its notifyDataSetChanged.
        if (viewHolder instanceof TrainingPlanInProgressRoutineEntryPointViewHolder) {
            ((TrainingPlanInProgressRoutineEntryPointViewHolder) viewHolder).updateViewPager(
                            routineEntryPointModule.getModel(),
                            routinesTheme);
        } else {
            super.onBindViewHolder(viewHolder, position);
        }
    }

    @Override
    public TrainingPlanInProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The three fixed types return their cached holders, the routine and footer types get a
        // new holder on every call, and an unknown type yields null.
        switch (viewType) {
            case TYPE_HEADER:
                return createHeaderViewHolderWithViewGroup(parent);
            case TYPE_CALENDAR:
                return createCalendarViewHolderWithViewGroup(parent);
            case TYPE_SESSION_LIST:
                return createSessionViewHolderWithViewGroup(parent);
            case TYPE_ROUTINE_ENTRY_POINT:
                return createRoutineEntryPointViewHolderWithViewGroup(parent);
            case TYPE_FOOTER:
                return createTrainingPlanInProgressFooterViewHolderWithViewGroup(parent);
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Takes the type from the module at that position. For example, position 1 after init is
        // the calendar module, which gives TYPE_CALENDAR, 1.
        return modules.get(position).getType();
    }

    /**
     * Header, calendar and session holders are created once for each list and cached, so the getters below
     * return the same instance the list shows, or null before the first layout.
     * editTpClickListener is read only on this first creation; setting it afterwards has no effect
     * on the header.
     */
    public TrainingPlanInProgressHeaderViewHolder createHeaderViewHolderWithViewGroup(ViewGroup parent) {
        if (headerViewHolder == null) {
            headerViewHolder = new TrainingPlanInProgressHeaderViewHolder(parent, editTpClickListener);
        }
        return headerViewHolder;
    }

    /**
     * A new list (the tab's view made again on the member's return) takes new holders: the cached
     * ones stay attached to the list they were made for.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        headerViewHolder = null;
        calendarViewHolder = null;
        sessionViewHolder = null;
    }

    private TrainingPlanInProgressCalendarViewHolder createCalendarViewHolderWithViewGroup(ViewGroup parent) {
        if (calendarViewHolder == null) {
            calendarViewHolder = new TrainingPlanInProgressCalendarViewHolder(parent);
        }
        return calendarViewHolder;
    }

    private TrainingPlanInProgressSessionViewHolder createSessionViewHolderWithViewGroup(ViewGroup parent) {
        if (sessionViewHolder == null) {
            sessionViewHolder = new TrainingPlanInProgressSessionViewHolder(parent);
        }
        return sessionViewHolder;
    }

    private TrainingPlanInProgressRoutineEntryPointViewHolder createRoutineEntryPointViewHolderWithViewGroup(ViewGroup parent) {
        // Every routine holder gets the same injected pager adapter, so a listener set through
        // setRoutineEntryPointAdapterListener applies to whichever holder is showing.
        return new TrainingPlanInProgressRoutineEntryPointViewHolder(parent, entryPointPagerAdapter);
    }

    private TrainingPlanInProgressFooterViewHolder createTrainingPlanInProgressFooterViewHolderWithViewGroup(ViewGroup parent) {
        return new TrainingPlanInProgressFooterViewHolder(parent);
    }

    public TrainingPlanInProgressHeaderViewHolder getTpHeaderViewHolder() {
        return headerViewHolder;
    }

    public TrainingPlanInProgressCalendarViewHolder getTpCalendarViewHolder() {
        return calendarViewHolder;
    }

    public TrainingPlanInProgressSessionViewHolder getTpSessionViewHolder() {
        return sessionViewHolder;
    }

    public void setEditPlaClickListener(View.OnClickListener editTpClick) {
        this.editTpClickListener = editTpClick;
    }

    /**
     * Stores the new list and theme, then makes sure the routine row has replaced the footer.
     * Unlike showBrandRoutines, it notifies even when the row was already present, so that row
     * rebinds with the new data.
     */
    public void setBrandRoutines(List<UacfBrandFitnessSessionTemplateCollectionSummary> brandRoutines, CollectionTheme brandRoutinesTheme) {
        routineEntryPointModule.updateModel(brandRoutines);
        this.routinesTheme = brandRoutinesTheme;
        if (modules.contains(routineEntryPointModule)) {
            // No need to update the brand routine entry points
        } else {
            // no brand routines before first display those entry points
            modules.remove(footerModule);
            modules.add(routineEntryPointModule);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Notifies only when the list actually changed, so repeated calls cause no rebind.
     */
    public void showBrandRoutines() {
        if (modules.contains(routineEntryPointModule)) {
            // already contains brand routines entry points. No need to re-add them.
        } else {
            // no brand routines before, first display those entry points
            modules.remove(footerModule);
            modules.add(routineEntryPointModule);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Mirror of showBrandRoutines: the footer takes the routine row's last place. No sequence of
     * these methods leaves both modules in the list at once.
     */
    public void hideBrandRoutines() {
        if (modules.contains(footerModule)) {
            // already contains the footer module. No need to re-add it.
        } else {
            modules.remove(routineEntryPointModule);
            modules.add(footerModule);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public Trackable getItem (int position){
        // The module objects themselves are handed to the tracking base class as the tracked
        // items.
        return modules.get(position);
    }
}
