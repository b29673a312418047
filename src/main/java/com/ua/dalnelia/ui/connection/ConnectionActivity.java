package com.ua.dalnelia.ui.connection;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ua.dalnelia.ui.FragmentSpecifier;
import com.ua.dalnelia.ui.TimedEventCallback;
import com.ua.dalnelia.ui.TimedEventController;
import com.ua.dalnelia.ui.UiActivity;
import com.ua.zenvenix.device.R;

import java.util.List;
import java.util.Map;

/**
 * A device screen made of steps: each step is a fragment ({@link FragmentSpecifier}) shown under
 * the header the subclass gives for it, with a button and a progress bar below.
 */
public abstract class ConnectionActivity extends UiActivity implements BaseConnectionFragmentListener {

    private Map<String, FragmentSpecifier> connectionFragments;
    private String firstFragmentTag;

    private FrameLayout headerFrame;
    private Button button;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ua_connection);
        Toolbar toolbar = findViewById(R.id.connection_toolbar);
        setSupportActionBar(toolbar);
        headerFrame = findViewById(R.id.header_frame);
        button = findViewById(R.id.connection_button);
        progressBar = findViewById(R.id.connection_progress_bar);
    }

    /** The steps by tag, and the tag of the one {@link #startConnectionFlow()} shows. */
    protected void setConnectionFragmentSpecifiers(Map<String, FragmentSpecifier> fragments, String firstTag) {
        connectionFragments = fragments;
        firstFragmentTag = firstTag;
    }

    /** Shows the first step. */
    protected void startConnectionFlow() {
        showFragment(connectionFragments.get(firstFragmentTag));
    }

    protected void showFragment(FragmentSpecifier specifier) {
        View header = getHeaderForFragment(specifier);
        headerFrame.removeAllViews();
        if (header != null) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            headerFrame.addView(header);
        }
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.connection_fragment_container);
        if (current != null && specifier.getTag() != null && specifier.getTag().equals(current.getTag())) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.connection_fragment_container, specifier.createFragment(), specifier.getTag())
                .commitNow();
    }

    /** The view shown above the step, or null for none. */
    protected View getHeaderForFragment(FragmentSpecifier specifier) {
        return null;
    }

    protected abstract void startConnectionProcess();

    protected abstract void completeProcess();

    protected void showActionBar(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (show) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    protected void showBackButton(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }

    protected void showActionBarRightButton(boolean show) {
        View rightButton = findViewById(R.id.connection_action_bar_right_button);
        rightButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void showButton(boolean show) {
        button.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void setButtonText(@StringRes int textId) {
        button.setText(textId);
    }

    protected void setButtonTypeface(Typeface typeface) {
        button.setTypeface(typeface);
    }

    protected void setButtonListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    protected void showProgressBar(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // the troubleshooting pages shown in turn when a connection takes too long.
    private List<FragmentSpecifier> troubleshootingFragments;
    private long troubleshootingInterval;
    private int troubleshootingIndex;
    private final TimedEventController uiTimer = new TimedEventController();

    /** The pages shown, one every interval, once the time given to {@link #startUiTimer} has passed. */
    protected void setTroubleshootingFragmentSpecifiers(List<FragmentSpecifier> fragments, long interval) {
        troubleshootingFragments = fragments;
        troubleshootingInterval = interval;
    }

    /** Shows the step of that tag. */
    protected void setConnectionFragment(String tag) {
        showFragment(connectionFragments.get(tag));
    }

    /** Shows the troubleshooting pages if the connection has not moved on within that time. */
    protected void startUiTimer(long timeMs) {
        troubleshootingIndex = 0;
        uiTimer.startTimer(timeMs, new TimedEventCallback() {
            @Override
            public void timerEventTriggered() {
                if (troubleshootingFragments == null || troubleshootingFragments.isEmpty()) {
                    uiTimer.stopTimer();
                    return;
                }
                showFragment(troubleshootingFragments.get(troubleshootingIndex % troubleshootingFragments.size()));
                troubleshootingIndex++;
                if (troubleshootingIndex == 1) {
                    uiTimer.startTimer(troubleshootingInterval, this);
                }
            }
        });
    }

    protected void stopUiTimer() {
        uiTimer.stopTimer();
    }

    /** Leaves the troubleshooting pages: the flow's own steps are shown again. */
    protected void resumeConnectionFlow() {
        uiTimer.stopTimer();
    }

    protected void callCompleteProcessOnClick() {
        setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completeProcess();
            }
        });
    }

    protected void startConnectionProcessOnClick() {
        setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startConnectionProcess();
            }
        });
    }

    /** The step shown now. */
    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.connection_fragment_container);
    }

    @Override
    public void onFragmentButtonSelected(Fragment fragment) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        uiTimer.pauseTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        uiTimer.resumeTimer();
    }

    /** Shows the troubleshooting pages side by side (swiped in turn), each under its own header. */
    protected void startTroubleshootingFlow() {
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.connection_troubleshooting_pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return troubleshootingFragments.get(position).createFragment();
            }

            @Override
            public int getCount() {
                return troubleshootingFragments.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showHeader(getHeaderForFragment(troubleshootingFragments.get(position)));
            }
        });
        ViewGroup container = findViewById(R.id.connection_fragment_container);
        container.removeAllViews();
        container.addView(pager);
        showHeader(getHeaderForFragment(troubleshootingFragments.get(0)));
    }

    private void showHeader(View header) {
        headerFrame.removeAllViews();
        if (header != null) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            headerFrame.addView(header);
        }
    }
}
