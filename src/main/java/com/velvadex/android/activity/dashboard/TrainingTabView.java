/*
 * Hosts the training-plan tab. It inflates a layout holding a progress bar and a recycler list,
 * then forwards calendar, session, header, sponsor-image and brand-routine updates to the view
 * holders exposed by the injected in-progress adapter. Construction only builds the view, and the
 * @Inject fields are filled afterwards, so setupAdapter and every adapter-backed method must run
 * after injection. Most methods return this so calls can be chained. Where a holder is
 * null-checked, a null holder makes the call a no-op. The selected day starts as today and is read
 * back when one day's sessions are shown.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.calendar.view.DayView;
import com.velvadex.android.activity.trainingplan.calendar.view.SessionListItemView;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanPairWorkoutListener;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.trainingplan.AbstractTrainingPlanCalendarBase;
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay;
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek;
import com.velvadex.android.trainingplan.TrainingPlanCalendarYearMonth;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Training tab view
 */
public class TrainingTabView extends TabView {

    /**
     * Injected after construction, so it is still null inside the constructors; setupAdapter
     * relies on it to build the layout manager.
     */
    @Inject @ForFragment Context context;
    @Inject TrainingPlanSessionManager trainingPlanSessionManager;
    /**
     * Every view holder reached below comes from this adapter. Its holder getters can return null,
     * which the checked methods treat as nothing to update.
     */
    @Inject @VisibleForTesting
    TrainingPlanInProgressAdapter trainingPlanInProgressAdapter;
    @Inject @ForApplication ImageCache imageCache;
    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * Date handed to the session holder by showSessionPlansForDay; it starts as today and changes
     * only through setSelectedDay.
     */
    private LocalDate selectedDay;
    private boolean isCalendarExpanded;

    @Inject
    public TrainingTabView(@ForFragment Context context) {
        this(context, null);
    }

