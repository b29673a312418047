/*
 * Draws one model row and takes part in selection in both directions: a tap reports its model to
 * the listener given at bind time. Incoming selection broadcasts switch the row between its
 * selected logo with a background and its plain logo without one. The last broadcast model is
 * remembered, so a rebind shows the right state.
 */
package com.ua.qualevel.ui.oobe.modelselect;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.qualevel.ui.R;

public class AtlasModelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, AtlasModelSelectedListener
{
    private ImageView imageView;
    private AtlasModel model;

    private AtlasModelSelectedListener broadcastListener;

    /**
     * Last model received from a broadcast; it stays null until one arrives, so a fresh holder
     * binds as deselected.
     */
    private AtlasModel selectedModel;

    public AtlasModelViewHolder(View itemView)
    {
        super(itemView);

        imageView = (ImageView) itemView.findViewById(R.id.atlas_model_image);
        imageView.setOnClickListener(this);
    }

    public void bind(AtlasModel model, AtlasModelSelectedListener listener)
    {
        this.model = model;

        if(model == selectedModel)
            modelSelected();
        else
            modelDeselected();

        broadcastListener = listener;
    }

    public void modelSelected()
    {
        // Padding is read before setBackground, because a new background can replace the view's
        // padding with the drawable's own.
        int bottomPadding = imageView.getPaddingBottom();
        int topPadding = imageView.getPaddingTop();

        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), model.getSelectedLogoId()));
        imageView.setBackground(AppCompatResources.getDrawable(imageView.getContext(), model.getBackgroundId()));

        int newBottomPadding = imageView.getPaddingBottom();
        int newTopPadding = imageView.getPaddingTop();

        // Restore the previous vertical padding if setting the background changed or cleared it
        boolean skipSelectedStateMemes = newBottomPadding != 0
                && newTopPadding != 0
                && newBottomPadding == bottomPadding
                && newTopPadding == topPadding;

        // For example, top and bottom padding of 12 that become 0 and 0 fail the check, so the old
        // values are put back; this branch also sets horizontal padding to 0.
        if(!skipSelectedStateMemes)
            imageView.setPadding(0, topPadding, 0, bottomPadding);
    }

    public void modelDeselected()
    {
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), model.getLogoId()));
        // Resource id 0 removes the background entirely.
        imageView.setBackgroundResource(0);
    }

    @Override
    public void onClick(View view)
    {
        // Taps before the first bind are ignored, because no listener is set yet.
        if(broadcastListener != null)
            broadcastListener.onModelSelected(model);
    }

    @Override
    public void onModelSelected(AtlasModel model)
    {
        selectedModel = model;
        if(model == this.model)
            modelSelected();
        else
            modelDeselected();
    }
}
