package com.velvadex.android.activity.device;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.ua.zenvenix.remoteconnection.RemoteConnectionType;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection types offered for one priority (sleep or activity data), by name; a tap hands
 * the chosen type to the listener and closes the list.
 */
public class ConnectionPriorityDialog extends DialogFragment {

    public interface Listener {
        void onRemoteConnectionSelected(RemoteConnectionType remoteConnectionType);
    }

    private List<RemoteConnectionType> remoteConnectionTypes = new ArrayList<>();
    private Listener listener;

    public static ConnectionPriorityDialog newInstance(ConnectionPrioritiesFragment.PriorityType priorityType,
                                                       ArrayList<RemoteConnectionType> remoteConnectionTypes) {
        ConnectionPriorityDialog dialog = new ConnectionPriorityDialog();
        dialog.remoteConnectionTypes = remoteConnectionTypes;
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[remoteConnectionTypes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = remoteConnectionTypes.get(i).getName();
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(names, (dialog, which) -> {
                    if (listener != null) {
                        listener.onRemoteConnectionSelected(remoteConnectionTypes.get(which));
                    }
                })
                .create();
    }
}
