/*
 * Builds a debug screen that lists test deeplinks under a header of id fields and an
 * inside/outside switch, and fires the link on whichever row is tapped. onCreateViewSafe inflates
 * the layout and binds the header, then onViewCreatedSafe attaches the adapter and the listeners.
 * The header watchers call the adapter, so that order matters. Each id edit writes straight into a
 * static field of DeeplinksTestConstants and refreshes the list, so the edited ids are shared
 * state that outlives this fragment. The switch decides whether a tapped row's text goes through
 * InternalDeepLinkHandler in the host activity or out as an ACTION_VIEW intent, and a long press
 * copies the row text to the clipboard.
 */
package com.velvadex.android.activity.debugsettings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.ui.widget.EditText;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Debug Settings page to trigger deeplinks with custom-made UI.
 */
@AndroidEntryPoint
public class DeeplinksTestFragment extends Hilt_DeeplinksTestFragment implements AdapterView.OnItemLongClickListener {

    private static final String TAG = "DeeplinksTestFragment";

    /**
     * Created in onCreateViewSafe and filled by boundHeaderViews. Every listener and
     * shouldHandleDeeplinksFromOutsideApp dereferences it, so none of them may run before the view
     * has been created.
     */
    HeaderViewHolder headerViewHolder;

    /**
     * Shown under the switch while it is off, which is the starting state set in boundHeaderViews.
     * DEEPLINKS_OUTSIDE_TEXT replaces it while the switch is on.
     */
    private static final String DEEPLINJKS_INSIDE_TEXT = "Testing deeplinks coming from inside app (green = enabled, red = disabled, white = router not found)";
    private static final String DEEPLINKS_OUTSIDE_TEXT = "Testing deeplinks coming from outside app (green = enabled, red = disabled, white = router not found)";

    /**
     * listView is set in onCreateViewSafe but adapter only in onViewCreatedSafe, so any code that
     * runs between the two must not touch adapter.
     */
    ListView listView;
    DeeplinksTestAdapter adapter;

    /**
     * The injected fields are package-private so that DeeplinksTestFragment_MembersInjector, in
     * the same package, can assign them directly. The routes provider is handed on to the adapter.
     */
    @Inject
    DeepLinkRoutesProvider deepLinkRoutesProvider;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;
    /**
     * A Provider rather than an instance: the injector passes the provider itself, so a controller
     * is only obtained when get() is called.
     */
    @Inject
    Provider<DeepLinkController> deepLinkControllerProvider;
    @Inject
    InternalDeepLinkHandler internalDeepLinkHandler;

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    /**
     * Plain holder for the header's views, filled once by boundHeaderViews, with one EditText for
     * each kind of id.
     */
    public class HeaderViewHolder {
        SwitchCompat inboundOutboundSwitch;
        TextView inboundOutboundSwitchTextView;
        TextView inboundOutboundTextView;
        // every edit text sits on the header to edit the ids used on the deeplinks items
        EditText workoutIdEdit;
        EditText userIdEdit;
        EditText userLiveTrackingIdEdit;
        EditText courseIdEdit;
        EditText routeIdEdit;
        EditText challengeIdEdit;
        EditText traningPlanIdEdit;
        EditText storyIdEdit;
    }

    /*
     * Switch checked status changed listener
     */
    public class switchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Ignores isChecked and reads the switch again through
         * shouldHandleDeeplinksFromOutsideApp, which gives the same value for this switch. It then
         * updates the description and redraws the rows after the mode change.
         */
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Changes the text according to the switch text description
            if (shouldHandleDeeplinksFromOutsideApp()) {
                headerViewHolder.inboundOutboundTextView.setText(DEEPLINKS_OUTSIDE_TEXT);
            } else {
                headerViewHolder.inboundOutboundTextView.setText(DEEPLINJKS_INSIDE_TEXT);
            }
            // notify the changes
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * True while the switch is on, which makes taps go out through the system as an ACTION_VIEW
     * intent. False routes them through InternalDeepLinkHandler instead. The method is public, and
     * the fragment itself is passed to the adapter.
     */
    public boolean shouldHandleDeeplinksFromOutsideApp() {
        return headerViewHolder.inboundOutboundSwitch.isChecked();
    }

