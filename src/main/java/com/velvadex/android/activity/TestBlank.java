/*
 * Test fragment that inflates the splash layout as its whole view and sets the host activity's
 * title to a fixed string; it injects itself through the fragment component and supplies no
 * analytics key.
 */
package com.velvadex.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseFragment;

/*this is a test blankFragment. */


public class TestBlank extends BaseFragment {


    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }
    @Override
    public String getAnalyticsKey() { return null;}

    @Override
    public View onCreateViewSafe(final LayoutInflater inflater, final ViewGroup container,
                                 final Bundle savedInstanceState) {


        // Inflated with attachToRoot false, so the caller attaches the returned view.
        final View rootView = inflater.inflate(R.layout.splash,container,false);
        getHostActivity().setContentTitle("TESTING");



        return rootView;
    }





}
