/*
 * Fetches community metrics from the server at most once every twelve hours for a signed-in user,
 * and only while the rollout flag is on. blockingTask makes the request and keeps any metric named
 * by COMMUNITY_METRICS_TAG in CommunityMetricStorage. It logs an IOException instead of failing,
 * and postExecuteTask then flags the community metrics popup. Because authentication is required
 * here, check and forceCheck return early for a signed-out user.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.CommunityMetricStorage;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManager;
import com.ua.jalriro.api.communityMetrics.model.CommunityMetricsTO;
import com.ua.jalriro.api.communityMetrics.model.MetricListTO;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Retrieves the community metrics from the server
 */
public class CommunityMetricsChecker extends Checker
{
    private static final long RECHECK_DURATION_MS = 43200000L;	// 12 hours
    private static final String PREF_NAME = "community_metrics_checker";
    private static final String COMMUNITY_METRICS_TAG = "community_total_distance";

    @Inject
    RolloutManager rolloutManager;
    @Inject
    CommunityMetricStorage communityMetricStorage;
    @ForApplication
    @Inject
    CommunityMetricsManager communityMetricsManager;
    @Inject
    PopupSettings popupSettings;

    @Inject
    CommunityMetricsChecker()
    {
        super();
    }

    @Override
    protected void blockingTask()
    {
        if (rolloutManager.shouldShowCommunityMetrics())
        {
            try
            {
                Response<MetricListTO> metrics = communityMetricsManager.getCommunityMetrics();
                // A response without a body, or a body without a metric list, stores nothing and
                // ends quietly.
                if (metrics.body() != null && metrics.body().getMetrics() != null)
                {
                    List<CommunityMetricsTO> list = metrics.body().getMetrics();
                    // Every match is passed to setCommunityObject in list order, so among
                    // duplicates the last one is handed over last.
                    for (CommunityMetricsTO metric : list)
                    {
                        if (metric.getMetricName().equals(COMMUNITY_METRICS_TAG))
                        {
                            communityMetricStorage.setCommunityObject(metric);
                        }
                    }
                }
            }
            catch (IOException e)
            {
                MmfLogger.error("CommunityMetricsChecker api failure: " + e.getMessage());
            }
        }
    }

    @Override
    public void postExecuteTask()
    {
        // The popup is requested whenever the flag is on, even if the fetch failed or found no
        // matching metric, since this step does not look at what blockingTask stored.
        if (rolloutManager.shouldShowCommunityMetrics())
        {
            popupSettings.setShouldShowPopup(PopupSettings.PopupType.SHOW_COMMUNITY_METRICS);
        }

    }

    @Override
    protected String getPreferencesName()
    {
        return PREF_NAME;
    }

    @Override
    protected long getRecheckDurationInMillis()
    {
        return RECHECK_DURATION_MS;
    }

    @Override
    protected boolean isUserAuthenticationRequired()
    {
        return true;
    }

}
