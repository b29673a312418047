/*
 * Debug screen for the studio recorder that shows and changes the StudioManager mode, emails the
 * event log file and lists incoming event log lines live. onCreateViewSafe() builds the views and
 * listeners. onStartSafe() and onStopSafe() subscribe the handler to the inherited event bus only
 * while the fragment is started. Each EventLogHarnessEvent is pushed to the front of a bounded
 * in-memory list shown in the RecyclerView, newest first.
 */
package com.velvadex.android.debug;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.event.type.EventLogHarnessEvent;
import com.velvadex.android.record.EventLogHarness;
import com.velvadex.android.studio.StudioManager;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.squareup.otto.Subscribe;

import java.util.LinkedList;

import javax.inject.Inject;

public class StudioRecorderFragment extends BaseFragment {

    /**
     * Filled by the inject adapter with the Context bound under ForApplication; it is also used to
     * inflate rows and to build the layout manager.
     */
    @ForApplication
    @Inject
    Context context;

    @Inject
    StudioManager studioManager;

    @Inject
    EventLogHarness eventLogHarness;

    private EditText mode;
    private Button email;
    private AlertDialog dialog;
    private RecyclerView recycler;
    private LogAdapter adapter;

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_studio_recorder, container, false);

        mode = (EditText) view.findViewById(R.id.mode_type);
        mode.setText(studioManager.mode().toString());
        mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on the first tap and then reused, so later taps only show it again.
                if (dialog == null) {
                    // The tapped index maps back through the name, so valueOf needs each Mode's
                    // toString() to equal its constant name.
                    final String[] modes = {
                            StudioManager.Mode.CONTROL.toString(),
                            StudioManager.Mode.HEADLESS.toString(),
                            StudioManager.Mode.STUDIO_ONLY.toString()};
                    dialog = new AlertDialog.Builder(getHostActivity())
                            .setTitle("Select Studio Mode")
                            .setItems(modes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    studioManager.mode(StudioManager.Mode.valueOf(modes[which]));
                                    mode.setText(studioManager.mode().toString());
                                    // This dialog is the callback parameter, which shadows the
                                    // field.
                                    dialog.dismiss();
                                }
                            })
                            .create();
                }
                dialog.show();
            }
        });

        email = (Button) view.findViewById(R.id.email_logs);
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled to block repeat taps; onResumeSafe() turns it back on when the fragment
                // resumes.
                v.setEnabled(false);
                // Sends the harness's log file as an email attachment, passing the file provider
                // key from the inherited app config.
                Utils.sendEmailWithAttachment(context,
                        appConfig.getFileProviderKey(),
                        "Studio Event Logs", "", "", "", "",
                        eventLogHarness.sourceFilePath());
            }
        });

        adapter = new LogAdapter();
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);

        return view;
    }

    @Override public void onStartSafe() {
        // Registered only while started, so log lines posted while the fragment is stopped are
        // never shown.
        eventBus.register(handler);
    }

    @Override public void onStopSafe() {
        eventBus.unregister(handler);
    }

    @Override public void onResumeSafe() {
        email.setEnabled(true);
    }

    private Object handler = new Object() {
        @Subscribe public void onEvent(EventLogHarnessEvent event) {
            adapter.add(event.getLine());
            // New lines are inserted at index 0, so scrolling to 0 keeps the newest line visible.
            recycler.scrollToPosition(0);
        }
    };

    private class LogViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        private LogViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            super(LayoutInflater
                            .from(context)
                            .inflate(android.R.layout.simple_list_item_1, parent, false)
            );

            textView = (TextView) itemView.findViewById(android.R.id.text1);
        }

        private void bind(String line) {
            textView.setText(line);
        }
    }

    private class LogAdapter extends RecyclerView.Adapter<LogViewHolder> {
        /**
         * Newest line first; a LinkedList keeps both front inserts and tail removals cheap.
         */
        private final LinkedList<String> lines;

        private LogAdapter() {
            lines = new LinkedList<>();
        }

        @Override public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LogViewHolder(parent);
        }

        @Override public void onBindViewHolder(LogViewHolder holder, int position) {
            holder.bind(lines.get(position));
        }

        @Override public int getItemCount() {
            return lines.size();
        }

        public void add(String line ) {
            // The trim runs before the insert: at 101 lines the last one is dropped and one is
            // added, so the list levels off at 101 entries.
            if (lines.size() > 100) {
                lines.removeLast();
                // After removeLast, size() equals the removed item's old index, e.g. 100 when
                // trimming from 101.
                notifyItemRemoved(lines.size());
            }
            lines.addFirst(line);
            notifyItemInserted(0);
        }
    }
}
