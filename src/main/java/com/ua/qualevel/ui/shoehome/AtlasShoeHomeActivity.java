/*
 * Shoe home screen: a paging set of the member's shoe cards, with a toolbar, an optional shoe
 * guide entry and a hidden debug tool. It implements both the MVP view and the fragments'
 * listener. Card actions are forwarded to the presenter, and the shoe lists, stats, workouts and
 * connection states the presenter sends back are passed on to the pager adapter. Presenter
 * callbacks are registered in onResume and removed in onPause. Child screens are opened for result
 * with codes 1001 (details) and 1020 (upsell). onActivityResult then refreshes a card, reloads the
 * list, or finishes this screen and passes the result code up.
 */
package com.ua.qualevel.ui.shoehome;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ua.qualevel.control.shoehome.AtlasShoe;
import com.ua.qualevel.control.shoehome.AtlasShoeHomeJumpBaseline;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasFontHelper;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.debugtool.AtlasDebugToolActivity;
import com.ua.qualevel.ui.oobe.AtlasUpsellActivity;
import com.ua.qualevel.ui.oobe.firmware.AtlasFirmwareActivity;
import com.ua.qualevel.ui.settings.AtlasDetailActivity;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ui.UiCircularPageIndicator;

import java.util.List;
import java.util.Map;

/**
 * Controls for the shoe home screen.
 */
