/*
 * Shows the onboarding education screens in a ViewPager whose neighbouring pages peek in from both
 * sides. onCreate builds the ordered screen list from string resources and image URLs, adjusts it
 * for the paired device type and a display flag, and hands it to AtlasEducationPagerAdapter. The
 * next button moves forward and finishes with RESULT_OK after the last page. Back moves backward
 * and, on the first page, asks for confirmation before finishing with a different result code.
 */
package com.ua.qualevel.ui.education;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.databinding.ActivityAtlasEducationMainBinding;
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache;
import com.ua.belrefen.common.AtlasV2Device;
import com.ua.dalnelia.ui.common.util.AlertDialogUtil;

import java.util.ArrayList;

public class AtlasEducationActivity extends AppCompatActivity {
    private ActivityAtlasEducationMainBinding binding;
    private PagerAdapter pagerAdapter;
    public static int EDU_SCREENS_REQUEST_CODE = 88;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; every later view access goes through this
        // binding, so it must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_atlas_education_main);
        binding.imgBgEducation.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.atlas_education_bg));
        // A boolean resource, rather than code, decides whether the logo is shown.
        if (getResources().getBoolean(R.bool.atlas_education_display_logo)) {
            binding.uaLogo.setVisibility(View.VISIBLE);
        } else {
            binding.uaLogo.setVisibility(View.GONE);
        }

        ArrayList<AtlasEducationScreenModel> screens = new ArrayList<>();

        AtlasEducationScreenModel screen1 = new AtlasEducationScreenModel(AtlasEducationUtil.EDUCATION_SCREEN_1_IMG_URL,
                getString(R.string.ua_devices_atlas_education_screen_1_title),
                getString(R.string.ua_devices_atlas_education_screen_1_sub_title));
        AtlasEducationScreenModel screen2 = new AtlasEducationScreenModel(AtlasEducationUtil.EDUCATION_SCREEN_2_IMG_URL,
                getString(R.string.ua_devices_atlas_education_screen_2_title),
                getString(R.string.ua_devices_atlas_education_screen_2_sub_title));
        AtlasEducationScreenModel screen3 = new AtlasEducationScreenModel(AtlasEducationUtil.EDUCATION_SCREEN_3_IMG_URL,
                getString(R.string.ua_devices_atlas_education_screen_3_title),
                getString(R.string.ua_devices_atlas_education_screen_3_sub_title));
        AtlasEducationScreenModel screen4 = new AtlasEducationScreenModel(AtlasEducationUtil.EDUCATION_SCREEN_4_IMG_URL,
                getString(R.string.ua_devices_atlas_education_screen_4_title),
                getString(R.string.ua_devices_atlas_education_screen_4_sub_title));
        // Built every time, but added to the list only when AtlasUiManager allows the last screen.
        AtlasEducationScreenModel screen5 = new AtlasEducationScreenModel(AtlasEducationUtil.IMG_LACE_UP_GIVE_BACK_URL,
                getString(R.string.ua_devices_atlas_education_screen_lace_up_give_back_title),
                getString(R.string.ua_devices_atlas_education_screen_lace_up_give_back_sub_title));
        // Screens 1, 3 and 4 form the base list; screen 2 is inserted at index 1 afterwards, so it
        // lands between screens 1 and 3.
        screens.add(screen1);
        screens.add(screen3);
        screens.add(screen4);

        // Only an AtlasV2Device from the pairing cache gets screen 2; any other device type, or no
        // cached device, keeps the three-page base.
        if (AtlasOobePairingCache.getDevice() instanceof AtlasV2Device) {
            screens.add(1, screen2); // 2nd screen
        }

        // Appended after the insertion above, so the lace-up screen is always last; for example, a
        // non-V2 device with this flag set pages through screens 1, 3, 4 and 5.
        if (AtlasUiManager.shouldDisplayLastEducationalScreen()) {
            screens.add(screen5);
        }

        pagerAdapter = new AtlasEducationPagerAdapter(getSupportFragmentManager(), screens);
        binding.viewPager.setAdapter(pagerAdapter);

        // now we need to handle edges since siblings will show on the left/right
        int margin = (int) getResources().getDimension(R.dimen.atlas_edu_pager_margin);
        // The page margin separates the pages, and equal left and right padding with clipping
        // turned off lets the neighbouring pages draw inside that padding.
        binding.viewPager.setPageMargin(margin);
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPadding(margin, 0, margin, 0);
    }


    /**
     * With four pages, pressing next on page index 2 moves to index 3. On index 3 the next index
     * is 4, which is not below getCount(), so the activity finishes with RESULT_OK.
     */
    public void onNextBtnClick(View view) {
        int nxtPgNum = binding.viewPager.getCurrentItem() + 1;
        if (nxtPgNum < pagerAdapter.getCount()) {
            binding.viewPager.setCurrentItem(nxtPgNum, true);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Only the first page asks for confirmation before leaving; any later page steps back one
        // page.
        if (binding.viewPager.getCurrentItem() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.ua_devices_atlas_education_exit_confirmation_msg))
                    .setPositiveButton(getString(R.string.ua_devices_atlas_education_exit_confirmation_button_positive), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Finishes with result code 1348, which differs from the RESULT_OK
                            // used after the last page.
                            setResult(1348);
                            finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.ua_devices_atlas_education_exit_confirmation_button_negative), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            AlertDialogUtil confirmExitDialog = new AlertDialogUtil(builder);
            confirmExitDialog.show();
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        }
    }
}
