/*
 * Feeds a RecyclerView that lists health apps, remote service connections and hardware sensors,
 * split into a recent section and an add section. addConnectionDevices rebuilds the single
 * dataItems list from the injected managers and the caller's connection types, then sorts it with
 * AdapterDataItem.compareTo. Every positional method reads that same list, so it must stay sorted
 * and match what was last notified: getItemViewType, onBindViewHolder, the click listeners and the
 * index lookup. Item type ints double as view types and choose the holder built in
 * onCreateViewHolder. Clicks pass from holders through the inner listener classes to the Listener
 * given to init.
 */
package com.velvadex.android.activity.device.connection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper;
import com.velvadex.android.activity.device.AtlasDevicesViewHolder;
import com.velvadex.android.activity.device.DevicesViewHolder;
import com.velvadex.android.activity.device.HealthConnectViewHolder;
import com.velvadex.android.activity.device.RemoteConnectionViewHolder;
import com.velvadex.android.activity.device.SHealthViewHolder;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sync.healthconnect.HealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.ui.HeaderViewHolderSimple;
import com.velvadex.android.ui.view.BaseRecyclerAdapter;
import com.velvadex.android.ui.view.BaseViewHolder;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.remoteconnection.RemoteConnection;
import com.ua.zenvenix.remoteconnection.RemoteConnectionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.IllegalStateThrowerD;
import unnamed.ThrowIllegalStateNumber;

/**
 * Adapter for the list of connections
 * - first, show any connections we have and want to see
 * - second, show connections we don't have
 */
