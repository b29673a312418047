package com.velvadex.android.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.ui.view.BaseViewHolder;

/**
 * A hardware sensor's row in the connections list: its name and whether it is connected.
 */
public class DevicesViewHolder extends BaseViewHolder {

    public interface Listener {
        void onClick(int position);
    }

    private final ImageView image;
    private final TextView name;
    private final TextView status;

    public DevicesViewHolder(View itemView, Listener listener) {
        super(itemView);
        image = itemView.findViewById(R.id.connection_image);
        name = itemView.findViewById(R.id.connection_name);
        status = itemView.findViewById(R.id.connection_status);
        itemView.setOnClickListener(v -> listener.onClick(getAdapterPosition()));
    }

    public void bind(String sensorName, boolean isConnected, boolean isRecent) {
        image.setImageResource(R.drawable.hr_connect);
        name.setText(sensorName);
        showStatus(isConnected);
    }

    /** "Connected" under the name while connected; a recent row that is not connected shows nothing. */
    private void showStatus(boolean isConnected) {
        if (isConnected) {
            status.setText(R.string.connected);
        }
        status.setVisibility(isConnected ? View.VISIBLE : View.GONE);
    }
}
