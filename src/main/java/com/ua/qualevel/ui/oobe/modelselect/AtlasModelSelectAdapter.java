/*
 * Binds one row per model and acts as the hub for selection: a tapped holder reports to the
 * adapter, which records the model and rebroadcasts it to the listener given at construction and
 * to every holder it has bound. Listeners are notified in registration order, so the constructor's
 * listener hears first.
 */
package com.ua.qualevel.ui.oobe.modelselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.qualevel.ui.R;

import java.util.ArrayList;
import java.util.List;

public class AtlasModelSelectAdapter extends RecyclerView.Adapter implements AtlasModelSelectedListener
{
    private AtlasModel selectedModel;
    /**
     * Models in declaration order; each row position indexes into this array.
     */
    private AtlasModel[] values;
    private List<AtlasModelSelectedListener> selectedListeners;

    public AtlasModelSelectAdapter(AtlasModelSelectedListener listener)
    {
        super();
        values = AtlasModel.values();
        selectedListeners = new ArrayList<>();
        selectedListeners.add(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_holder_atlas_model, parent, false);

        return new AtlasModelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Positions past the end of the model array leave the holder unbound.
        if(position >= values.length)
            return;

        AtlasModel model = values[position];
        if(holder instanceof AtlasModelViewHolder)
        {
            ((AtlasModelViewHolder) holder).bind(model, this);
            // A holder is added once, however often it is bound, so it gets each selection event
            // once.
            if(!selectedListeners.contains(holder))
                selectedListeners.add((AtlasModelSelectedListener) holder);
        }
    }

    @Override
    public void onModelSelected(AtlasModel model)
    {
        // Stored before notifying, so getSelectedModel already returns the new choice while
        // listeners run.
        selectedModel = model;

        if(selectedListeners == null)
            return;

        for(AtlasModelSelectedListener listener : selectedListeners)
            listener.onModelSelected(model);
    }

    /**
     * Returns null until some row has been tapped.
     */
    public AtlasModel getSelectedModel()
    {
        return selectedModel;
    }

    @Override
    public int getItemCount()
    {
        return values.length;
    }
}