public class ConnectionAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Each constant is both an item's getItemType value and its RecyclerView view type. compareTo
     * orders non-header items by these numbers, so renumbering changes the on-screen order.
     */
    private static final int ITEM_CONNECTED_HEADER = 0;
    private static final int ITEM_TYPE_APPS_HEADER = 1;
    private static final int ITEM_TYPE_ATLAS = 2;
    private static final int ITEM_TYPE_APPS = 3;
    private static final int ITEM_TYPE_S_HEALTH = 4;
    private static final int ITEM_TYPE_HEALTH_CONNECT = 5;
    private static final int ITEM_TYPE_HW_HEADER = 6;
    private static final int ITEM_TYPE_HW = 7;

    /**
     * Returned by getIndexOfSensorWithEnum when no sensor item matches. Callers accept only
     * indexes greater than it.
     */
    private static final int INVALID_ITEM_INDEX = -1;

    /**
     * Remote connection types matching this string, ignoring case, get no RemoteConnectionItem,
     * because SHealthItem represents that service.
     */
    private static final String SHEALTH_CONNECTION_TYPE = "shealth";
    /**
     * Backing list for every position the adapter reports. It is cleared and refilled in place,
     * never reassigned, so the listeners' index lookups always see the current contents.
     */
    private List<AdapterDataItem> dataItems = new ArrayList<>();

    @Inject
    Context context;
    @Inject
    HwSensorController hwSensorController;
    @Inject
    HwSensorManager hwSensorManager;
    @Inject
    UserManager userManager;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;
    @Inject
    SHealthConnectManager sHealthConnectManager;
    @Inject
    HealthConnectManager healthConnectManager;
    @Inject
    RolloutManager rolloutManager;
    @Inject
    AppsDevicesPhotoHelper appsDevicesPhotoHelper;

    /**
     * Set by init. Until then every click is dropped by the null checks in the holder listeners.
     */
    private Listener listener;

    /**
     * Receives user selections from the list rows.
     */
    public interface Listener {
        void onSHealthSelected();
        void onHealthConnectSelected();
        void onHwSensorSelected(HwSensorItem sensorItem);
        void onRemoteConnectionTypeSelected(RemoteConnectionType remoteConnectionType, RemoteConnection remoteConnection);
    }

    /**
     * Base for every list row. isRecent places an item in the upper section, and getItemType
     * selects both its sort rank and its view holder.
     */
    public abstract class AdapterDataItem implements Comparable<AdapterDataItem> {
        public abstract boolean isRecent();
        public abstract int getItemType();

        /**
         * Only type 0 (ITEM_CONNECTED_HEADER) is forced to the top; the apps header (1) is treated
         * like any other item. When only the other item is recent this returns 1, so the recent
         * item sorts first; two recent items are ordered by item type.
         */
        @Override
        public int compareTo(AdapterDataItem another) {
            // headers always at the top
            if(getItemType() == 0 || another.getItemType() == 0) {
                // A type 0 header yields a negative result against any other type, so it sorts
                // first. Two type 0 items compare equal.
                return getItemType() - another.getItemType();
            }

            // if one of these items IS recent and the other is NOT
            // the recent item shows up first
            if (isRecent() != another.isRecent()) {
                // Example: a recent HwSensorItem (type 7) against the apps header (type 1, never
                // recent) returns -1 for the sensor. So every recent item lands above the apps
                // header despite its higher type number.
                if (isRecent()) {
                    // Both recent does not land here; such pairs fall through to the item type
                    // order below.
                    return -1;
                } else {
                    return 1;
                }
            }

            // everything else - SORT BY ITEM TYPE
            return getItemType() - another.getItemType();
        }

    }

    /**
     * Section title row. resIdTitle is a string resource read in onBindViewHolder, and itemType is
     * supplied by the caller, so one class serves each header type.
     */
    public class HeaderDataItem extends AdapterDataItem {
        private int resIdTitle;
        private int itemType;
        private HeaderDataItem(@StringRes int resIdTitle, int itemType) {
            this.resIdTitle = resIdTitle;
            this.itemType = itemType;
        }

        @Override
        public boolean isRecent() {
            return false;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    /**
     * Row for one remote service type. remoteConnection holds the user's existing connection, or
     * null when there is none.
     */
    public class RemoteConnectionItem extends AdapterDataItem {
        private final RemoteConnectionType remoteConnectionType;
        private final RemoteConnection remoteConnection;

        private RemoteConnectionItem(RemoteConnectionType remoteConnectionType, RemoteConnection remoteConnection) {
            this.remoteConnectionType = remoteConnectionType;
            this.remoteConnection = remoteConnection;
        }

        /**
         * Recent exactly when the user already has a connection of this type. The same test drives
         * the connected flag in onBindViewHolder.
         */
        public boolean isRecent() {
            return remoteConnection != null;
        }

        public int getItemType() {
            return ITEM_TYPE_APPS;
        }
    }

    /**
     * Row for one hardware sensor kind. isRecent is fixed at construction from remembered devices
     * or saved sensor ids, while the live connected state is recomputed at bind time.
     */
    public class HwSensorItem extends AdapterDataItem {
        protected HwSensorEnum hwSensorEnum;
        protected boolean isRecent;

        private HwSensorItem(HwSensorEnum hwSensorEnum, boolean isRecent) {
            this.hwSensorEnum = hwSensorEnum;
            this.isRecent = isRecent;
        }

        public boolean isRecent() {
            return isRecent;
        }

        public int getItemType() {
            return ITEM_TYPE_HW;
        }

        public HwSensorEnum getHwSensorEnum() {
            return hwSensorEnum;
        }
    }

    /**
     * Single row standing for both ATLAS and ATLAS_V2. It always reports not recent and uses its
     * own item type, so it renders with AtlasDevicesViewHolder rather than DevicesViewHolder.
     */
    public class AtlasSensorItem extends HwSensorItem {
        private AtlasShoe deviceWrapper;
        private UserGear userGear;

        private AtlasSensorItem() {
            super(HwSensorEnum.ATLAS, false);
        }

        public int getItemType() {
            return ITEM_TYPE_ATLAS;
        }

        public AtlasShoe getDeviceWrapper() {
            return deviceWrapper;
        }

        public UserGear getUserGear() {
            return userGear;
        }

        /**
         * True only when a device wrapper is present and reports itself connected; a null wrapper
         * gives false.
         */
        public boolean isConnected() {
            return deviceWrapper != null && deviceWrapper.isConnected();
        }
    }

    /**
     * isRecent is taken from the S Health sync state at build time and only affects sorting.
     * Binding rereads the live state.
     */
    public class SHealthItem extends AdapterDataItem {
        private boolean isRecent;
        public SHealthItem(boolean isRecent){
            this.isRecent = isRecent;
        }

        public boolean isRecent(){
            return isRecent;
        }


        public int getItemType() {
            return ITEM_TYPE_S_HEALTH;
        }
    }

    /**
     * The only item whose recent flag changes after construction, through setHealthConnectEnabled,
     * which resorts the list afterwards.
     */
    public class HealthConnectItem extends AdapterDataItem {
        private boolean isRecent;
        public HealthConnectItem(boolean isRecent){
            this.isRecent = isRecent;
        }

        public boolean isRecent(){
            return isRecent;
        }

        /**
         * Changing the flag alone does not move the item; the caller must resort dataItems and
         * notify.
         */
        public void setRecent(boolean recent) {
            isRecent = recent;
        }

        public int getItemType() {
            return ITEM_TYPE_HEALTH_CONNECT;
        }
    }

    /**
     * Dependencies arrive by field injection after construction, so none of them can be used in
     * the constructor.
     */
    @Inject
    public ConnectionAdapter() {
    }

    public void init(Listener listener) {
        this.listener = listener;
    }

    /**
     * Resets atlasAdded along with the list so the next rebuild adds a fresh Atlas row. It
     * notifies at once so the view drops the old positions before items are added again.
     */
    private void clearData() {
        dataItems.clear();
        atlasAdded = false;
        notifyDataSetChanged();
    }

    private boolean atlasAdded = false;
    /**
     * The guard makes ATLAS and ATLAS_V2, both visited in the enum loop, produce only one Atlas
     * row per rebuild.
     */
    private void addAtlasItem() {
        if (!atlasAdded) {
            dataItems.add(new AtlasSensorItem());
            atlasAdded = true;
        }
    }

    /**
     * Rebuilds the whole list from empty, so repeated calls do not duplicate rows. userConnections
     * is keyed by the remote type string.
     */
    public void addConnectionDevices(List<RemoteConnectionType> remoteConnectionTypes, Map<String, RemoteConnection> userConnections) {
        clearData();

        dataItems.add(new HeaderDataItem(R.string.add_apps_and_devices, ITEM_TYPE_APPS_HEADER));

        // remote connections
        RemoteConnection remoteConnection;
        for (RemoteConnectionType remoteConnectionType : remoteConnectionTypes) {

            if (remoteConnectionType.getType().equalsIgnoreCase(SHEALTH_CONNECTION_TYPE)) {
                // SHealth has custom connection type, handle separately.
                continue;
            }

            // Map.get returns null for types the user has not connected, which makes that row
            // non-recent.
            remoteConnection = userConnections.get(remoteConnectionType.getType());
            dataItems.add(new RemoteConnectionItem(remoteConnectionType, remoteConnection));
        }
        /// end remote connections

        // shealth
        dataItems.add(new SHealthItem(sHealthConnectManager.isSyncEnabled()));
        // health connect
            if (healthConnectManager.isAvailable() || healthConnectManager.getNeedsProviderUpdate()) {
                  // Health Connect always starts non-recent here; its real state comes later
                  // through setHealthConnectEnabled. The row is omitted when the manager reports
                  // neither availability nor a pending provider update.
                  dataItems.add(new HealthConnectItem(false));
        }

        //paired devices are labeled 'my apps and devices'
        //if none, then still show 'my apps and devices' but have no recents
        List<Integer> savedSensorIds = hwSensorManager.getSavedSensorIds();
        // Index 0 still holds the apps header at this point, so any saved sensor id adds the type
        // 0 header. The same index test in the later check stops a second one being added.
        if(!savedSensorIds.isEmpty() && dataItems.get(0).getItemType() != ITEM_CONNECTED_HEADER){
            dataItems.add(0, new HeaderDataItem(R.string.my_apps_and_devices, ITEM_CONNECTED_HEADER));
        }

        // hardware sensors
        boolean isConnected;
        boolean hasRecentConnections = false;
        // Walks every HwSensorEnum value: the two Atlas values collapse into one row, UA_HEARTRATE
        // gets no row, and each other value gets one HwSensorItem.
        for (HwSensorEnum hwSensorEnum : HwSensorEnum.values()) {
            if ((hwSensorEnum == HwSensorEnum.ATLAS) || (hwSensorEnum == HwSensorEnum.ATLAS_V2)) {
                addAtlasItem();
            } else if (hwSensorEnum != HwSensorEnum.UA_HEARTRATE) {
                // Example: with no remembered devices but the enum id in savedSensorIds,
                // isConnected ends true, so the row is recent and sorts into the upper section.
                isConnected = !deviceManagerWrapper.getRememberedDevices(hwSensorEnum).isEmpty();
                isConnected = isConnected || savedSensorIds.contains(hwSensorEnum.getId());

                dataItems.add(new HwSensorItem(hwSensorEnum, isConnected));
            }
        }

        // check to see if there are any recent connections
        for(AdapterDataItem dataItem: dataItems){
            // Any recent item calls for the type 0 header, even when no sensor ids were saved.
            // This includes a remote connection or S Health with sync on.
            if(dataItem.isRecent()){
                hasRecentConnections = true;
            }
        }

        if(hasRecentConnections && dataItems.get(0).getItemType() != ITEM_CONNECTED_HEADER){
            dataItems.add(0, new HeaderDataItem(R.string.my_apps_and_devices, ITEM_CONNECTED_HEADER));
        }

        // sort based on priority
        Collections.sort(dataItems);

        // After the sort the order is: type 0 header, recent items by type, apps header, then the
        // rest by type. Collections.sort is stable, so equal types such as remote connections keep
        // insertion order. The insert notice spans the whole list because clearData already
        // reported it empty.
        notifyItemRangeInserted(0, dataItems.size());
    }

    /**
     * Turns a holder's click position into an HwSensorItem. The type check keeps other rows from
     * being cast.
     */
    public class MyDeviceViewHolderListener implements DevicesViewHolder.Listener {
        private MyDeviceViewHolderListener() {
        }

        @Override
        public void onClick(int position) {
            if(listener != null){
                AdapterDataItem dataItem = dataItems.get(position);
                if(dataItem.getItemType() == ITEM_TYPE_HW){
                    listener.onHwSensorSelected((HwSensorItem)dataItem);
                }
            }
        }
    }

    /**
     * Same lookup for the Atlas row; the AtlasSensorItem is passed on as an HwSensorItem whose
     * enum is ATLAS.
     */
    public class MyAtlasDeviceViewHolderListener implements AtlasDevicesViewHolder.Listener {
        private MyAtlasDeviceViewHolderListener() {
        }

        @Override
        public void onClick(int position) {
            if(listener != null){
                AdapterDataItem dataItem = dataItems.get(position);
                if(dataItem.getItemType() == ITEM_TYPE_ATLAS){
                    listener.onHwSensorSelected((HwSensorItem)dataItem);
                }
            }
        }
    }

    /**
     * S Health and Health Connect clicks need no item lookup, since each has at most one row.
     */
    public class MySHealthViewHolderListener implements SHealthViewHolder.Listener {
        private MySHealthViewHolderListener() {
        }

        @Override
        public void onClick(int position) {
            if(listener != null){
                listener.onSHealthSelected();
            }
        }
    }

    public class MyHealthConnectViewHolderListener implements HealthConnectViewHolder.Listener {
        private MyHealthConnectViewHolderListener() {
        }

        @Override
        public void onClick(int position) {
            if(listener != null){
                listener.onHealthConnectSelected();
            }
        }
    }

    /**
     * Passes both the type and the possibly null existing connection, so the receiver can see
     * whether the user is already connected.
     */
    public class MyRemoteConnectionViewHolderListener implements RemoteConnectionViewHolder.Listener {
        private MyRemoteConnectionViewHolderListener() {
        }

        @Override
        public void onClick(int position) {
            if(listener != null){
                AdapterDataItem dataItem = dataItems.get(position);
                if(dataItem.getItemType() == ITEM_TYPE_APPS){
                    listener.onRemoteConnectionTypeSelected(((RemoteConnectionItem) dataItem).remoteConnectionType, ((RemoteConnectionItem) dataItem).remoteConnection);
                }
            }
        }
    }

    /**
     * One shared instance per holder kind. Each resolves the position against dataItems at click
     * time, not at bind time.
     */
    private MyDeviceViewHolderListener deviceViewHolderListener = new MyDeviceViewHolderListener();
    private MyAtlasDeviceViewHolderListener atlasDeviceViewHolderListener = new MyAtlasDeviceViewHolderListener();
    private MySHealthViewHolderListener sHealthViewHolderListener = new MySHealthViewHolderListener();
    private MyHealthConnectViewHolderListener healthConnectViewHolderListener = new MyHealthConnectViewHolderListener();
    private MyRemoteConnectionViewHolderListener remoteConnectionViewHolderListener = new MyRemoteConnectionViewHolderListener();

    @Override
    public int getItemViewType(int position) {
        AdapterDataItem adapterDataItem = dataItems.get(position);
        return adapterDataItem.getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        // All three header types share one layout and holder. Every non-header type inflates
        // connection_text with its own holder class.
        switch (viewType) {
            case ITEM_CONNECTED_HEADER:
            case ITEM_TYPE_APPS_HEADER:
            case ITEM_TYPE_HW_HEADER:
                viewHolder = new HeaderViewHolderSimple(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_list_item_no_borders, parent, false));
                break;
            case ITEM_TYPE_HW:
                viewHolder = new DevicesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.connection_text, parent, false), deviceViewHolderListener);
                break;
            case ITEM_TYPE_ATLAS:
                viewHolder = new AtlasDevicesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.connection_text, parent, false), atlasDeviceViewHolderListener);
                break;
            case ITEM_TYPE_S_HEALTH:
                viewHolder = new SHealthViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.connection_text, parent, false), sHealthViewHolderListener);
                break;
            case ITEM_TYPE_HEALTH_CONNECT:
                viewHolder = new HealthConnectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.connection_text, parent, false), healthConnectViewHolderListener);
                break;
            case ITEM_TYPE_APPS:
                viewHolder =   new RemoteConnectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.connection_text, parent, false), remoteConnectionViewHolderListener);
                break;
        }

        // imageLoader comes from the base adapter. An unmatched viewType is reported through
        // ThrowIllegalStateNumber.fail with the offending number.
        if (viewHolder != null) {
            viewHolder.setImageLoader(imageLoader);
        } else {
            ThrowIllegalStateNumber.fail("This item type is not supported for the adapter: ", viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterDataItem adapterDataItem = dataItems.get(position);

        int itemType = adapterDataItem.getItemType();
        switch (itemType) {
            case ITEM_CONNECTED_HEADER:
            case ITEM_TYPE_APPS_HEADER:
            // Header text comes from the resource id stored when the HeaderDataItem was created.
            case ITEM_TYPE_HW_HEADER:
                ((HeaderViewHolderSimple) holder).setText(((HeaderDataItem)adapterDataItem).resIdTitle);
                break;
            case ITEM_TYPE_HW:
                boolean isConnected;
                HwSensorItem hwSensorItem = (HwSensorItem) adapterDataItem;
                isConnected = deviceManagerWrapper.isConnected(hwSensorItem.getHwSensorEnum());
                // Connected is computed live: true if the device manager reports a connection or
                // the controller reports the sensor id active. The recent flag is the value fixed
                // at build time.
                isConnected = isConnected || hwSensorController.isSensorActive(hwSensorItem.hwSensorEnum.getId());

                ((DevicesViewHolder)holder).bind(hwSensorItem.hwSensorEnum.getName(context), isConnected, hwSensorItem.isRecent);
                break;
            case ITEM_TYPE_ATLAS:
                // The Atlas row always shows the same drawable; none of its item state is read.
                int imageRes = R.drawable.ua_connect;
                ((AtlasDevicesViewHolder)holder).bind(imageRes);
                break;
            case ITEM_TYPE_S_HEALTH:
                // Reads the live sync state rather than the item's stored flag, and passes it for
                // both holder arguments.
                boolean sHealthSyncEnabled = sHealthConnectManager.isSyncEnabled();
                ((SHealthViewHolder)holder).bind(sHealthSyncEnabled, sHealthSyncEnabled);
                break;
            case ITEM_TYPE_HEALTH_CONNECT:
                // Unlike S Health, this uses the item's stored flag, so the row shows only what
                // setHealthConnectEnabled last set.
                boolean healthConnectSyncEnabled =((HealthConnectItem)adapterDataItem).isRecent;
                ((HealthConnectViewHolder)holder).bind(healthConnectSyncEnabled, healthConnectSyncEnabled);
                break;
            case ITEM_TYPE_APPS:
                // The connected and recent arguments both reduce to whether remoteConnection is
                // non-null, so they are always equal.
                RemoteConnectionItem remoteConnectionItem = (RemoteConnectionItem) adapterDataItem;

                // hr_connect is the fallback when the type string is null; otherwise the photo
                // helper chooses the image from that string.
                int resId = R.drawable.hr_connect;
                if(remoteConnectionItem.remoteConnectionType.getType() != null) {
                    resId = appsDevicesPhotoHelper.getAppImageResource(remoteConnectionItem.remoteConnectionType.getType());
                }

                ((RemoteConnectionViewHolder)holder).bind(remoteConnectionItem.remoteConnectionType.getName(), resId, remoteConnectionItem.remoteConnection != null, remoteConnectionItem.isRecent());
                break;
            default:
                // Any type without a case here fails through IllegalStateThrowerD.
                IllegalStateThrowerD.throwIllegalState("This item type is not supported for the adapter");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    /**
     * Updates the first Health Connect row only when its flag differs, then resorts, because
     * recent rows move above the apps header. An unchanged flag stops the search without
     * notifying, and with no Health Connect row nothing happens.
     */
    public void setHealthConnectEnabled(boolean enabled) {
        for (int i = 0; i < dataItems.size(); i++) {
            AdapterDataItem adapterDataItem = dataItems.get(i);
            if(adapterDataItem instanceof HealthConnectItem) {
                HealthConnectItem healthConnectItem = (HealthConnectItem) adapterDataItem;
                if (healthConnectItem.isRecent() != enabled) {
                    healthConnectItem.setRecent(enabled);
                    Collections.sort(dataItems);
                    notifyDataSetChanged();
                    return;
                }
                break;
            }

        }
    }

    /**
     * Refreshes just the row for this sensor kind. The bounds test skips the not-found result of
     * -1.
     */
    public void notifyConnectionChangedForSensorType(HwSensorEnum sensorEnum) {
        int idx = getIndexOfSensorWithEnum(sensorEnum);
        if (idx > INVALID_ITEM_INDEX && idx < getItemCount()) {
            notifyItemChanged(idx);
        }
    }

    /**
     * Returns the index of the first HwSensorItem, Atlas row included, whose enum matches.
     * Example: ATLAS finds the Atlas row because it is built with HwSensorEnum.ATLAS, while
     * ATLAS_V2 and UA_HEARTRATE match no row and yield -1.
     */
    private int getIndexOfSensorWithEnum(HwSensorEnum sensorEnum) {
        // search for a device with this device type in our list to determine the index
        // (that we need to "notifyItemChanged" with)
        int idx;
        AdapterDataItem dataItem;
        HwSensorItem sensorItem;

        if (dataItems != null && dataItems.size() > 0) {
            for (idx = 0; idx < dataItems.size(); idx++) {
                dataItem = dataItems.get(idx);

                if (dataItem instanceof HwSensorItem) {
                    sensorItem = (HwSensorItem) dataItem;

                    if (sensorItem.getHwSensorEnum() == sensorEnum) {
                        return idx;
                    }
                }
            }
        }

        return INVALID_ITEM_INDEX;
    }
}
