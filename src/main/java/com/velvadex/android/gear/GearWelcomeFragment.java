package com.velvadex.android.gear;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The gear screens' place when the member has no gear to track yet: it says so and offers to add
 * a pair, as the tracker's add button does.
 */
@AndroidEntryPoint(BaseFragment.class)
public class GearWelcomeFragment extends Hilt_GearWelcomeFragment {

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(R.string.myGear);
        View view = inflater.inflate(R.layout.fragment_gear_welcome, container, false);
        view.findViewById(R.id.gearWelcomeAddBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHostActivity().show(GearSearchBrandFragment.class, GearSearchBrandFragment.createArgs());
            }
        });
        return view;
    }
}
