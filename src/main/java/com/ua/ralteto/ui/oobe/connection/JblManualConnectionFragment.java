/*
 * Connection fragment that differs from JblConnectionFragment only in the layout it inflates.
 * newInstance stores the caller's bundle as its arguments.
 */
package com.ua.ralteto.ui.oobe.connection;

import android.os.Bundle;

import com.ua.ralteto.ui.R;

public class JblManualConnectionFragment extends JblConnectionFragment {

    public static JblManualConnectionFragment newInstance(Bundle bundle) {
        JblManualConnectionFragment fragment = new JblManualConnectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_jbl_manual_connection;
    }
}
