/*
 * Hosts a ViewPager of troubleshooting pages with a circular page indicator and one bottom button
 * that steps forward through them. The fragment listens to its own pager and reports each selected
 * page's screen name to the host activity when that activity implements Callback. Pressing the
 * button on the last page asks the activity to start the final troubleshooting step instead of
 * advancing.
 */
package com.ua.qualevel.ui.oobe.troubleshooting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.dalnelia.ui.UiCircularPageIndicator;

/**
 * The OOBE flow uses this screen to explain the troubleshooting process.
 */
public class AtlasOobeTroubleShootingFragment extends Fragment  implements ViewPager.OnPageChangeListener {
    public static final String TAG = "Troubleshooting";
    private Callback callback;
    private ViewPager viewPager;
    private Button bottomButton;

    private AtlasOobeTroubleShootingPagerAdapter atlasOobeTroubleShootingPagerAdapter;
    /**
     * Page count cached once from the adapter; the button's last-page test depends on it.
     */
    private int pagerLength;


    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View retView = inflater.inflate(R.layout.activity_atlas_oobe_trouble_shooting, container, false);
        final Context context = inflater.getContext().getApplicationContext();
        retView.setBackground(AppCompatResources.getDrawable(context, R.drawable.splash_vector_bg));

        viewPager = retView.findViewById(R.id.error_pager);
        atlasOobeTroubleShootingPagerAdapter = new AtlasOobeTroubleShootingPagerAdapter(getChildFragmentManager());
        pagerLength = atlasOobeTroubleShootingPagerAdapter.getCount();
        // watch for pager movement
        viewPager.addOnPageChangeListener(this);
        // The screen name for page 0 is reported explicitly below rather than through
        // onPageSelected.
        viewPager.setAdapter(atlasOobeTroubleShootingPagerAdapter);

        UiCircularPageIndicator viewPagerIndicator = retView.findViewById(R.id.view_pager_indicator);
        viewPagerIndicator.setUiPageViewController(viewPager, R.drawable.selected_oobe_page_indicator, R.drawable.unselected_oobe_page_indicator);

        final TextView searching = retView.findViewById(R.id.searching);
        AtlasTextUtil.setFontRegular(context, searching);

        bottomButton = retView.findViewById(R.id.bottom_button);
        AtlasTextUtil.setFontMediumCd(context, bottomButton);

        // Only the hosting activity can receive callbacks; if it does not implement Callback this
        // stays null and every report and the final-step request are dropped.
        callback = getActivity() instanceof Callback ? (Callback) getActivity() : null;
        if (callback != null) {
            // Index 0 is reported whichever page the pager shows at this point.
            callback.onTroubleshootingScreenChange(atlasOobeTroubleShootingPagerAdapter.getScreenName(0));
        }
        bottomButton.setOnClickListener(v -> {
            int currentIndex = viewPager.getCurrentItem();
            // With 3 pages, presses on pages 0 and 1 move to 1 and 2, and a press on page 2 starts
            // the final step; with 0 pages, 0 < -1 is false, so the first press goes straight to
            // the final step.
            if (currentIndex < pagerLength - 1) {
                viewPager.setCurrentItem(currentIndex + 1);
            } else {
                if (callback != null) {
                    callback.onStartFinalTroubleShooting();
                }
            }

        });
        return retView;
    };

    @Override
    public void onPageScrolled(final int i, final float v, final int i1) {
        // Do Nothing
    }
    @Override
    public void onPageScrollStateChanged(final int i) {
        // Do Nothing
    }

    /**
     * Fires for each page the pager settles on, whether reached by the button or by swiping.
     */
    @Override
    public void onPageSelected(final int i) {
        final String screenName = atlasOobeTroubleShootingPagerAdapter.getScreenName(i);
        if (callback != null) {
            callback.onTroubleshootingScreenChange(screenName);
        }
    }

    /**
     * Implemented by the host activity to follow page changes and take over after the last page.
     */
    public interface Callback {

        void onTroubleshootingScreenChange(final String screenName);

        void onStartFinalTroubleShooting();
    }
}
