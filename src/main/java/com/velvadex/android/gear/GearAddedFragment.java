package com.velvadex.android.gear;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shown once a new pair has been added: it says so; the member's gear lists it from then on.
 */
@AndroidEntryPoint(BaseFragment.class)
public class GearAddedFragment extends Hilt_GearAddedFragment {

    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(R.string.myGear);
        return inflater.inflate(R.layout.fragment_gear_added, container, false);
    }
}
