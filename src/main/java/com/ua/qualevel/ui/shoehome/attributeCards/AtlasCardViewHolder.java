/*
 * Base holder for every attribute card. It keeps the presenter weakly, so a recycled view does not
 * hold the presenter in memory. Subclasses fetch it through getPresenter and must handle null.
 */
package com.ua.qualevel.ui.shoehome.attributeCards;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AtlasCardViewHolder extends RecyclerView.ViewHolder {

    private WeakReference<AtlasShoeAttributeCardContract.BasePresenter> presenterRef;

    public AtlasCardViewHolder(@NonNull View itemView, @Nullable AtlasShoeAttributeCardContract.BasePresenter presenter) {
        super(itemView);

        if(presenter != null) {
            presenterRef = new WeakReference<>(presenter);
        }
    }

    @Nullable
    protected AtlasShoeAttributeCardContract.BasePresenter getPresenter() {
        // Gives null when no presenter was passed in, or when it has already been
        // garbage-collected.
        if(presenterRef != null) {
            return presenterRef.get();
        } else {
            return null;
        }
    }
}
