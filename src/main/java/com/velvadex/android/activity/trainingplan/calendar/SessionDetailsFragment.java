package com.velvadex.android.activity.trainingplan.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.databinding.FragmentSessionDetailsBinding;
import com.velvadex.android.common.MmfLogger;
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

    private FragmentSessionDetailsBinding binding;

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

    /** The record screen's form (today's plan session); the flag's meaning is in no file, so it is not kept. */
    public static Bundle createArgs(String sessionHref, boolean flag) {
        return createArgs(sessionHref, null);
    }

    @Nullable
    @Override
    public View onCreateViewSafe(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSessionDetailsBinding.inflate(inflater, container, false);
        String sessionHref = getArguments() != null ? getArguments().getString(ARG_SESSION_HREF) : null;
        if (sessionHref != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            TrainingPlanSessionRef ref = new TrainingPlanSessionRef(TrainingPlanUtil.parseHrefId(sessionHref), sessionHref);
            tpSessionManager.fetchTrainingPlanSession(ref, CachePolicy.NETWORK_ELSE_CACHE, new MyFetchSessionCallback());
        }
        return binding.getRoot();
    }

    private void showSession(TrainingPlanSession session) {
        binding.tpSessionActivityType.setText(session.getTitle());
        LocalDate date = session.getDate();
        if (date != null) {
            binding.tpSessionDateAndTime.setText(
                    DateFormat.getDateInstance(DateFormat.FULL).format(date.toDate()));
        }
        binding.tpSessionDescription.setText(session.getDescription());
        binding.tpSessionStatusCheckmark.setVisibility(
                session.getStatus() == TrainingPlanSessionStatus.COMPLETED ? View.VISIBLE : View.GONE);
    }

    public class MyFetchSessionCallback implements FetchCallback<TrainingPlanSession> {
        @Override
        public void onFetched(@Nullable TrainingPlanSession session, @Nullable UaException e) {
            if (!isAdded() || binding == null) {
                return;
            }
            binding.progressBar.setVisibility(View.GONE);
            if (e != null || session == null) {
                MmfLogger.error(SessionDetailsFragment.class, "Error fetching TrainingPlanSession: " + e);
                return;
            }
            showSession(session);
        }
    }
}
