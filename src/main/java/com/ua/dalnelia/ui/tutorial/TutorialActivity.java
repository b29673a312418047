package com.ua.dalnelia.ui.tutorial;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ua.dalnelia.ui.FragmentSpecifier;
import com.ua.dalnelia.ui.UiActivity;
import com.ua.zenvenix.device.R;

import java.util.List;

/**
 * A device's tutorial: its pages (from the subclass) in a pager, a right button in the action bar
 * (skip: this screen is its listener and closes), and a completion button on the last page that
 * closes the screen.
 */
public abstract class TutorialActivity extends UiActivity implements View.OnClickListener {

    private Button rightButton;
    private Button completionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ua_tutorial);
        setToolbarLayout(R.id.devices_toolbar);
        rightButton = findViewById(R.id.tutorial_action_bar_right_button);
        rightButton.setOnClickListener(this);
        completionButton = findViewById(R.id.tutorial_completion_button);
        completionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final List<FragmentSpecifier> pages = getTutorialFragmentList();
        ViewPager pager = findViewById(R.id.tutorial_view_pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position).createFragment();
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCompletionButton(position == pages.size() - 1);
            }
        });
        showCompletionButton(pages.size() <= 1);
    }

    /** The tutorial's pages, in order. */
    protected abstract List<FragmentSpecifier> getTutorialFragmentList();

    private void showCompletionButton(boolean show) {
        completionButton.setVisibility(show && completionButtonOnLast ? View.VISIBLE : View.GONE);
    }

    protected void showActionBarRightButton(boolean show) {
        rightButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void setActionBarRightButtonTypeface(Typeface typeface) {
        rightButton.setTypeface(typeface);
    }

    protected void setActionBarRightButtonText(@StringRes int textId) {
        rightButton.setText(textId);
    }

    protected void setActionBarRightButtonListener(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    protected void setCompletionButtonTypeface(Typeface typeface) {
        completionButton.setTypeface(typeface);
    }

    /** The action bar's right button (skip) ends the tutorial. */
    @Override
    public void onClick(View view) {
        finish();
    }

    private boolean completionButtonOnLast = true;

    /** Shows the action bar's back arrow with that icon. */
    protected void showBackButton(boolean show, @DrawableRes int iconId) {
        showBackButton(show);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(iconId);
        }
    }

    protected void setBackButtonListener(View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    /** Shows or hides the skip button (the action bar's right button). */
    protected void showSkipButton(boolean show) {
        showActionBarRightButton(show);
    }

    /** Whether the last page shows the completion button. */
    protected void showCompletionButtonOnLast(boolean show) {
        completionButtonOnLast = show;
        if (!show) {
            completionButton.setVisibility(View.GONE);
        }
    }
}
