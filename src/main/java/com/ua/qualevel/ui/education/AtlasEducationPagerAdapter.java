package com.ua.qualevel.ui.education;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Fragment-state adapter that builds a fresh fragment per position from the shared screens list;
 * the list is kept by reference.
 */
class AtlasEducationPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<AtlasEducationScreenModel> screens;


    public AtlasEducationPagerAdapter(FragmentManager fm, ArrayList<AtlasEducationScreenModel> screenData) {
        super(fm);
        this.screens = screenData;
    }

    @Override
    public Fragment getItem(int position) {
        return AtlasEducationScreenFragment.newInstance(screens.get(position));
    }

    @Override
    public int getCount() {
        return screens.size();
    }
}
