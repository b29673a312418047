/*
 * Backs a debug screen of exactly ten rows, labelled "Shoe 1" to "Shoe 10", each editing one
 * optional filtered-device model held in a fixed array slot. Each row holder gets this adapter as
 * its update callback and the one shared composite validation strategy. Edits flow back through
 * onAtlasDebugDeviceModelUpdated into the array without a rebind. setAtlasDeviceDebugList fills
 * the slots from a list, and getAtlasDebugModelList reads back the filled ones.
 */
package com.ua.qualevel.ui.debugtool.deviceAddressFilter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.qualevel.core.debugtool.AtlasFilteredDeviceModel;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.debugtool.AtlasDebugCompositeValidationStrategy;
import com.ua.dalnelia.DeviceLog;

import java.util.ArrayList;
import java.util.List;

public class AtlasShoeFilterRecyclerViewAdapter extends RecyclerView.Adapter<AtlasShoeFilterViewHolder> implements AtlasShoeFilterUpdateCallback {
    /**
     * Sets both the array length and getItemCount, so a row position always indexes a slot.
     */
    public static final int NUMBER_OF_DEBUG_ITEMS = 10;

    private AtlasFilteredDeviceModel[] atlasFilteredDeviceModelArray;
    private AtlasDebugCompositeValidationStrategy atlasDebugCompositeValidationStrategy;

    public AtlasShoeFilterRecyclerViewAdapter ( ) {
        atlasFilteredDeviceModelArray = new AtlasFilteredDeviceModel[NUMBER_OF_DEBUG_ITEMS];
        atlasDebugCompositeValidationStrategy = new AtlasDebugCompositeValidationStrategy();
    }

    @NonNull
    @Override
    public AtlasShoeFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_atlas_shoe_debug_filter, parent, false);
        return new AtlasShoeFilterViewHolder(view, this, atlasDebugCompositeValidationStrategy);
    }

    @Override
    public void onBindViewHolder(@NonNull AtlasShoeFilterViewHolder holder, final int position) {
        // Labels are one-based: position 0 shows "Shoe 1".
        String textLable = "Shoe " + (position + 1);
        AtlasFilteredDeviceModel atlasFilteredDeviceModel = null;
        // An empty slot binds null, and the holder then clears its fields.
        if (atlasFilteredDeviceModelArray != null && atlasFilteredDeviceModelArray.length == NUMBER_OF_DEBUG_ITEMS) {
            if (atlasFilteredDeviceModelArray[position] != null) {
                atlasFilteredDeviceModel = atlasFilteredDeviceModelArray[position];
            }
        }
        holder.bind(textLable, atlasFilteredDeviceModel);
    }

    @Override
    public int getItemCount ( ) {
        return NUMBER_OF_DEBUG_ITEMS;
    }

    /**
     * Empty slots are skipped, so the list can be shorter than ten and loses slot positions. For
     * example, with only slots 0 and 3 filled, it returns two models.
     */
    public List<AtlasFilteredDeviceModel> getAtlasDebugModelList() {
        List<AtlasFilteredDeviceModel> atlasDebugModelList = new ArrayList<>();
        for(AtlasFilteredDeviceModel filteredDeviceModel : atlasFilteredDeviceModelArray) {
            if (filteredDeviceModel != null) {
                atlasDebugModelList.add(filteredDeviceModel);
            }
        }
        return atlasDebugModelList;
    }

    /**
     * Copies list entries into slots from 0 upward. Entries past the tenth are ignored, and slots
     * past the list's end keep their old models: a three-item list replaces slots 0 to 2 and
     * leaves 3 to 9. An empty list changes nothing and triggers no redraw.
     */
    public void setAtlasDeviceDebugList(List<AtlasFilteredDeviceModel> atlasDebugDeviceModelList) {
        if (atlasDebugDeviceModelList.size() > 0) {
            for (int i = 0; i < atlasDebugDeviceModelList.size(); i++) {
                if (atlasFilteredDeviceModelArray.length > i) {
                    atlasFilteredDeviceModelArray[i] = atlasDebugDeviceModelList.get(i);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAtlasDebugDeviceModelUpdated(final int position, final AtlasFilteredDeviceModel atlasFilteredDeviceModel) {
        DeviceLog.info(atlasFilteredDeviceModel.getIdentifier() + " Enabled: " + String.valueOf(atlasFilteredDeviceModel.isEnabled()) + " added to position " + position);
        atlasFilteredDeviceModelArray[position] = atlasFilteredDeviceModel;
    }

}
