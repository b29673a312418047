package com.velvadex.android.activity.trainingplan.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

import java.text.DateFormat;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One training plan session (the session at the href its caller passes, within the plan at the
 * parent href): its title, date, description, and whether it was completed, as the server has it.
 */
@AndroidEntryPoint
public class SessionDetailsFragment extends Hilt_SessionDetailsFragment {

    private static final String ARG_SESSION_HREF = "ARG_SESSION_HREF";
    private static final String ARG_PARENT_HREF = "ARG_PARENT_HREF";

    @Inject
    public TrainingPlanSessionManager tpSessionManager;

    private View view;

    @Inject
    public SessionDetailsFragment() {
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_session_details";
    }

    public static Bundle createArgs(String sessionHref, String parentHref) {
        Bundle args = new Bundle();
        args.putString(ARG_SESSION_HREF, sessionHref);
        args.putString(ARG_PARENT_HREF, parentHref);
        return args;
    }

    @Nullable
    @Override
    public View onCreateViewSafe(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_session_details, container, false);
        String sessionHref = getArguments() != null ? getArguments().getString(ARG_SESSION_HREF) : null;
        if (sessionHref != null) {
            view.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            TrainingPlanSessionRef ref = new TrainingPlanSessionRef(TrainingPlanUtil.parseHrefId(sessionHref), sessionHref);
            tpSessionManager.fetchTrainingPlanSession(ref, CachePolicy.NETWORK_ELSE_CACHE, new MyFetchSessionCallback());
        }
        return view;
    }

    private void showSession(TrainingPlanSession session) {
        ((TextView) view.findViewById(R.id.tp_session_activity_type)).setText(session.getTitle());
        LocalDate date = session.getDate();
        if (date != null) {
            ((TextView) view.findViewById(R.id.tp_session_date_and_time)).setText(
                    DateFormat.getDateInstance(DateFormat.FULL).format(date.toDate()));
        }
        ((TextView) view.findViewById(R.id.tp_session_description)).setText(session.getDescription());
        view.findViewById(R.id.tp_session_status_checkmark).setVisibility(
                session.getStatus() == TrainingPlanSessionStatus.COMPLETED ? View.VISIBLE : View.GONE);
    }

    public class MyFetchSessionCallback implements FetchCallback<TrainingPlanSession> {
        @Override
        public void onFetched(@Nullable TrainingPlanSession session, @Nullable UaException e) {
            if (!isAdded() || view == null) {
                return;
            }
            view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            if (e != null || session == null) {
                MmfLogger.error(SessionDetailsFragment.class, "Error fetching TrainingPlanSession: " + e);
                return;
            }
            showSession(session);
        }
    }
}
