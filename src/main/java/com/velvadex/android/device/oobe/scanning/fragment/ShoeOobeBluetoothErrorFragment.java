/*
 * Shows the Bluetooth error screen during shoe setup with one retry button. Retry clears the
 * cached pairing state and then navigates to the global setup destination, so setup starts over
 * with an empty cache. The view binding exists only between onCreateView and onDestroyView.
 * getBinding throws NullPointerException outside that window.
 */
package com.velvadex.android.device.oobe.scanning.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.velvadex.android.R;
import com.velvadex.android.databinding.FragmentShoeOobeBluetoothErrorBinding;
import com.velvadex.android.device.oobe.ShoeOobePairingCache;

import java.util.Objects;

public final class ShoeOobeBluetoothErrorFragment extends Fragment {
    private FragmentShoeOobeBluetoothErrorBinding _binding;
    private FragmentShoeOobeBluetoothErrorBinding getBinding() {
        return Objects.requireNonNull(this._binding);
    }
    /**
     * The cache is cleared before navigating, so the setup screen never reads results from the
     * attempt that failed.
     */
    public static void onRetryClicked(ShoeOobeBluetoothErrorFragment fragment, View view) {
        ShoeOobePairingCache.clearAll();
        NavController navController = FragmentKt.findNavController(fragment);
        navController.navigate(R.id.action_global_atlasOobeSetupFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentShoeOobeBluetoothErrorBinding.inflate(inflater, container, false);
        this.getBinding().atlasOobeBluetoothErrorRetryButton.setOnClickListener(view -> onRetryClicked(this, view));
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so dropping the binding keeps the destroyed view
        // hierarchy from being held.
        this._binding = null;
        super.onDestroyView();
    }

}
