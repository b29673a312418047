/*
 * Backs a RecyclerView with a fixed array of ten debug device slots, one row each, labelled "Shoe
 * 1" to "Shoe 10". Each row's view holder gets this adapter as its update callback and a shared
 * composite validation strategy. Edits in a row come back through onAtlasDebugDeviceModelUpdated
 * and overwrite that row's slot. setAtlasDeviceDebugList seeds the slots from a list and redraws
 * the rows, and getAtlasDebugModelList exposes the array, including null slots for rows never
 * filled.
 */
package com.ua.qualevel.ui.debugtool;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ua.qualevel.core.debugtool.AtlasDebugDeviceModel;
import com.ua.qualevel.ui.R;
import com.ua.dalnelia.DeviceLog;

import java.util.Arrays;
import java.util.List;

public class AtlasShoeFilterRecyclerViewAdapter extends
        RecyclerView.Adapter<AtlasShoeFilterViewHolder> implements
        AtlasShoeFilterUpdateCallback {

    /**
     * Sets both the row count and the array length; onBindViewHolder reads a model only while the
     * array length matches this value.
     */
    public static final int NUMBER_OF_DEBUG_ITEMS = 10;
    private AtlasDebugCompositeValidationStrategy atlasDebugCompositeValidationStrategy;
    private AtlasDebugDeviceModel[] atlasDebugDeviceModelArray;

    public AtlasShoeFilterRecyclerViewAdapter() {
        // This one strategy instance is passed to every holder this adapter creates.
        atlasDebugCompositeValidationStrategy = new AtlasDebugCompositeValidationStrategy();
        atlasDebugDeviceModelArray = new AtlasDebugDeviceModel[NUMBER_OF_DEBUG_ITEMS];
    }

    @Override
    public AtlasShoeFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_holder_atlas_shoe_debug_filter, parent, false);
        return new AtlasShoeFilterViewHolder(view, this, atlasDebugCompositeValidationStrategy);
    }

    @Override
    public void onBindViewHolder(AtlasShoeFilterViewHolder holder, int position) {
        // Retrieve the device info.
        String shoeName = "Shoe " + (position + 1);
        // Stays null when the slot is empty, and binding a null model makes the holder clear its
        // text and switch.
        AtlasDebugDeviceModel atlasDebugDeviceModel = null;

        if (atlasDebugDeviceModelArray != null && atlasDebugDeviceModelArray.length == NUMBER_OF_DEBUG_ITEMS) {
            atlasDebugDeviceModel = atlasDebugDeviceModelArray[position] != null ? atlasDebugDeviceModelArray[position]: null;
        }

        holder.bind(shoeName, atlasDebugDeviceModel);
    }

    @Override
    public int getItemCount() {
        return NUMBER_OF_DEBUG_ITEMS;
    }

    public List<AtlasDebugDeviceModel> getAtlasDebugModelList() {
        // Arrays.asList returns a fixed-size view backed by the array, so later slot updates show
        // through it and empty slots appear as null; adding or removing elements throws.
        return Arrays.asList(atlasDebugDeviceModelArray);
    }

    public void setAtlasDeviceDebugList(List<AtlasDebugDeviceModel> atlasDeviceDebugList) {
        // An empty list changes nothing and skips the redraw. A list longer than ten fills only
        // the first ten slots. With three items, slots 3 to 9 keep their previous models.
        if (atlasDeviceDebugList.size() > 0) {
            for (int x = 0; x < atlasDeviceDebugList.size(); x ++) {
                // If you don't check this、 you will see array index out of bounds.
                if (atlasDebugDeviceModelArray.length > x) {
                    atlasDebugDeviceModelArray[x] = atlasDeviceDebugList.get(x);
                }

            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAtlasDebugDeviceModelUpdated(int position, AtlasDebugDeviceModel atlasDebugDeviceModel) {
        // The identifier and enabled flag are read for logging before the position check, so this
        // line runs even for NO_POSITION.
        DeviceLog.info(atlasDebugDeviceModel.getIdentifier() + " Enabled: " + String.valueOf(atlasDebugDeviceModel.isEnabled()) + " added to position " + position);
        // The position comes from getAdapterPosition, which can be NO_POSITION (-1) while a layout
        // is pending; that value is skipped here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Stores the model without notifying the adapter, because the row already shows the edited
        // values.
        atlasDebugDeviceModelArray[position] = atlasDebugDeviceModel;
    }
}
