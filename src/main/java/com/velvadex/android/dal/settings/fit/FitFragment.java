/*
 * Lists the Google Fit sessions of the past week, but only when the Google Fit rollout flag is on.
 * On creation the fragment either restores a saved SessionReadResult from its state bundle or asks
 * fitManager for the week's sessions, and a callback stores the answer when it arrives. Both paths
 * end in extractData, which hides the no-data text and appends the sessions to MyAdapter, the
 * list's adapter. The result is kept in sessionReadResult so onSaveInstanceStateSafe can parcel it
 * and a recreated fragment can skip the query.
 */
package com.velvadex.android.dal.settings.fit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.googlefit.GoogleFitManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class FitFragment extends Hilt_FitFragment {

    /**
     * Pattern for both ends of each row's time range: four-digit year, 24-hour clock and seconds.
     */
    private static final String DATE_FORMAT = "yyyy.MM.dd HH:mm:ss";

    /**
     * Bundle key under which onSaveInstanceStateSafe parcels the read result and onCreateSafe
     * reads it back.
     */
    private static final String ARG_DATA_RESULT_SET = "DataResult";

    @Inject
    GoogleFitManager fitManager;

    @Inject
    RolloutManager rolloutManager;

    private MyAdapter myAdapter;

    /**
     * Latest session query result, set by restore or by the callback; null until one of them
     * happens.
     */
    private SessionReadResult sessionReadResult;

    private ListView listView;
    private TextView noDataText;

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);

        // With the flag off, nothing is restored or queried and no adapter is created.
        if (!rolloutManager.isGoogleFitEnabled()) {
            return;
        }

        // A result saved before the fragment was recreated is reused, so the query runs only when
        // no parcel is stored under the key.
        if ((savedInstanceState != null) && (savedInstanceState.getParcelable(ARG_DATA_RESULT_SET) != null)) {
            sessionReadResult = savedInstanceState.getParcelable(ARG_DATA_RESULT_SET);
        } else {
            // The query is asynchronous; its callback later sets sessionReadResult and fills the
            // list.
            fitManager.querySessionPastWeek(new MyDataReadResultCallback());
        }
        myAdapter = new MyAdapter(getActivity());
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(R.string.google_fit);

        View view = inflater.inflate(R.layout.fragment_fit, container, false);
        listView = (ListView) view.findViewById(R.id.fitList);
        listView.setAdapter(myAdapter);
        noDataText = (TextView) view.findViewById(R.id.fitNoData);
        // Only a restored result needs extracting here, because a queried one is extracted by its
        // callback; the isEmpty check stops the same sessions being appended a second time when
        // the view is rebuilt while the adapter already holds them.
        if ((sessionReadResult != null) && myAdapter.isEmpty()) {
            extractData();
        }
        return view;
    }

    /**
     * Receives the asynchronous query result and feeds it into the list.
     */
    private class MyDataReadResultCallback implements ResultCallback<SessionReadResult> {

        @Override
        public void onResult(SessionReadResult sessionReadResult) {
            MmfLogger.debug("Google Fit - got some data");
            // Stored on the fragment so the result survives recreation through
            // onSaveInstanceStateSafe.
            FitFragment.this.sessionReadResult = sessionReadResult;
            extractData();
        }
    }

    /**
     * Appends every session of sessionReadResult to the adapter; it needs a non-null result and a
     * created view, since it reads noDataText. A null session list leaves the no-data text showing
     * and adds nothing.
     */
    private void extractData() {
        List<Session> list = sessionReadResult.getSessions();
        if (list != null) {
            if (noDataText.getVisibility() == View.VISIBLE) {
                noDataText.setVisibility(View.GONE);
            }
            // Sessions are appended, not replaced, so repeated calls would duplicate rows.
            myAdapter.addSessions(list);
        }
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        super.onSaveInstanceStateSafe(outState);

        // Nothing is saved until a result exists, so a recreated fragment with no saved result
        // queries again.
        if (sessionReadResult != null) {
            outState.putParcelable(ARG_DATA_RESULT_SET, sessionReadResult);
        }
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    /**
     * Adapter over a growing list of sessions; each row shows name, time range and activity, with
     * views cached in Holder.
     */
    private class MyAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<Session> sessions = new ArrayList<>();

        public MyAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
        }

        public void addSessions(List<Session> sessions) {
            this.sessions.addAll(sessions);
            // Tells the ListView to redraw with the added rows.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return sessions.size();
        }

        @Override
        public Session getItem(int position) {
            return sessions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row ID is its position; rows are only appended, so existing positions stay the
            // same.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is given; its three TextViews are
            // looked up once and kept in a Holder on the view's tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_fit_data, parent, false);
                Holder holder = new Holder();
                holder.name = (TextView) convertView.findViewById(R.id.fitWorkoutName);
                holder.dateRange = (TextView) convertView.findViewById(R.id.fitDate);
                holder.activity = (TextView) convertView.findViewById(R.id.fitActivity);
                convertView.setTag(holder);
            }

            Holder holder = (Holder) convertView.getTag();

            Session session = getItem(position);
            holder.name.setText(session.getName());
            // A new formatter is built for each row, using the device's default formatting locale.
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(DATE_FORMAT, Locale.getDefault(Locale.Category.FORMAT));
            // Start and end times are read in milliseconds and joined as "start - end" in
            // DATE_FORMAT.
            holder.dateRange.setText(String.format("%s - %s",
                    dateFormat.format(new Date(session.getStartTime(TimeUnit.MILLISECONDS))),
                    dateFormat.format(new Date(session.getEndTime(TimeUnit.MILLISECONDS)))));
            holder.activity.setText(session.getActivity());

            return convertView;
        }

        private class Holder {
            TextView name;
            TextView dateRange;
            TextView activity;
        }
    }

}
