/*
 * Shows the signed-in user's gear as a scrolling list with distance progress, retire and
 * reactivate controls and shop links. On every resume, loadData clears the adapter and fetches
 * gear from the network, falling back to cache. If no list reference is known yet, it first looks
 * up the current user on a background task and builds the reference from that user. Fetched gear
 * is filtered to items without a data source and sorted with active gear first. A null is then put
 * at index 0 so that the adapter draws the footwear-pairing row there. When nothing is left after
 * filtering, the whole screen is replaced by the welcome fragment.
 */
package com.velvadex.android.gear;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.activity.device.atlas.ShoeFirmwareIntegrationCallback;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.device.oobe.ShoeOobeActivity;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.support.SupportManager;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.gear.user.UserGearListRef;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class GearTrackerFragment extends Hilt_GearTrackerFragment {

    /**
     * Log prefix for the null-list error in loadUserGear.
     */
    private static final String TAG = GearTrackerFragment.class.getSimpleName();

    // request codes
    private static final int REQUEST_EDIT_GEAR = 1;

    // bundle params
    private static final String EXTRA_USER_GEAR_REF = "userGearRef";

    /*
     * Injections
     */
    @ForApplication
    @Inject UserManager userManager;

    @Inject SupportManager supportManager;
    @Inject UaExceptionHandler uaExceptionHandler;

    @ForApplication
    @Inject GearManager gearManager;

    @Inject DeviceManagerWrapper deviceManagerWrapper;
    @Inject PremiumManager premiumManager;


    @ForApplication @Inject ImageCache imageCache;
    @Inject DistanceFormat distanceFormat;

    // app params
    private EntityListRef userGearListRef;
    /**
     * Next-page reference from the most recent gear fetch; the adapter's getItem uses it to fetch
     * more rows as the user scrolls.
     */
    private EntityListRef<UserGear> userGearListRefNext;
    /**
     * Built once in onCreateSafe and kept across view recreation, so the list view is reattached
     * to the same adapter.
     */
    private MyGearTrackerAdapter adapter;
    @Inject ShoeFirmwareIntegrationCallback atlasFirmwareIntegrationCallback;
    @Inject ShoeOobeGearCallback atlasOobeGearCallback;

    // reactivate
    private MyUpdateUserGearLoader reactivateLoader;

    // ui
    private ListView list;
    /**
     * Hidden once the first gear fetch returns while the fragment is still added.
     */
    private ProgressBar progressBar;

    //========================================================//
    // FACTORY METHODS
    //========================================================//

    public static Bundle createArgs() {
        // Empty bundle: the screen needs no launch arguments, since it resolves the user itself.
        Bundle b = new Bundle();
        return b;
    }


    //========================================================//
    // LIFECYCLE METHODS
    //========================================================//

    @Override
    public void onCreateSafe(Bundle state) {
        super.onCreateSafe(state);
        adapter = new MyGearTrackerAdapter(getActivity());
        // Restoring the saved list reference lets loadData skip the current-user lookup after
        // recreation.
        if (state != null) {
            userGearListRef = state.getParcelable(EXTRA_USER_GEAR_REF);
        }
    }


    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle state) {

        // set page title
        getHostActivity().setContentTitle(R.string.myGear);

        // inflate view
        View view = inflater.inflate(R.layout.fragment_gear_tracker, container, false);

        // init ui
        Button addButton = (Button) view.findViewById(R.id.gearTrackerAddBtn);
        // The add flow returns to this fragment, so onResumeSafe reloads the list when the user
        // comes back.
        addButton.setOnClickListener(new MyOnAddGearClicked());
        list = (ListView) view.findViewById(R.id.gearTrackerList);
        list.setAdapter(adapter);
        progressBar = (ProgressBar) view.findViewById(R.id.mmfprogress);
        setHasOptionsMenu(true);


        // The ad pane is added as a child fragment only for accounts that premiumManager says
        // should see ads.
        if(premiumManager.showAds()) {

            GearZapposAdFragment zapposAdPaneFragment= new GearZapposAdFragment();

            getChildFragmentManager().beginTransaction()
                    .add(R.id.frameZappos, zapposAdPaneFragment).commit();
        }

        return view;
    }


    @Override
    public void onResumeSafe() {
        // Reloads on every resume, so edits made in the add, edit or reactivate flows show up on
        // return.
        loadData();
        // Re-enables the list, which the reactivate and replacement clicks disable.
        list.setEnabled(true);
        AtlasAnalyticsUtil.getPayload("shoe_button_tapped")
                .addProperty("entry_point", "gear_tracker")
                .addProperty("screen_name", "gear_tracker_home");
    }


    @Override
    public void onSaveInstanceStateSafe(Bundle out) {
        super.onSaveInstanceStateSafe(out);
        // Only the list reference is saved; the gear itself is fetched again after restore.
        out.putParcelable(EXTRA_USER_GEAR_REF, userGearListRef);
    }


    //========================================================//
    // METHODS
    //========================================================//

    /**
     * Loader to get the current user
     */
    private class MyGetCurrentUserLoader extends ExecutorTask<Void, Void, EntityRef<com.ua.zenvenix.user.User>> {

        @Override
        protected EntityRef<com.ua.zenvenix.user.User> onExecute(Void... data) {
            // Runs on the background side of the task, so the user lookup stays off the UI thread.
            return userManager.getCurrentUserRef();
        }


        @Override
        protected void onPostExecute(EntityRef<com.ua.zenvenix.user.User> userRef) {
            // The task can finish after the fragment is detached; the isAdded check keeps it from
            // touching the UI or starting a second fetch then.
            if (isAdded()) {
                // The reference is stored in the field, so later resumes and the saved state reuse
                // it instead of looking the user up again.
                userGearListRef = UserGearListRef.getBuilder().setUser(userRef).build();
                new MyUserGearLoader().execute(userGearListRef);
            }
        }

    }


    /**
     * Loads my gear
     */
    private class MyUserGearLoader extends ExecutorTask<EntityListRef, Void, EntityList<UserGear>> {

        @Override
        protected EntityList<UserGear> onExecute(EntityListRef... data) {
            // A null reference yields a null result without a network call.
            if (data[0] != null) {
                try {
                    // NETWORK_ELSE_CACHE tries the network first and serves cached gear when that
                    // fails.
                    return gearManager.fetchUserGear(data[0], CachePolicy.NETWORK_ELSE_CACHE);
                } catch (UaException e) {
                    uaExceptionHandler.handleException(e);
                    cancel();
                    return null;
                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(EntityList<UserGear> userGearList) {
            if (isAdded()) {
                progressBar.setVisibility(View.GONE);
                // onlyHasGearWithDataSources is also true for an empty list, so either case means
                // nothing would be shown, and the welcome screen is launched instead.
                if (userGearList.isEmpty() || onlyHasGearWithDataSources(userGearList)) {
                    launchWelcomeScreen();
                } else {
                    loadUserGear(userGearList);
                }
                // Stored after every fetch, including page fetches started from getItem, so paging
                // advances through the list.
                userGearListRefNext = userGearList.getNextPage();
            }
        }
    }


    private void loadUserGear(EntityList<UserGear> userGearList) {

        // This only logs; filterLists below returns an empty list for a null input.
        if (adapter.getItems() == null || userGearList.getAll() == null) {
            MmfLogger.error(TAG + ": Cannot filter null list");
        }

        //Filter off OOBE gear from the list.
        List<UserGear> filteredUserGear = filterLists(adapter.getItems(), userGearList.getAll());

        // Collections.sort is stable, so gear keeps its fetched order within the active and
        // retired groups.
        Collections.sort(filteredUserGear, new UserGearComparator());
        // Index 0 is kept for the pairing row. Example: [retired A, active B, retired C] sorts to
        // [B, A, C] and becomes [null, B, A, C]. The null is added only if the list is non-empty
        // and index 0 is not already null.
        if (filteredUserGear.size() > 0 && filteredUserGear.get(0) != null) {
            filteredUserGear.add(0, null);
        }
        // The first argument holds the adapter's current items, so rows already shown are kept
        // along with the new page.
        adapter.addItems(filteredUserGear, true);
    }

    // Merges both lists, keeping only gear that has no data source.
    // Returns an empty list if either list is null.
    List<UserGear> filterLists(List<UserGear> retiredGear, List<UserGear> notRetiredGear) {
        if ((retiredGear == null) || (notRetiredGear == null)) {
            return Collections.emptyList();
        }
        // Items from the first list come first, then items from the second, before sorting.
        List<UserGear> goodGear = new ArrayList<>();
        for (UserGear targetGear : retiredGear) {
            if (targetGear.getDataSourceRef() == null) {
                goodGear.add(targetGear);
            }
        }
        for (UserGear sourceGear : notRetiredGear) {
            if (sourceGear.getDataSourceRef() == null) {
                goodGear.add(sourceGear);
            }
        }
        return goodGear;
    }

    private class UserGearComparator implements Comparator<UserGear> {
        @Override
        public int compare(UserGear lhs, UserGear rhs) {
            Boolean lhsRetired = lhs.isRetired();
            Boolean rhsRetired = rhs.isRetired();
            // Compares the two Boolean values by reference rather than by value.
            if (rhsRetired == lhsRetired) {
                return 0;
            } else {
                // A retired left side sorts after an active right side, so active gear comes
                // first.
                return lhsRetired ? 1 : -1;
            }
        }
    }


    /**
     * Updates UserGear to reactivate it
     */
    private class MyUpdateUserGearLoader extends ExecutorTask<UserGear, Void, Void> {

        UserGear userGear;

        @Override
        protected void onPreExecute() {
            // Shows the toolbar spinner for the whole update; onPostExecute hides it.
            getHostActivity().showToolbarLoadingSpinner(true);
        }


        @Override
        protected Void onExecute(UserGear... gear) {
            // A null item skips the update, but onPostExecute still runs with a null userGear.
            if (gear[0] != null) {
                try {
                    userGear = gear[0];
                    // userGear already has its retired flag cleared by the click handler, so this
                    // update sends the reactivated state.
                    gearManager.updateUserGear(userGear.getRef(), userGear);
                } catch (UaException e) {
                    uaExceptionHandler.handleException(e);
                    cancel();
                    // Clearing the loader and refreshing the adapter re-enables the reactivate
                    // buttons, which getView enables only when no loader is set.
                    reactivateLoader = null;
                    adapter.notifyDataSetChanged();
                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void data) {
            // The toast and the move to the edit screen run only while attached; reactivateLoader
            // is cleared in either case.
            if (isAdded()) {
                getHostActivity().showToolbarLoadingSpinner(false);
                Toast.makeText(getActivity(), getString(R.string.gearReactivated), Toast.LENGTH_SHORT).show();
                // Opens the edit screen with the reactivated gear and a true flag in its
                // arguments, under REQUEST_EDIT_GEAR.
                getHostActivity().show(GearEditFragment.class, GearEditFragment.createArgs(userGear, true), GearTrackerFragment.this, REQUEST_EDIT_GEAR);
            }
            reactivateLoader = null;
        }
    }


    private void setGearClickListener(LinearLayout gearLayout, UserGear userGear) {
        // Retired rows get no listener here, so tapping the retired overlay's row does not open
        // the edit screen.
        if (!userGear.isRetired()) {
            gearLayout.setOnClickListener(new MyOnGearLayoutClicked(userGear));
        }
    }


    /**
     * Returns true when every item has a data source, and also for an empty list, so one gear
     * without a data source is enough to return false.
     */
    private boolean onlyHasGearWithDataSources(EntityList<UserGear> userGearList) {
        for (UserGear userGear : userGearList.getAll()){
            if (userGear.getDataSourceRef() == null) {
                return false;
            }
        }
        return true;
    }


    private void loadData() {
        // clear the adapter
        adapter.clear();

        // load data
        if (userGearListRef != null) {
            // A known reference skips the user lookup; otherwise MyGetCurrentUserLoader builds the
            // reference and starts this same fetch.
            new MyUserGearLoader().execute(userGearListRef);
        } else {
            new MyGetCurrentUserLoader().execute();
        }

        if (list != null) {
            list.setEnabled(true);
        }
    }


    private void launchWelcomeScreen() {
        if (isAdded()) {
            // Replaces the whole content frame, so this fragment leaves the screen rather than
            // showing an empty list.
            getFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new GearWelcomeFragment())
                    // fade transition
                    .setTransition(4099)
                    .commit();
        }
    }

    private void launchConnectedFootwearPairing() {
        analytics.trackGenericEvent("gear_tracker_pairing");

        // ShoeUiManager is configured through static setters, which must be called before the
        // pairing activity is started.
        ShoeUiManager.setDeviceManager(deviceManagerWrapper.getBaseDeviceManager());
        ShoeUiManager.setShoeOobeGearCallback(atlasOobeGearCallback);
        ShoeUiManager.setShoeOobeFirmwareIntegrationCallback(atlasFirmwareIntegrationCallback);

        // request code for the Atlas pairing flow
        startActivityForResult(new Intent(getContext(), ShoeOobeActivity.class),
                1020);
    }



    //========================================================//
    // LISTENERS
    //========================================================//

    /**
     * Direct user to add gear
     */
    private class MyOnAddGearClicked implements View.OnClickListener {

        /**
         * Opens the brand search screen with this fragment as the target for the result.
         */
        @Override
        public void onClick(View view) {
            // request code for adding gear
            getHostActivity().show(GearSearchBrandFragment.class, GearSearchBrandFragment.createArgs(),
                    GearTrackerFragment.this, 64259);
        }

    }


    /**
     * Direct user to Connected Footwear pairing flow
     */
    private class MyConnectedFootwearClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            launchConnectedFootwearPairing();
        }
    }


    /**
     * Direct user to edit gear
     */
    private class MyOnGearLayoutClicked implements View.OnClickListener {

        private final UserGear userGear;


        public MyOnGearLayoutClicked(UserGear userGear) {
            this.userGear = userGear;
        }

        @Override
        public void onClick(View view) {
            // Checked again at click time, since the gear object can be retired after the listener
            // was attached.
            if (!userGear.isRetired()) {
                getHostActivity().show(GearEditFragment.class, GearEditFragment.createArgs(userGear),
                        GearTrackerFragment.this, REQUEST_EDIT_GEAR);
            }
        }

    }


    private class MyOnReactivateClicked implements View.OnClickListener {

        private UserGear userGear;


        public MyOnReactivateClicked(UserGear userGear) {
            this.userGear = userGear;
        }

        @Override
        public void onClick(View view) {
            // Only one reactivation at a time: while a loader is set, further taps are ignored.
            if (reactivateLoader == null) {
                list.setEnabled(false);
                view.setEnabled(false);
                // The flag is cleared locally before the network update, and the update then sends
                // this modified object.
                userGear.setRetired(false);
                reactivateLoader = new MyUpdateUserGearLoader();
                reactivateLoader.execute(userGear);
            }
        }
    }


    private class MyOnReplacementClicked implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            list.setEnabled(false);
            // Only MALE and FEMALE open a buy page; any other value does nothing, and the list
            // stays disabled until the next resume.
            switch(userManager.getCurrentUser().getGender()) {
                case MALE:
                    WebViewFragment.showBuyGearMale(getHostActivity());
                    break;
                case FEMALE:
                    WebViewFragment.showBuyGearFemale(getHostActivity());
                    break;
            }
        }

    }


    private class MyOnShopUnderArmourClicked implements View.OnClickListener {
        private final String productUrl;

        public MyOnShopUnderArmourClicked(String productUrl) {
            this.productUrl = productUrl;
        }

        @Override
        public void onClick(View view) {
            String urlShopUnderArmour;
            // Uses the gear's product URL when present; otherwise it uses the app's configured
            // buy-gear URL.
            if(productUrl != null){
                urlShopUnderArmour = productUrl;
            } else {
                urlShopUnderArmour = appConfig.getBuyGearUrl();
            }

            // An ACTION_VIEW intent lets the system choose which app opens the web link.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(Uri.parse(urlShopUnderArmour));
            startActivity(goToMarket);
        }
    }


    private class MyOnShopZapposClicked implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The URL comes from appConfig; getView shows this button only when that URL is
            // non-empty.
            String zapposUrl = appConfig.getZapposShopUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(zapposUrl));
            startActivity(intent);

        }
    }

    //========================================================//
    // UI
    //========================================================//

    private class MyGearTrackerAdapter extends ListAdapter<UserGear> {

        public MyGearTrackerAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {


            // Connected Footwear placement logic
            if(position == 0) {
                // Position 0 always holds the null pairing slot, so this inflates a fresh pairing
                // row and returns before any gear is read.
                view = inflater.inflate(R.layout.gear_tracker_connected_footwear_item, parent, false);
                view.setOnClickListener(new MyConnectedFootwearClickedListener());
                return view;
            }
            Holder holder;
            // Pairing rows carry no tag, so a recycled pairing view is not reused as a gear row; a
            // fresh item layout is inflated instead.
            if (view == null || view.getTag() == null) {
                view = inflater.inflate(R.layout.gear_tracker_item, parent, false);
                holder = new Holder();
                holder.gearLayout = (LinearLayout)view.findViewById(R.id.gearLayout);
                holder.gearBrand = (TextView)view.findViewById(R.id.gearTrackerBrand);
                holder.gearName = (TextView)view.findViewById(R.id.gearTrackerName);
                holder.gearNickname = (TextView)view.findViewById(R.id.gearTrackerNickname);
                holder.gearImage = (ImageView)view.findViewById(R.id.gearTrackerImage);
                holder.gearProgress = (ProgressBar)view.findViewById(R.id.gearTrackerProgress);
                holder.remainingDistance = (TextView)view.findViewById(R.id.gearTrackerRemainingDistance);
                holder.maxDistance = (TextView)view.findViewById(R.id.gearTrackerMaxDistance);
                holder.remainingUnit = (TextView)view.findViewById(R.id.gearTrackerUnitLeft);
                holder.distanceUnit = (TextView)view.findViewById(R.id.gearTrackerDistanceUnit);
                holder.startDate = (TextView)view.findViewById(R.id.gearTrackerStartDate);
                holder.gearRetiredOverlay = (ViewGroup)view.findViewById(R.id.gearTrackerRetired);
                holder.gearReactivate = (Button) view.findViewById(R.id.gearTrackerReactivate);
                holder.gearReplacement = (Button) view.findViewById(R.id.gearTrackerFindReplacement);
                holder.shopButton = (Button) view.findViewById(R.id.shopZapposButton);

                // The holder is stored as the tag so recycled rows skip the findViewById lookups.
                view.setTag(holder);
            } else {
                holder = (Holder)view.getTag();
            }

            // set ui
            final UserGear userGear = getItem(position);

            setGearClickListener(holder.gearLayout, userGear);
            // Brand, model and nickname are set only when the gear details are present.
            if (userGear != null && userGear.getGear() != null) {
                setGearClickListener(holder.gearLayout, userGear);

                // base params
                String userName = userGear.getName();
                String model = userGear.getGear().getModel();
                holder.gearBrand.setText(userGear.getGear().getBrand());
                holder.gearName.setText(model);

                // Set nickname only if the name of the gear is not the model name or blank
                if (userName != null &&
                        model != null &&
                        !userName.toLowerCase().equals(model.toLowerCase()) &&
                        !userGear.getName().trim().isEmpty()) {
                    // A nickname is shown when it differs from the model ignoring case and is not
                    // blank. Example: name "Race day" and model "SpeedForm" show "\"Race day\"",
                    // while "speedform" hides the nickname.
                    holder.gearNickname.setVisibility(View.VISIBLE);
                    holder.gearNickname.setText(String.format("\"%s\"", userGear.getName()));
                } else {
                    holder.gearNickname.setVisibility(View.GONE);
                }
            }

            // progress params
            double remaining = userGear.getTargetDistance() - userGear.getCurrentDistance();
            LocalDate uaDate = userGear.getPurchaseDate();

            // Only year, month and day are set, so the time of day stays as Calendar.getInstance
            // returned it; only the date is formatted below.
            Calendar calendar = Calendar.getInstance();
            calendar.set(uaDate.getYear(), uaDate.getMonth(), uaDate.getDayOfMonth());

            // Labels, units and the max distance follow the user's metric or imperial setting
            // through distanceFormat.
            if (!distanceFormat.useImperialForDistance()) {
                holder.remainingUnit.setText(String.format(getString(R.string.distanceLeft), getString(R.string.kmText)));
                holder.distanceUnit.setText(R.string.kmText);
                holder.maxDistance.setText(String.format(getString(R.string.maxKm), distanceFormat.formatNoDecimal(userGear.getTargetDistance())));
            } else {
                holder.remainingUnit.setText(String.format(getString(R.string.distanceLeft), getString(R.string.mileText)));
                holder.distanceUnit.setText(R.string.mileText);
                holder.maxDistance.setText(String.format(getString(R.string.maxMi), distanceFormat.formatNoDecimal(userGear.getTargetDistance())));
            }

            holder.startDate.setText(DateFormat.format(Utils.getLocalizedDateFormat("yyyy/MM/dd"), calendar));
            // intValue truncates. Example: a 499.7 target and 120.9 current give a bar max of 499
            // and progress of 120.
            holder.gearProgress.setMax(userGear.getTargetDistance().intValue());
            holder.gearProgress.setProgress(userGear.getCurrentDistance().intValue());

            holder.remainingDistance.setVisibility(View.VISIBLE);
            // Distance past the target is shown as zero rather than a negative number. Example:
            // target 500 and current 520 give -20, so the zero string is shown.
            holder.remainingDistance.setText(remaining < 0 ? getString(R.string.zero) : distanceFormat.formatNoDecimal(remaining));

            if (userGear.isRetired()) {
                holder.gearRetiredOverlay.setVisibility(View.VISIBLE);
                // Reactivate is enabled only when no reactivation is running, which matches the
                // guard in MyOnReactivateClicked.
                holder.gearReactivate.setEnabled(reactivateLoader == null);
                holder.gearReactivate.setOnClickListener(new MyOnReactivateClicked(userGear));
            } else {
                holder.gearRetiredOverlay.setVisibility(View.GONE);
                // Clearing the listener matters because rows are recycled: a view that once showed
                // retired gear would otherwise keep its old handler.
                holder.gearReactivate.setOnClickListener(null);
            }

            // The find-replacement button is shown only for gear with a SKU.
            if (userGear.getGear() != null && userGear.getGear().getSku() != null) {
                holder.gearReplacement.setOnClickListener(new MyOnReplacementClicked());
                holder.gearReplacement.setVisibility(View.VISIBLE);
            } else {
                holder.gearReplacement.setOnClickListener(null);
                holder.gearReplacement.setVisibility(View.GONE);
            }


            // image
            imageCache.loadImage(holder.gearImage, userGear.getGear().getPhotoUrl());

            // A brand that matches the string resource exactly, case included, gets the brand shop
            // link; other brands get the alternative shop link, or no button when its configured
            // URL is empty or null.
            if (userGear.getGear() != null
                    && userGear.getGear().getBrand().equals(getString(R.string.under_armour))) {
                holder.shopButton.setVisibility(View.VISIBLE);
                holder.shopButton.setText(getString(R.string.shopUnderArmour));
                holder.shopButton.setOnClickListener(new MyOnShopUnderArmourClicked(userGear.getGear().getProductUrl()));
            } else if(TextUtils.isEmpty(appConfig.getZapposShopUrl())){
                holder.shopButton.setVisibility(View.GONE);
            } else {
                holder.shopButton.setVisibility(View.VISIBLE);
                holder.shopButton.setText(getString(R.string.zappos));
                holder.shopButton.setOnClickListener(new MyOnShopZapposClicked());
            }

            return view;
        }

        /**
         * A next-page fetch starts when the row ten from the end is requested and a next page
         * exists. Example: with 30 items, it starts at position 20; with fewer than 10 items, it
         * never starts.
         */
        @Override
        public UserGear getItem(int position) {
            // need to load more data?
            if (position == getItems().size() - 10 && userGearListRefNext != null) {
                new MyUserGearLoader().execute(userGearListRefNext);
            }

            return getItems().get(position);
        }


        /**
         * UI holder
         */
        private class Holder {
            /**
             * Views of one gear row, looked up once per inflated layout and reused as rows are
             * recycled.
             */
            LinearLayout gearLayout;
            TextView gearBrand;
            TextView gearName;
            TextView gearNickname;
            ImageView gearImage;
            ProgressBar gearProgress;
            TextView remainingDistance;
            TextView maxDistance;
            TextView startDate;
            TextView remainingUnit;
            TextView distanceUnit;
            Button shopButton;
            ViewGroup gearRetiredOverlay;
            Button gearReactivate;
            Button gearReplacement;
        }

    }


    @Override
    public String getAnalyticsKey() {
        // Uses the same screen name that onResumeSafe puts in its analytics payload.
        return "gear_tracker_home";
    }

    @Override
    protected boolean showNotificationsMenuIcon() {
        return true;
    }
}
