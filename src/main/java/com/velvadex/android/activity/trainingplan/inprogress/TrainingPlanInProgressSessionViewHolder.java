package com.velvadex.android.activity.trainingplan.inprogress;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.calendar.view.SessionListItemView;
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay;
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;

/**
 * The session list row of the training plan tab: one SessionListItemView for each session of the
 * selected day, or of the whole week (each under its date) while the calendar shows a month.
 */
public class TrainingPlanInProgressSessionViewHolder extends TrainingPlanInProgressViewHolder {
    private final LinearLayout sessionContainer;
    private LocalDate selectedDate;
    private TrainingPlanPairWorkoutListener bottomSheetDialogListener;
    private boolean isCalendarExpanded;

    public TrainingPlanInProgressSessionViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.training_plan_in_progress_sessions, parent, false));
        sessionContainer = itemView.findViewById(R.id.training_plan_session_list);
    }

    public TrainingPlanInProgressSessionViewHolder setSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
        return this;
    }

    public TrainingPlanInProgressSessionViewHolder setBottomSheetDialogListener(TrainingPlanPairWorkoutListener listener) {
        this.bottomSheetDialogListener = listener;
        return this;
    }

    public void setIsCalendarExpanded(boolean isCalendarExpanded) {
        this.isCalendarExpanded = isCalendarExpanded;
    }

    public void showSessionPlansForDay(TrainingPlanCalendarDay day, SessionListItemView.SessionListItemSelected listener) {
        sessionContainer.removeAllViews();
        if (day != null) {
            for (TrainingPlanSession session : day.sessions) {
                addSession(session, false, listener);
            }
        }
    }

    public void showSessionPlanForWeek(TrainingPlanCalendarWeek week, SessionListItemView.SessionListItemSelected listener) {
        sessionContainer.removeAllViews();
        if (week != null) {
            for (TrainingPlanCalendarDay day : week.days) {
                for (TrainingPlanSession session : day.sessions) {
                    addSession(session, true, listener);
                }
            }
        }
    }

    private void addSession(TrainingPlanSession session, boolean includeDateHeader, SessionListItemView.SessionListItemSelected listener) {
        SessionListItemView itemView = new SessionListItemView(sessionContainer.getContext(), listener, session,
                includeDateHeader, selectedDate);
        itemView.init();
        sessionContainer.addView(itemView);
    }
}
