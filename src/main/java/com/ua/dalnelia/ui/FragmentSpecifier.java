package com.ua.dalnelia.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One step of a device screen: the fragment class to show and the arguments it is made with. The
 * tag is the arguments' "identifier".
 */
public class FragmentSpecifier {

    private final Bundle bundle;
    private final Class<? extends Fragment> fragmentClass;

    public FragmentSpecifier(Bundle bundle, Class<? extends Fragment> fragmentClass) {
        this.bundle = bundle;
        this.fragmentClass = fragmentClass;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getTag() {
        return bundle == null ? null : bundle.getString("identifier");
    }

    /** A new fragment of the class, with the arguments. */
    public Fragment createFragment() {
        try {
            Fragment fragment = fragmentClass.newInstance();
            fragment.setArguments(bundle);
            return fragment;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create " + fragmentClass.getName(), e);
        }
    }
}