public class AtlasShoeHomeActivity extends AppCompatActivity implements AtlasShoeHomeContract.View, AtlasShoeHomeFragment.ShoeHomeListener
{
    private static final String TAG = AtlasShoeHomeActivity.class.getSimpleName();
    /**
     * Intent extra holding the user gear id of the shoe whose page should open first. It is passed
     * as is to presenter.onLoad.
     */
    public static final String SELECTED_SHOE_ID = "selectedShoeUserGearId";
    public static final String ENTRY_POINT_KEY = "entryPoint";
    /**
     * Number of taps on the debug button that reveals the hidden debug entry. The reveal happens
     * on exactly this tap.
     */
    public static final int CLICK_THRESHOLD = 5;
    private String selectedShoeId;
    private AtlasShoeHomePagerAdapter pagerAdapter;
    private AtlasShoeHomeContract.Presenter presenter;
    private ViewPager viewPager;
    private UiCircularPageIndicator pagerIndicator;
    private TextView shoeGuideLabel;
    private TextView shoeGuideCopy;
    private View shoeGuideButton;
    private TextView shoeHomeDebug;
    private View shoeHomeDebugButton;
    private String entryPoint;
    private Toolbar toolbar;
    private View toolbarShadow;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_atlas_shoe_home);

        // Pull entryPoint and selectedShoeId from bundle.
        // EntryPoint is used for analytics while selectedShoeId determines the shoe home initial view pager page.
        final Bundle bundle = getIntent().getExtras();
        // With no extras, both fields stay null. If extras exist but lack the entry point,
        // analytics receive "Empty" instead.
        if (bundle != null)
        {
            this.entryPoint = bundle.getString(ENTRY_POINT_KEY, "Empty");
            this.selectedShoeId = bundle.getString(SELECTED_SHOE_ID);
        }
        else
        {
            DeviceLog.warn(TAG + ": Bundle is null");
        }

        // Built from the shoe and workout managers held by the shoe home loader. onLoad is called
        // only after the pager adapter is attached, because showAtlasShoeHome writes into the
        // adapter.
        this.presenter = new AtlasShoeHomePresenter(this, AtlasUiManager.getAtlasShoeHomeLoader().getShoeManager(),
                AtlasUiManager.getAtlasShoeHomeLoader().getAtlasShoeWorkoutManager());

        this.viewPager = (ViewPager) findViewById(R.id.atlas_shoe_home_view_pager);
        this.viewPager.addOnPageChangeListener(new ShoeHomeSwipeListener());
        this.pagerAdapter = new AtlasShoeHomePagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(pagerAdapter);
        this.pagerIndicator = (UiCircularPageIndicator) findViewById(R.id.atlas_shoe_home_pager_indicator);

        setupToolbar();
        setupShoeGuide();

        // The contract allows a null id, which is the case when no extras arrived. The index of
        // the page to show comes back through showAtlasShoeHome.
        this.presenter.onLoad(this.selectedShoeId);

        this.shoeHomeDebug = (TextView) findViewById(R.id.shoe_home_debug);
        this.shoeHomeDebugButton = findViewById(R.id.shoe_debug_button);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Attached here rather than in onCreate. This re-arms the hidden button after it clears
        // its own listener. The debug listener is a field, so its tap count survives pause and
        // resume.
        this.shoeHomeDebugButton.setOnClickListener(this.debugToolClickListener);
        this.shoeHomeDebug.setOnClickListener(this.hiddenButtonClickListener);

        // Each register here pairs with an unregister in onPause, so presenter callbacks reach
        // this view only between resume and pause.
        presenter.registerConnectionCallback();
        presenter.registerWorkoutCallback();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        presenter.onPause();
        presenter.unregisterConnectionCallback();
        presenter.unregisterWorkoutCallback();
    }

    @Override
    public void trackAnalytics(final Map<String, Object> dataDictionary)
    {
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Sets the connection state to no_bluetooth when the device has no adapter or Bluetooth is
        // off; otherwise any value the caller put in is kept. The caller's map is changed in place
        // before being sent.
        if (bluetoothAdapter == null || !BleUtil.getBluetoothAdapter(this).isEnabled())
        {
            dataDictionary.put("shoe_connection_state", "no_bluetooth");
        }
        dataDictionary.put("entry_point", this.entryPoint);
        AtlasAnalyticsUtil.trackViewAnalytics("screen_viewed", dataDictionary);
    }

    @Override
    public void showAtlasShoeHome(final List<AtlasShoe> atlasShoes, final int selectedShoe, final boolean isMetric)
    {
        // The adapter receives the new list before the pager moves, so the selected index points
        // to a page that exists.
        pagerAdapter.updateAtlasShoeList(atlasShoes, isMetric);
        setViewPager(atlasShoes, selectedShoe);
    }

    @Override
    public void updateAtlasShoe(final AtlasShoe atlasShoe)
    {
        pagerAdapter.updateAtlasShoe(atlasShoe);
    }

    @Override
    public void updateAtlasShoeStats(final AtlasShoe atlasShoe, final Exception error)
    {
        // Forwarded only when the adapter exists. The error object is passed along unchanged with
        // the shoe.
        if (pagerAdapter != null)
        {
            pagerAdapter.updateAtlasShoeStats(atlasShoe, error);
        }
    }

    @Override
    public void updateAtlasWorkouts(final AtlasShoe atlasShoe, final List<AtlasShoeWorkout> atlasWorkouts, final Exception error)
    {
        if (pagerAdapter != null)
        {
            pagerAdapter.updateAtlasShoeWorkouts(atlasShoe, atlasWorkouts, error);
        }
    }

    @Override
    public void showJumpBaseline(final AtlasShoeHomeJumpBaseline atlasShoeHomeJumpBaseline)
    {
    }


    @Override
    public void showConnecting(final AtlasShoe shoe)
    {
    }

    @Override
    public void showConnected(final AtlasShoe shoe)
    {
        if (pagerAdapter != null)
        {
            pagerAdapter.showConnected(shoe);
        }
    }

    @Override
    public void showDisconnected(final AtlasShoe shoe)
    {
        if (pagerAdapter != null)
        {
            pagerAdapter.showDisconnected(shoe);
        }
    }

    @Override
    public void showSyncing(final AtlasShoe shoe)
    {
        pagerAdapter.showSyncing(shoe);
    }

    @Override
    public void showNotSyncing(final AtlasShoe shoe)
    {
        pagerAdapter.showNotSyncing(shoe);
    }

    @Override
    public void showRetired()
    {
    }

    @Override
    public void connect(final AtlasShoe shoe)
    {
        presenter.onConnect(shoe);
    }

    @Override
    public boolean isConnected(final AtlasShoe shoe)
    {
        return presenter.isConnected(shoe);
    }

    @Override
    public void onSyncButtonPressed(final AtlasShoe shoe)
    {
        presenter.onSync(shoe);
    }

    @Override
    public void fetchWorkoutsForShoe(final AtlasShoe shoe)
    {
        presenter.fetchLifeStats(shoe);
        presenter.fetchWorkouts(shoe);
    }

    @Override
    public void onDetailsButtonPressed(final AtlasShoe shoe, final boolean isConnected)
    {
        final Intent detailsIntent = new Intent(this, AtlasDetailActivity.class);

        detailsIntent.putExtra("atlasShoe", shoe);
        detailsIntent.putExtra("entryPoint", entryPoint);
        detailsIntent.putExtra("connectionState", isConnected);
        detailsIntent.putExtra("userUnits", pagerAdapter.isMetric());

        // Request code 1001 sends the result back to onDetailActivityReturn. The units flag is
        // taken from the adapter, so the details screen uses the same units as the cards.
        startActivityForResult(detailsIntent, 1001);
    }

    @Override
    public void onViewAllWorkoutsPressed(final AtlasShoe shoe)
    {
    }

    @Override
    public void onReactivate(final AtlasShoe atlasShoe)
    {
        final Intent detailsIntent = new Intent(this, AtlasUpsellActivity.class);
        // Same request code as the toolbar's add-shoe action, so returning from either one closes
        // this screen with the upsell result.
        startActivityForResult(detailsIntent, 1020);
    }

    @Override
    public void lastWorkoutClicked(final Context context, final AtlasShoeWorkout atlasShoeWorkout)
    {
        presenter.lastWorkoutClicked(context, atlasShoeWorkout);
    }

    private void setViewPager(final List<AtlasShoe> shoeList, final int selectedShoe)
    {
        // The page indicator is wired only when there is more than one shoe; with a single shoe it
        // stays unset.
        if (shoeList.size() > 1)
        {
            pagerIndicator.setUiPageViewController(this.viewPager, R.drawable.selected_shoe_home_indicator, R.drawable.unselected_shoe_home_indicator);
            viewPager.setCurrentItem(selectedShoe);
        }
        viewPager.setCurrentItem(selectedShoe);
    }

    @Override
    public void showRequiredFirmwareUpdate(final AtlasShoe shoe)
    {
        final Intent intent = new Intent(this, AtlasFirmwareActivity.class);
        // Started without a request code, so no result returns here and this screen stays
        // underneath the firmware screen.
        intent.putExtra("firmwareDevice", shoe.getDevice());
        intent.putExtra("firmwareVersion", shoe.getFirmwareVersion());
        intent.putExtra("firmwareUpdateRequired", true);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            case 1001: // Returning from Shoe Details screen.
            {
                onDetailActivityReturn(resultCode, data);

                break;
            }
            case 1020: // Returning from Upsell screen
            {
                // Zero animations make the close immediate. The upsell result code is forwarded to
                // whichever screen opened this one.
                overridePendingTransition(0, 0);
                setResult(resultCode);
                finish();
                break;
            }
            default:
            {
                // Do nothing
                break;
            }
        }
    }

    private void onDetailActivityReturn(final int resultCode, final Intent data)
    {
        switch (resultCode)
        {
            // The updated shoe comes back in the data, so this case requires data to be present.
            // Only that shoe's card is refreshed.
            case RESULT_OK:
            {
                // Update Shoe card
                final AtlasShoe shoe = data.getParcelableExtra("atlasShoe");
                updateAtlasShoe(shoe);

                break;
            }

            // The code is forwarded without data, and this screen closes.
            case 100:
            {
                // Pass the result code on.
                setResult(resultCode);
                finish();
                break;
            }

            // Unlike code 100, the returned data is forwarded along with the code before this
            // screen closes.
            case 2002:
            {
                // Pass the result code with data
                setResult(resultCode, data);
                finish();
                break;
            }

            // Reloads the whole shoe list and starts on the returned shoe, selected by its user
            // gear id.
            case 2003:
            {
                final AtlasShoe shoe = data.getParcelableExtra("atlasShoe");
                presenter.onLoad(shoe.getUserGearId());
                break;
            }

            default:
            {
                // Do nothing
                break;
            }
        }
    }

    private void setupToolbar()
    {
        this.toolbar = (Toolbar) findViewById(R.id.atlas_shoe_home_toolbar);
        this.toolbarShadow = findViewById(R.id.atlas_shoe_home_toolbar_shadow);

        this.toolbar.setLogo(R.drawable.ua_record_black);
        this.toolbar.setNavigationIcon(R.drawable.close_on_white);
        // Every menu item click goes to AddShoeClickListener, which ignores which item was tapped
        // and opens the upsell screen.
        this.toolbar.inflateMenu(R.menu.shoe_home_add_shoe);

        this.toolbar.setTitle("");
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                onBackPressed();
            }
        });
        this.toolbar.setOnMenuItemClickListener(new AddShoeClickListener());

        setupScrollListener();
    }

    private void setupShoeGuide()
    {
        shoeGuideButton = findViewById(R.id.atlas_shoe_home_shoe_guide_button);
        // The guide entry appears only when the UI manager flag allows it. Otherwise its label
        // views are never looked up or styled.
        if (AtlasUiManager.isShouldDisplayShoeGuideButton())
        {
            shoeGuideButton.setVisibility(View.VISIBLE);
            shoeGuideLabel = (TextView) findViewById(R.id.atlas_shoe_home_shoe_guide_label);
            shoeGuideCopy = (TextView) findViewById(R.id.atlas_shoe_home_shoe_guide_copy);

            shoeGuideButton.setOnClickListener(new ShoeGuideClickListener());

            setHeavyFont(shoeGuideCopy);
            setRegularFont(shoeGuideLabel);
        }
        else
        {
            shoeGuideButton.setVisibility(View.GONE);
        }
    }

    private void setupScrollListener()
    {
        final ScrollView scrollView = (ScrollView) findViewById(R.id.atlas_shoe_home_scroll_view);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
        {
            @Override
            public void onScrollChanged()
            {
                // The shadow shows whenever the content is scrolled away from the top and is
                // hidden again at the top.
                if (scrollView.getScrollY() == 0)
                {
                    setToolbarElevated(false);
                }
                else
                {
                    setToolbarElevated(true);
                }
            }
        });
    }

    private void setToolbarElevated(final boolean shouldElevate)
    {
        if (shouldElevate)
        {
            toolbarShadow.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE rather than GONE keeps the shadow's space, so toggling it does not shift
            // the layout.
            toolbarShadow.setVisibility(View.INVISIBLE);
        }
    }

    private void setHeavyFont(final TextView... views)
    {
        final Context context = getApplicationContext();
        final AtlasFontHelper fontHelper = AtlasFontHelper.getInstance();
        for (TextView view : views)
        {
            view.setTypeface(fontHelper.getArmourBlackTypeface(context));
        }
    }

    private void setRegularFont(final TextView... views)
    {
        final Context context = getApplicationContext();
        final AtlasFontHelper fontHelper = AtlasFontHelper.getInstance();
        for (TextView view : views)
        {
            view.setTypeface(fontHelper.getRegularTypeface(context));
        }
    }

    private class ShoeHomeSwipeListener extends ViewPager.SimpleOnPageChangeListener
    {
        @Override
        public void onPageSelected(final int position)
        {
            // Records one swipe event for each newly selected page. The position itself is not
            // sent.
            AtlasAnalyticsUtil.trackActionAnalytics("shoe_home_swiped", "screen_name", "shoe_home");
        }
    }

    private class ShoeGuideClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(final View view)
        {
            AtlasAnalyticsUtil.trackActionAnalytics("shoe_guide_entry", "screen_name", "shoe_guide");

            Intent intent = new Intent(AtlasShoeHomeActivity.this, AtlasShoeGuideWebActivity.class);
            startActivity(intent);
        }
    }

    private class AddShoeClickListener implements Toolbar.OnMenuItemClickListener
    {
        @Override
        public boolean onMenuItemClick(final MenuItem item)
        {
            AtlasAnalyticsUtil.trackActionAnalytics("add_shoe_tapped", "screen_name", "shoe_home");

            startActivityForResult(new Intent(AtlasShoeHomeActivity.this, AtlasUpsellActivity.class), 1020);
            return true;
        }
    }

    private View.OnClickListener debugToolClickListener = new View.OnClickListener()
    {
        // Counts taps for the life of the activity and is never reset.
        private int numOfClicks = 0;

        @Override
        public void onClick(final View v)
        {
            numOfClicks = numOfClicks + 1;
            // Because the test is equality, the reveal runs once, on the fifth tap. Later taps
            // only raise the count.
            if (numOfClicks == CLICK_THRESHOLD)
            {
                shoeHomeDebug.setVisibility(View.VISIBLE);
            }
        }
    };

    private View.OnClickListener hiddenButtonClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(final View v)
        {
            final Intent intent = AtlasDebugToolActivity.getIntent(v.getContext());
            startActivity(intent);
            // Clears its own listener after launching, so repeated taps cannot open several debug
            // screens. onResume attaches it again when the user returns.
            v.setOnClickListener(null);
        }
    };
}
