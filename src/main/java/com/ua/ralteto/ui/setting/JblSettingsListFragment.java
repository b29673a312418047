/*
 * Shows a settings list whose first row is a header with heart rate and battery level, and keeps
 * the rows in step with device notifications. getSettingsListAdapter creates the adapter and
 * stores it in a field that every update method reads. onResume registers this fragment as the
 * notification listener when the host is a JblHrmSettingsSearchActivity, and onPause unregisters
 * it. Connection and audio-cue updates find an item by identifier, change it and redraw its row.
 * Header updates change the header item and redraw row 0, and disconnect or connect inserts or
 * removes a row at a fixed index.
 */
package com.ua.ralteto.ui.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ui.setting.SettingsListAdapterCallback;
import com.ua.dalnelia.ui.setting.SettingsListFragment;
import com.ua.dalnelia.ui.setting.SettingsListItem;
import com.ua.dalnelia.ui.setting.SettingsListViewHolder;
import com.ua.ralteto.ui.R;

import java.util.ArrayList;

public class JblSettingsListFragment extends SettingsListFragment implements JblSettingsFragmentDeviceNotificationListener {
    private static final String TAG = JblSettingsListFragment.class.getSimpleName();

    /**
     * Fixed position of the disconnected-status row. updateFragmentForDeviceConnected removes
     * whatever sits at this index without checking which item it is, so insertion and removal must
     * use the same position.
     */
    protected static final int SETTINGS_LIST_DISCONNECTED_ROW_INDEX = 2;

    /**
     * Set only in getSettingsListAdapter, and replaced on each call. Until then it is null, and
     * the update methods that check it do nothing.
     */
    private JblHrmSettingsListAdapter adapter;

    /**
     * Arguments go through setArguments so the framework restores them when it recreates the
     * fragment.
     */
    public static JblSettingsListFragment newInstance(Bundle arguments) {
        JblSettingsListFragment fragment = new JblSettingsListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter<? extends SettingsListViewHolder> getSettingsListAdapter(ArrayList<? extends SettingsListItem> settingsListItems) {
        // Stays null when the host activity is absent or does not implement
        // SettingsListAdapterCallback, and the adapter then receives null.
        SettingsListAdapterCallback callback = null;
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof SettingsListAdapterCallback) {
            callback = (SettingsListAdapterCallback) fragmentActivity;
        }
        // Kept in the field so later device notifications reach the same adapter the list
        // displays.
        adapter = new JblHrmSettingsListAdapter(settingsListItems, R.layout.view_jbl_status_settings, R.layout.view_settings_menu_switch_item, R.layout.view_settings_menu_category, R.layout.view_settings_menu_item_with_button, callback);
        return adapter;
    }

    @Override
    public SettingsListAdapterCallback getSettingsListAdapterCallback() {
        // Same lookup as in getSettingsListAdapter: a null activity fails the instanceof test, so
        // null is returned.
        SettingsListAdapterCallback callback = null;
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof SettingsListAdapterCallback) {
            callback = (SettingsListAdapterCallback) fragmentActivity;
        }
        return callback;
    }

    @Override
    public void onSettingItemUpdated(int position) {
        if (adapter != null) {
            // Row 0 is the header and is redrawn through headerUpdated; any other position gets a
            // plain notifyItemChanged. Nothing happens while adapter is null.
            if (position == 0) {
                adapter.headerUpdated();
            } else {
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void fragmentSelected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof JblHrmSettingsSearchActivity) {
            // A registration failure is logged and swallowed so that onResume still completes.
            try {
                ((JblHrmSettingsSearchActivity) activity).registerJblDeviceNotificationListener(this);
            } catch (Exception e) {
                DeviceLog.error(TAG, "Error registering for device notifications " + e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof JblHrmSettingsSearchActivity) {
            // An unregistration failure is logged and swallowed so that onPause still completes.
            try {
                ((JblHrmSettingsSearchActivity) activity).unregisterJblDeviceNotificationListener();
            } catch (Exception e) {
                DeviceLog.error(TAG, "Error unregistering for device notifications " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Based on the identifier , notifies the adapter , and the adapter requests to update the position.
     */
    private void notifyAdapterOfSettingItemUpdated(@NonNull String identifier) {
        if (identifier != null && adapter != null) {
            int index = adapter.getItemIndexWithIdentifier(identifier);
            // A lookup result at or past the item count is logged as not found. For example, with
            // 5 rows index 5 is logged, while indexes 0 to 4 are redrawn.
            if (index < adapter.getItemCount()) {
                onSettingItemUpdated(index);
            } else {
                DeviceLog.error(TAG, "No item with Identifier " + identifier + " found");
            }
        }
    }

    @Override
    public void updateFragmentForDeviceDisconnected(SettingsListItem item) {
        // A null item is ignored; otherwise the row is inserted at
        // SETTINGS_LIST_DISCONNECTED_ROW_INDEX.
        if (item != null) {
            addSettingsListItem(item, SETTINGS_LIST_DISCONNECTED_ROW_INDEX);
        }
    }

    @Override
    public void updateFragmentForDeviceConnected() {
        removeSettingsListItem(SETTINGS_LIST_DISCONNECTED_ROW_INDEX);
    }

    @Override
    public void updateFragmentSettingItemForConnectionStatus(@NonNull String identifier, boolean isConnected) {
        if (adapter != null) {
            // The item is changed in place and then redrawn by looking up its identifier again. If
            // no item matches, nothing is changed.
            JblSettingsListItem jblSettingsListItem = adapter.getItemWithIdentifier(identifier);
            if (jblSettingsListItem != null) {
                jblSettingsListItem.setConnected(isConnected);
                notifyAdapterOfSettingItemUpdated(identifier);
            }
        }
    }

    @Override
    public void updateFragmentHeaderForBatteryLevel(String batteryLevelText, int batteryLevelColor) {
        // adapter is read here without a null check, so getSettingsListAdapter must already have
        // run. Battery text and color are set together and then row 0 is redrawn once.
        JblSettingsListItem jblSettingsListItem = adapter.getHeaderItem();
        if (jblSettingsListItem != null) {
            jblSettingsListItem.setBatteryLevel(batteryLevelText);
            jblSettingsListItem.setBatteryLevelColor(batteryLevelColor);
            onSettingItemUpdated(0);
        } else {
            DeviceLog.error("Couldn't update the header , header item is null");
        }
    }

    @Override
    public void updateFragmentHeaderForHeartRateValue(int heartRate) {
        // As with the battery update, adapter must already exist. The new heart rate shows after
        // row 0 is redrawn.
        JblSettingsListItem jblSettingsListItem = adapter.getHeaderItem();
        if (jblSettingsListItem != null) {
            jblSettingsListItem.setHeartRate(heartRate);
            onSettingItemUpdated(0);
        } else {
            DeviceLog.error("Couldn't update the header, header item is null");
        }
    }

    @Override
    public void updateFragmentSettingItemForAudioCueStatus(@NonNull String identifier, boolean onOrOffStatus) {
        if (adapter != null) {
            // Stores the switch state on the matching item and redraws it; an unknown identifier
            // changes nothing.
            JblSettingsListItem jblSettingsListItem = adapter.getItemWithIdentifier(identifier);
            if (jblSettingsListItem != null) {
                jblSettingsListItem.setSwitchState(onOrOffStatus);
                notifyAdapterOfSettingItemUpdated(identifier);
            }
        }
    }
}
