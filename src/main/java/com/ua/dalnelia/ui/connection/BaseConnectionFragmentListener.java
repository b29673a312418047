package com.ua.dalnelia.ui.connection;

import androidx.fragment.app.Fragment;

/**
 * Told when the button of a device screen's page is tapped.
 */
public interface BaseConnectionFragmentListener {
    void onFragmentButtonSelected(Fragment fragment);
}
