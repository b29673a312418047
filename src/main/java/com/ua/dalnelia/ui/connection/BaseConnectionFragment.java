package com.ua.dalnelia.ui.connection;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A page of a connection screen; the screen it is shown in hears of its button.
 */
public class BaseConnectionFragment extends Fragment {

    protected BaseConnectionFragmentListener fragmentListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseConnectionFragmentListener) {
            fragmentListener = (BaseConnectionFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentListener = null;
    }
}
