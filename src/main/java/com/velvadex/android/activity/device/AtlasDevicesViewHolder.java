package com.velvadex.android.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.ui.view.BaseViewHolder;

/**
 * The connected shoes' row in the connections list: the shoe art.
 */
public class AtlasDevicesViewHolder extends BaseViewHolder {

    public interface Listener {
        void onClick(int position);
    }

    private final ImageView image;
    private final TextView name;
    private final TextView status;

    public AtlasDevicesViewHolder(View itemView, Listener listener) {
        super(itemView);
        image = itemView.findViewById(R.id.connection_image);
        name = itemView.findViewById(R.id.connection_name);
        status = itemView.findViewById(R.id.connection_status);
        itemView.setOnClickListener(v -> listener.onClick(getAdapterPosition()));
    }

    public void bind(int imageResId) {
        image.setImageResource(imageResId);
        name.setText(null);
        showStatus(false);
    }

    /** "Connected" under the name while connected; a recent row that is not connected shows nothing. */
    private void showStatus(boolean isConnected) {
        if (isConnected) {
            status.setText(R.string.connected);
        }
        status.setVisibility(isConnected ? View.VISIBLE : View.GONE);
    }
}