    /*
     * List View item long click listener
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // Reads the row's android.R.id.text1 view, so the copied string is exactly what that view
        // shows.
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        String text = textView.getText().toString();

        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);

        // Returning true consumes the long press, so the list does not also fire onItemClick and
        // launch the link.
        return true;
    }

    /*
     * List View item click listener
     */
    public class listViewClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Get selected item's text
            TextView textView = (TextView) view.findViewById(R.id.deeplinks_test_list_item_text);

            // The row's displayed text is used as the deeplink itself, so what gets launched is
            // exactly what the row shows.
            String selectedItem = textView.getText().toString();

            // Read at tap time, so flipping the switch affects the very next tap without
            // rebuilding the list.
            if (shouldHandleDeeplinksFromOutsideApp()) {
                handleOutboundDeeplink(selectedItem);
            } else {
                handleInboundDeeplink(selectedItem);
            }

        }
    }

    /**
     * Handles the link inside the running app. setupIntentData binds the text to the host
     * activity, then processDeepLink on the object it returns runs the link against that same
     * activity.
     */
    public void handleInboundDeeplink(String selectedItem) {
        HostActivity hostActivity = getHostActivity();

        internalDeepLinkHandler.setupIntentData(hostActivity, selectedItem).processDeepLink(hostActivity);

    }

    /**
     * Sends the link through the system the way another app would, so whichever activity matches
     * the URI handles it.
     */
    public void handleOutboundDeeplink(String selectedItem) {

        // Only text starting with DeepLinkLocation.DeeplinkPrefix is launched. Anything else is
        // dropped without feedback, so tapping such a row does nothing in this mode.
        if (selectedItem.startsWith(DeepLinkLocation.DeeplinkPrefix)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(selectedItem));
            // Starting an activity from a non-activity context, here the application context,
            // requires FLAG_ACTIVITY_NEW_TASK. Without it, Android rejects the start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getHostActivity().getApplicationContext().startActivity(intent);
        }

    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View parent = inflater.inflate(R.layout.fragment_deeplinks_test, container, false);
        // Must exist before boundHeaderViews fills it below.
        headerViewHolder = new HeaderViewHolder();

        listView = (ListView) parent.findViewById(android.R.id.list);
        listView.setVisibility(View.VISIBLE);

        // Inflated against listView for its layout params but not attached. addHeaderView then
        // puts it at position 0, above the rows, which shifts the row positions by one.
        View header1 = inflater.inflate(R.layout.deeplinks_test_list_header, listView, false);
        // Bound before the adapter exists. boundHeaderViews sets each initial text before adding
        // that field's watcher, so no watcher fires while adapter is still null.
        boundHeaderViews(header1);
        listView.addHeaderView(header1);

        View progress = parent.findViewById(R.id.progressBar);
        // Nothing is loaded here, since the rows come from DeeplinksTestConstants, so the progress
        // bar and the empty view are hidden right away.
        progress.setVisibility(View.GONE);

        TextView emptyView = (TextView) parent.findViewById(R.id.emptyView);
        emptyView.setVisibility(View.GONE);

        return parent;
    }

    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {

		/*
         * Setup list view adapter
		 */

        adapter = new DeeplinksTestAdapter(getActivity(), R.layout.deeplinks_test_list_item, DeeplinksTestConstants.DEEP_LINKS_LIST, this, deepLinkRoutesProvider);

        // From here on adapter is non-null, which the header text watchers need. Besides the row
        // layout and the DEEP_LINKS_LIST rows, the adapter receives this fragment and
        // deepLinkRoutesProvider.
        listView.setAdapter(adapter);

        // Set item long click listener
        listView.setOnItemLongClickListener(this);

        // Set listView's OnClick listener
        listView.setOnItemClickListener(new listViewClickListener());

        // Attached after boundHeaderViews has already set the switch to false, so that initial
        // state does not trigger the listener while the adapter is missing.
        headerViewHolder.inboundOutboundSwitch.setOnCheckedChangeListener(new switchCheckedChangeListener());

    }

    /**
     * Looks up each header view and gives it its starting text. For each id field it also attaches
     * a watcher that copies every edit into the matching static field of DeeplinksTestConstants
     * and refreshes the list. The starting values come from those same fields, so ids typed
     * earlier reappear when the page is opened again within the same process.
     */
    private void boundHeaderViews(View header1) {
        headerViewHolder.inboundOutboundSwitch = (SwitchCompat) header1.findViewById(R.id.switchSetting);
        // Starts in inside-app mode, matching the DEEPLINJKS_INSIDE_TEXT set just below.
        headerViewHolder.inboundOutboundSwitch.setChecked(false);
        headerViewHolder.inboundOutboundSwitchTextView = (TextView) header1.findViewById(R.id.title);
        headerViewHolder.inboundOutboundSwitchTextView.setText("Inside/Outside app deeplink switch");
        headerViewHolder.inboundOutboundTextView = (TextView) header1.findViewById(R.id.inboundOutboundText);
        headerViewHolder.inboundOutboundTextView.setText(DEEPLINJKS_INSIDE_TEXT);
        headerViewHolder.workoutIdEdit = (EditText) header1.findViewById(R.id.edit_workout_id);
        // setText runs before addTextChangedListener, so this initial fill does not call the
        // watcher while adapter is still null.
        headerViewHolder.workoutIdEdit.setText(DeeplinksTestConstants.workoutId);
        headerViewHolder.workoutIdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the text on every keystroke, including an empty string when the field is
                // cleared.
                DeeplinksTestConstants.workoutId = headerViewHolder.workoutIdEdit.getText().toString();

                // Redraws the rows after the shared id changes.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        headerViewHolder.userIdEdit = (EditText) header1.findViewById(R.id.edit_user_id);
        headerViewHolder.userIdEdit.setText(DeeplinksTestConstants.userId);
        headerViewHolder.userIdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern as the workout id: the typed text becomes
                // DeeplinksTestConstants.userId on each change.
                DeeplinksTestConstants.userId = headerViewHolder.userIdEdit.getText().toString();

                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        headerViewHolder.userLiveTrackingIdEdit = (EditText) header1.findViewById(R.id.edit_user_liveTracking_id);
        headerViewHolder.userLiveTrackingIdEdit.setText(DeeplinksTestConstants.livetrackingUserId);
        headerViewHolder.userLiveTrackingIdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes livetrackingUserId, which is kept apart from the userId field above.
                DeeplinksTestConstants.livetrackingUserId = headerViewHolder.userLiveTrackingIdEdit.getText().toString();

                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        headerViewHolder.courseIdEdit = (EditText) header1.findViewById(R.id.edit_course_id);
        headerViewHolder.courseIdEdit.setText(DeeplinksTestConstants.courseId);
        headerViewHolder.courseIdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DeeplinksTestConstants.courseId = headerViewHolder.courseIdEdit.getText().toString();

                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        headerViewHolder.routeIdEdit = (EditText) header1.findViewById(R.id.edit_route_id);
        headerViewHolder.routeIdEdit.setText(DeeplinksTestConstants.routeId);
        headerViewHolder.routeIdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DeeplinksTestConstants.routeId = headerViewHolder.routeIdEdit.getText().toString();

                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        headerViewHolder.challengeIdEdit = (EditText) header1.findViewById(R.id.edit_challenge_id);
        headerViewHolder.challengeIdEdit.setText(DeeplinksTestConstants.challengeId);
        headerViewHolder.challengeIdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One field drives three ids. challengeId, friendChallengeInviteId and
                // friendChallengeLeaderboardId all receive the same text, so typing 42 sets all
                // three to 42, and they cannot be set separately from this page.
                DeeplinksTestConstants.challengeId = headerViewHolder.challengeIdEdit.getText().toString();
                DeeplinksTestConstants.friendChallengeInviteId = headerViewHolder.challengeIdEdit.getText().toString();
                DeeplinksTestConstants.friendChallengeLeaderboardId = headerViewHolder.challengeIdEdit.getText().toString();

                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        headerViewHolder.traningPlanIdEdit = (EditText) header1.findViewById(R.id.edit_trainingPlan_id);
        headerViewHolder.traningPlanIdEdit.setText(DeeplinksTestConstants.trainingPlanId);
        headerViewHolder.traningPlanIdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DeeplinksTestConstants.trainingPlanId = headerViewHolder.traningPlanIdEdit.getText().toString();

                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        headerViewHolder.storyIdEdit = (EditText) header1.findViewById(R.id.edit_story_id);
        headerViewHolder.storyIdEdit.setText(DeeplinksTestConstants.storyId);
        headerViewHolder.storyIdEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Last id field. Like the others, it leaves afterTextChanged and beforeTextChanged
                // empty, because onTextChanged already reads the full new text from the field.
                DeeplinksTestConstants.storyId = headerViewHolder.storyIdEdit.getText().toString();

                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

    }

}
