package com.ua.dalnelia.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list of settings rows, from the arguments that {@link SettingsFragmentBundleBuilder} makes.
 */
public abstract class SettingsListFragment extends Fragment {

    private ArrayList<SettingsListItem> settingsListItems;
    private RecyclerView.Adapter<? extends SettingsListViewHolder> settingsListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        ArrayList<SettingsListItem> items = args == null ? null
                : args.<SettingsListItem>getParcelableArrayList(SettingsFragmentBundleBuilder.SETTINGS_ITEMS);
        settingsListItems = items == null ? new ArrayList<SettingsListItem>() : items;

        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        settingsListAdapter = getSettingsListAdapter(settingsListItems);
        recyclerView.setAdapter(settingsListAdapter);
        return recyclerView;
    }

    protected abstract RecyclerView.Adapter<? extends SettingsListViewHolder> getSettingsListAdapter(
            ArrayList<? extends SettingsListItem> settingsListItems);

    public abstract SettingsListAdapterCallback getSettingsListAdapterCallback();

    /** Redraws the row at the position. */
    public void onSettingItemUpdated(int position) {
        settingsListAdapter.notifyItemChanged(position);
    }

    /** Called when the list is the step shown. */
    public void fragmentSelected() {
    }

    /** Inserts the row at the index. */
    protected void addSettingsListItem(SettingsListItem item, int index) {
        settingsListItems.add(index, item);
        settingsListAdapter.notifyItemInserted(index);
    }

    /** Removes the row at the index. */
    protected void removeSettingsListItem(int index) {
        settingsListItems.remove(index);
        settingsListAdapter.notifyItemRemoved(index);
    }
}