    public TrainingTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrainingTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with a null root, so the root layout parameters of the inflated layout are not
        // applied; the inflated view is attached by addView below instead.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_training_plan, null, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        recyclerView = (RecyclerView) view.findViewById(R.id.training_plan_recycler);
        // The default selection is the current date, read from Calendar.getInstance() in the
        // device's default time zone.
        selectedDay = LocalDate.fromCalendar(Calendar.getInstance());
        this.addView(view);
    }

    /**
     * Must run after injection, because both the context and the adapter are injected fields that
     * are null before then.
     */
    public void setupAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(trainingPlanInProgressAdapter);

    }

    @Override
    protected String getTitle(Context context) {
        return context.getString(R.string.title_my_plan);
    }

    public TrainingTabView showProgress() {
        // If the layout has no progress_bar, the field is null, so the call does nothing and still
        // returns this.
        if (progressBar == null)
            return this;

        progressBar.setVisibility(View.VISIBLE);
        return this;
    }

    public TrainingTabView hideProgress() {
        if (progressBar == null)
            return this;

        // Hiding the spinner also reveals the list, so callers need no separate call to show it.
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        return this;
    }

    /**
     * Keeps the expanded flag locally and pushes it to the session holder; unlike the checked
     * methods, this one needs that holder to be non-null.
     */
    public void updateIsExpanded(boolean isExpanded) {
        isCalendarExpanded = isExpanded;
        trainingPlanInProgressAdapter.getTpSessionViewHolder().setIsCalendarExpanded(isExpanded);
    }

    public TrainingTabView showCalendar(boolean oldIsExpanded,
                                        AbstractTrainingPlanCalendarBase fullCalendar,
                                        View.OnClickListener previousMonthClickListener,
                                        View.OnClickListener nextMonthClickListener,
                                        View.OnClickListener dateSelectClickListener,
                                        DayView.DaySelectedListener daySelectedListener,
                                        LocalDate selectedDay) {
        // Listeners are attached before setupCalendar in the chain. The selectedDay given to
        // setupCalendar is the parameter, which hides the field of the same name and leaves the
        // field unchanged.
        if (trainingPlanInProgressAdapter.getTpCalendarViewHolder() != null) {
            trainingPlanInProgressAdapter.getTpCalendarViewHolder().setPreviousMonthOnClickListener(previousMonthClickListener)
                    .setCalendarMonthContainerOnClickListener(dateSelectClickListener)
                    .setNextMonthOnClickListener(nextMonthClickListener)
                    .setupCalendar(oldIsExpanded, fullCalendar, daySelectedListener, selectedDay);
        }
        return this;
    }

    public TrainingTabView updateCalendarWithCalendar(AbstractTrainingPlanCalendarBase fullCalendar, LocalDate selectedDate) {
        if (trainingPlanInProgressAdapter.getTpCalendarViewHolder() != null) {
            trainingPlanInProgressAdapter.getTpCalendarViewHolder().updateCalendarWithCalendar(fullCalendar,
                    selectedDate);
        }
        return this;
    }

    public TrainingTabView showSessionPlansForWeek(TrainingPlanCalendarWeek calendarWeek,
                                                   SessionListItemView.SessionListItemSelected sessionListItemSelectedListener) {
        if (trainingPlanInProgressAdapter.getTpSessionViewHolder() != null) {
            trainingPlanInProgressAdapter.getTpSessionViewHolder().showSessionPlanForWeek(calendarWeek, sessionListItemSelectedListener);
        }
        return this;
    }

    public TrainingTabView showSessionPlansForDay(TrainingPlanCalendarDay day,
                                                   TrainingPlanPairWorkoutListener trainingPlanPairWorkoutListener,
                                                   SessionListItemView.SessionListItemSelected sessionListItemSelectedListener) {
        if (trainingPlanInProgressAdapter.getTpSessionViewHolder() != null) {
            // Uses the field selectedDay, meaning today or the last value given to setSelectedDay,
            // not the date carried by the day argument.
            trainingPlanInProgressAdapter.getTpSessionViewHolder().setSelectedDate(selectedDay)
                    .setBottomSheetDialogListener(trainingPlanPairWorkoutListener)
                    .showSessionPlansForDay(day, sessionListItemSelectedListener);
        }
        return this;
    }

    public TrainingTabView updateHeaderWithWeek(TrainingPlanCalendarWeek calendarWeek) {
        if (trainingPlanInProgressAdapter.getTpCalendarViewHolder() != null) {
            trainingPlanInProgressAdapter.getTpCalendarViewHolder().updateCalHeaderWithWeek(calendarWeek);
        }
        return this;
    }

    public TrainingTabView updateHeaderWithTrainingPlan(String headerTitle) {
        if (trainingPlanInProgressAdapter.getTpHeaderViewHolder() != null) {
            trainingPlanInProgressAdapter.getTpHeaderViewHolder().setHeaderTitle(headerTitle);
        }
        return this;
    }

    /**
     * Requires the calendar holder to exist. The sponsor view is made visible before the image
     * load is started through the image cache.
     */
    public void loadSponsorAd(String sponsorAdUrl) {
        ImageView sponsorImageView = trainingPlanInProgressAdapter.getTpCalendarViewHolder().getSponsorAd();
        sponsorImageView.setVisibility(VISIBLE);
        imageCache.loadImage(sponsorImageView, sponsorAdUrl);
    }

    public TrainingTabView setEditTpClickListener(OnClickListener editPlanClickListener) {
        trainingPlanInProgressAdapter.setEditPlaClickListener(editPlanClickListener);
        return this;
    }

    /**
     * Unlike the String overload, this one writes the year-month into the calendar holder's
     * header, and it needs that holder to be non-null.
     */
    public TrainingTabView updateHeaderWithTrainingPlan(TrainingPlanCalendarYearMonth yearMonth) {
        trainingPlanInProgressAdapter.getTpCalendarViewHolder().updateCalHeader(yearMonth);
        return this;
    }

    /**
     * Only stores the date; nothing on screen changes until showSessionPlansForDay reads it.
     */
    public TrainingTabView setSelectedDay(LocalDate selectedDay) {
        this.selectedDay = selectedDay;
        return this;
    }

    /**
     * Set the brand Routine data
     */
    public void setBrandRoutines(List<UacfBrandFitnessSessionTemplateCollectionSummary> brandRoutines) {
        trainingPlanInProgressAdapter.setBrandRoutines(brandRoutines);

    }

    public void hideBrandRoutines() {
        trainingPlanInProgressAdapter.hideBrandRoutines();
    }

    /**
     * Returns the stored field, which can differ from the date last passed to showCalendar or
     * updateCalendarWithCalendar.
     */
    public LocalDate getCurrentSelectedDate() {
        return selectedDay;
    }
}
