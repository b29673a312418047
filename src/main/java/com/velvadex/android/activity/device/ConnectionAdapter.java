/*
 * Backs a RecyclerView list of fitness connections, built as a flat list of row items: headers,
 * app connections, one S Health row and one row per kind of hardware sensor. addConnectionDevices
 * rebuilds that list from the given connection types and from the device and sensor managers. It
 * then sorts the list so that recent rows follow the connected header. onCreateViewHolder and
 * onBindViewHolder map each item type to a card and read live connection state at bind time.
 * Clicks come back through one inner listener per card kind, which looks up the row by position
 * and forwards it to the Listener set by init, while notifyConnectionChangedForSensorType rebinds
 * a single sensor row.
 */
package com.velvadex.android.activity.device;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.ui.HeaderViewHolderSimple;
import com.velvadex.android.ui.view.BaseRecyclerAdapter;
import com.velvadex.android.ui.view.BaseViewHolder;
import com.ua.ralteto.JblUtil;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.remoteconnection.RemoteConnection;
import com.ua.zenvenix.remoteconnection.RemoteConnectionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ConnectionAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder>
{
    /**
     * Application context, used only to resolve sensor display names through the sensor enum.
     */
    @ForApplication @Inject BaseApplication context;
    @Inject DeviceManagerWrapper deviceManagerWrapper;
    @Inject HwSensorController hwSensorController;
    @Inject HwSensorManager hwSensorManager;
    @ForApplication @Inject UserManager userManager;
    @Inject SHealthConnectManager sHealthConnectManager;
    @Inject RolloutManager rolloutManager;

    /**
     * Rows in display order; an index here is the adapter position, so every lookup by position
     * relies on this list matching what RecyclerView was last notified of.
     */
    private List<AdapterDataItem> dataItems = new ArrayList<>();
    /**
     * Receiver of row selections; it stays null until init is called, and every click handler does
     * nothing while it is null.
     */
    private Listener listener;

    // viewholder listeners
    private MyDeviceViewHolderListener deviceViewHolderListener = new MyDeviceViewHolderListener();
    private MyAtlasDeviceViewHolderListener atlasDeviceViewHolderListener = new MyAtlasDeviceViewHolderListener();
    private MyHealthboxViewHolderListener healthboxViewHolderListener = new MyHealthboxViewHolderListener();
    private MySHealthViewHolderListener sHealthViewHolderListener = new MySHealthViewHolderListener();
    private MyJblViewHolderListener jblViewHolderListener = new MyJblViewHolderListener();
    private MyRemoteConnectionViewHolderListener remoteConnectionViewHolderListener = new MyRemoteConnectionViewHolderListener();

    /**
     * Lets addAtlasItem add a single atlas card even though two enum values lead to it; clearData
     * resets it for each rebuild.
     */
    private boolean atlasAdded = false;

    /**
     * Returned by getIndexOfSensorWithEnum when no row matches.
     */
    private static final int INVALID_ITEM_INDEX = -1;

    /**
     * These ids serve as view types and also as the sort key, so non-recent rows end up in numeric
     * order: apps header 1, atlas 2, JBL 3, healthbox 4, apps 6, S Health 7, workout header 8,
     * other sensors 9.
     */
    private static final int ITEM_CONNECTED_HEADER = 0;
    private static final int ITEM_TYPE_APPS_HEADER = 1;
    private static final int ITEM_TYPE_HW_HEADER = 8;
    private static final int ITEM_TYPE_ATLAS = 2;
    private static final int ITEM_TYPE_JBL = 3;
    private static final int ITEM_TYPE_HEALTHBOX = 4;
    private static final int ITEM_TYPE_BRANDED_HW = 5;
    private static final int ITEM_TYPE_APPS = 6;
    private static final int ITEM_TYPE_S_HEALTH = 7;
    private static final int ITEM_TYPE_HW = 9;
    private static final int ITEM_TYPE_JBL_CONNECTED = 11;

    /**
     * Built through the factory, which sets the injected fields only after this constructor
     * returns, so none of them can be used here.
     */
    @Inject
    public ConnectionAdapter() {
        super();
    }

    /**
     * Must run before any click can be reported.
     */
    public void init (Listener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // The three header types share one layout, branded hardware and apps share
        // connection_image, and JBL gets a different layout for type 3 than for type 11.
        switch (viewType) {
            case ITEM_CONNECTED_HEADER:
            case ITEM_TYPE_APPS_HEADER:
            case ITEM_TYPE_HW_HEADER:
                holder = new HeaderViewHolderSimple(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_list_item_no_borders, parent, false));
                break;
            case ITEM_TYPE_ATLAS:
                holder = new AtlasDevicesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.atlas_card, parent, false), atlasDeviceViewHolderListener);
                break;
            case ITEM_TYPE_JBL:
                holder = new JblDevicesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jbl_card, parent, false), jblViewHolderListener);
                break;
            case ITEM_TYPE_HEALTHBOX:
                holder = new HealthboxDevicesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.healthbox_card, parent, false), healthboxViewHolderListener);
                break;
            case ITEM_TYPE_BRANDED_HW:
            case ITEM_TYPE_APPS:
                holder = new RemoteConnectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.connection_image, parent, false), remoteConnectionViewHolderListener);
                break;
            case ITEM_TYPE_S_HEALTH:
                holder = new SHealthViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shealth_card, parent, false), sHealthViewHolderListener);
                break;
            case ITEM_TYPE_HW:
                holder = new DevicesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.connection_text, parent, false), deviceViewHolderListener);
                break;
            case ITEM_TYPE_JBL_CONNECTED:
                holder = new JblDevicesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jbl_card_connected, parent, false), jblViewHolderListener);
                break;
        }

        // An unknown viewType leaves holder null, so the method fails here instead of handing
        // RecyclerView a null holder.
        if (holder == null) {
            throw new IllegalStateException("This item type is not supported for the adapter: " + viewType);
        }
        // imageLoader is inherited from the base adapter and is given to every holder kind.
        holder.setImageLoader(imageLoader);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Connection state is read from the managers at this point, not stored in the item, so a
        // notifyItemChanged call is enough to show a changed state.
        AdapterDataItem dataItem = dataItems.get(position);
        boolean isConnected;

        switch (dataItem.getItemType()) {
            case ITEM_CONNECTED_HEADER:
            case ITEM_TYPE_APPS_HEADER:
            case ITEM_TYPE_HW_HEADER:

                HeaderDataItem headerItem = (HeaderDataItem) dataItem;
                ((HeaderViewHolderSimple) holder).setText(headerItem.resIdTitle);
                break;
            case ITEM_TYPE_ATLAS:
                // Get the drawable for the atlas assets image
                int shoeDrawableResId = rolloutManager.shouldShowSs20Assets() ? R.drawable.ss20_atlas_lineup : R.drawable.connected_footwear_img;
                ((AtlasDevicesViewHolder) holder).bind(shoeDrawableResId);
                break;
            case ITEM_TYPE_JBL:
                JblSensorItem jblSensorItem = (JblSensorItem) dataItem;
                ((JblDevicesViewHolder) holder).bind(R.drawable.manage_devices_jbl_hr_copy, jblSensorItem.isConnected(), jblSensorItem.isRecent());
                break;
            case ITEM_TYPE_HEALTHBOX:
                HealthboxSensorItem healthboxSensorItem = (HealthboxSensorItem) dataItem;
                // A healthbox row counts as connected when the sensor controller reports its id
                // active; its recent flag was fixed when the list was built.
                isConnected = hwSensorController.isSensorActive(healthboxSensorItem.hwSensorEnum.getId());
                ((HealthboxDevicesViewHolder) holder).bind(isConnected, healthboxSensorItem.isRecent);
                break;
            case ITEM_TYPE_BRANDED_HW:
                BrandedHwSensorItem brandedHwSensorItem = (BrandedHwSensorItem) dataItem;
                isConnected = hwSensorController.isSensorActive(brandedHwSensorItem.hwSensorEnum.getId());

                ((RemoteConnectionViewHolder) holder).bind(brandedHwSensorItem.hwSensorEnum.getName(context), brandedHwSensorItem.imageResId, isConnected, brandedHwSensorItem.isRecent);
                break;
            case ITEM_TYPE_APPS:
                RemoteConnectionItem remoteConnectionItem = (RemoteConnectionItem) dataItem;
                // An app counts as connected when a RemoteConnection was found for its type while
                // the list was being built.
                isConnected = (remoteConnectionItem).remoteConnection != null;

                ((RemoteConnectionViewHolder) holder).bind(
                        remoteConnectionItem.remoteConnectionType.getName(),
                        remoteConnectionItem.remoteConnectionType.getLogoLink(),
                        isConnected);
                break;
            case ITEM_TYPE_S_HEALTH:
                // S Health passes the current sync setting as both arguments, so the flag stored
                // in SHealthItem is not used here.
                isConnected = sHealthConnectManager.isSyncEnabled();
                ((SHealthViewHolder) holder).bind(isConnected, isConnected);
                break;
            case ITEM_TYPE_HW:
                HwSensorItem hwSensorItem = (HwSensorItem) dataItem;
                // A generic sensor is connected if either the device manager reports a connection
                // or the sensor controller reports it active.
                isConnected = deviceManagerWrapper.isConnected(hwSensorItem.getHwSensorEnum()) || hwSensorController.isSensorActive(hwSensorItem.hwSensorEnum.getId());

                ((DevicesViewHolder) holder).bind(
                        hwSensorItem.hwSensorEnum.getName(context),
                        isConnected,
                        hwSensorItem.isRecent);
                break;
            case ITEM_TYPE_JBL_CONNECTED:
                JblSensorItem connectedJblSensorItem = (JblSensorItem) dataItem;
                ((JblDevicesViewHolder) holder).bind(R.drawable.jbl_hr_headphones, connectedJblSensorItem.isConnected(), connectedJblSensorItem.isRecent());
                break;
            default:
                // this is unsupported type of item for the adapter: failing
                throw new IllegalStateException("This item type is not supported for the adapter");
        }
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the row's item type, so both switch statements use the same constants;
        // a JBL row can report 3 or 11 depending on remembered devices at the time of the call.
        return dataItems.get(position).getItemType();
    }

    /**
     * Rebuilds the whole list. Each app type is looked up in connectionsByType by getType(), and a
     * missing entry yields null, which means not connected.
     */
    public void addConnectionDevices(List<RemoteConnectionType> remoteConnectionTypes,
                                     Map<String, RemoteConnection> connectionsByType)
    {
        // Notifies a full change before the rebuild, so stale positions are dropped first.
        clearData();

        // Both headers are added first, so the dataItems.get(0) checks below always have a row to
        // read.
        dataItems.add(new HeaderDataItem(R.string.apps_and_devices, ITEM_TYPE_APPS_HEADER));
        dataItems.add(new HeaderDataItem(R.string.workout_devices, ITEM_TYPE_HW_HEADER));

        // Apps
        for (RemoteConnectionType remoteConnectionType: remoteConnectionTypes) {
            RemoteConnection remoteConnection = connectionsByType.get(remoteConnectionType.getType());
            dataItems.add(new RemoteConnectionItem(remoteConnectionType, remoteConnection));

            if (remoteConnection != null) {
                // The connected header is only ever inserted at index 0, so checking index 0 is
                // enough to keep it from being added twice; the same check guards the later
                // insertions.
                if (dataItems.get(0).getItemType() != ITEM_CONNECTED_HEADER) {
                    dataItems.add(0, new HeaderDataItem(R.string.recent_apps, ITEM_CONNECTED_HEADER));
                }
            }
        }

        // S Health
        dataItems.add(new SHealthItem(sHealthConnectManager.isSyncEnabled()));

        List<Integer> savedSensorIds;

        // Sensors
        savedSensorIds = hwSensorManager.getSavedSensorIds();

        // A non-empty saved-sensor list adds the connected header before the loop checks which
        // enum values those ids belong to.
        if (!savedSensorIds.isEmpty() && dataItems.get(0).getItemType() != ITEM_CONNECTED_HEADER) {
            dataItems.add(0, new HeaderDataItem(R.string.recent_apps, ITEM_CONNECTED_HEADER));
        }

        boolean isRecent;
        // One row per enum value, except that both atlas values share a single card.
        for (HwSensorEnum hwSensorEnum: HwSensorEnum.values()) {
            switch (hwSensorEnum) {
                case ATLAS_V2:
                case ATLAS:
                    addAtlasItem();
                    break;
                case UA_HEARTRATE:
                    // The heart-rate healthbox row is recent when the device manager remembers at
                    // least one device for it.
                    isRecent = !deviceManagerWrapper.getRememberedDevices(hwSensorEnum).isEmpty();
                    dataItems.add(new HealthboxSensorItem(hwSensorEnum, isRecent));
                    break;
                case UA_JBL:
                    isRecent = !deviceManagerWrapper.getRememberedDevices(hwSensorEnum).isEmpty();
                    // This row reports type 11 instead of 3 when recent, which selects the
                    // connected JBL layout.
                    dataItems.add(new JblSensorItem(hwSensorEnum, isRecent));
                    if (isRecent) {
                        if (dataItems.get(0).getItemType() != ITEM_CONNECTED_HEADER) {
                            dataItems.add(0, new HeaderDataItem(R.string.recent_apps, ITEM_CONNECTED_HEADER));
                        }
                    }
                    break;
                default:
                    // handle the rest of the sensors
                    isRecent = !deviceManagerWrapper.getRememberedDevices(hwSensorEnum).isEmpty() || savedSensorIds.contains(hwSensorEnum.getId());
                    dataItems.add(new HwSensorItem(hwSensorEnum, isRecent));
                    break;
            }
        }

        // sort the whole list with recent items first
        Collections.sort(dataItems);

        // Reports every row as inserted from position 0, following the earlier full-change
        // notification from clearData.
        notifyItemRangeInserted(0, dataItems.size());
    }

    /**
     * Adds the atlas card at most once per rebuild.
     */
    private void addAtlasItem() {
        if (!atlasAdded) {
            dataItems.add(new AtlasSensorItem());
            atlasAdded = true;
        }
    }

    /**
     * True when JblUtil finds a JBL device through the base device manager.
     */
    private boolean hasConnectedJbl() {
        return JblUtil.getJblDevice(deviceManagerWrapper.getBaseDeviceManager()) != null;
    }

    private void clearData() {
        dataItems.clear();
        atlasAdded = false;
        notifyDataSetChanged();
    }

    /**
     * Linear scan that returns the first row whose stored enum matches, or -1. The instanceof test
     * also accepts the atlas, JBL and healthbox subclasses, while headers, apps and S Health rows
     * are skipped. The atlas row always stores ATLAS, whichever enum value added it.
     */
    private int getIndexOfSensorWithEnum(HwSensorEnum hwSensorEnum) {
        int index = -1;
        if (dataItems != null && dataItems.size() > 0) {
            for (int i = 0; i < dataItems.size(); i++) {
                AdapterDataItem adapterItem = dataItems.get(i);
                if (adapterItem instanceof HwSensorItem) {
                    HwSensorItem hwSensorItem = (HwSensorItem) adapterItem;
                    if (hwSensorItem.getHwSensorEnum() == hwSensorEnum) {
                        index = i;
                        break;
                    }
                }
            }
        }

        return index;
    }

    /**
     * Rebinds one sensor row; because binding reads state live, this is how a connection change
     * reaches the screen.
     */
    public void notifyConnectionChangedForSensorType(HwSensorEnum hwSensorEnum) {
        int itemIndex = getIndexOfSensorWithEnum(hwSensorEnum);
        // A lookup that found nothing gives -1 and fails the lower bound, so no notification is
        // sent.
        if (itemIndex > INVALID_ITEM_INDEX && itemIndex < getItemCount()) {
            notifyItemChanged(itemIndex);
        }
    }

    /**
     * Selection callbacks; except for JBL, the item passed is the adapter's own row object.
     */
    public interface Listener {
        void onHwSensorSelected(HwSensorItem hwSensorItem);
        void onRemoteConnectionTypeSelected(RemoteConnectionType remoteConnectionType, RemoteConnection remoteConnection);
        void onSHealthSelected();
    }

    /**
     * Forwards only when the row at that position is a plain hardware row of type 9.
     */
    private class MyDeviceViewHolderListener implements DevicesViewHolder.Listener {
        @Override
        public void onClick(int position) {
            if (listener != null) {
                AdapterDataItem dataItem = dataItems.get(position);
                if (dataItem.getItemType() == ITEM_TYPE_HW) {
                    HwSensorItem hwSensorItem = (HwSensorItem) dataItem;
                    listener.onHwSensorSelected(hwSensorItem);
                }
            }
        }
    }

    private class MyAtlasDeviceViewHolderListener implements AtlasDevicesViewHolder.Listener {
        @Override
        public void onClick(int position) {
            if (listener != null) {
                AdapterDataItem dataItem = dataItems.get(position);
                if (dataItem.getItemType() == ITEM_TYPE_ATLAS) {
                    // The atlas row extends HwSensorItem, so this cast holds for it.
                    HwSensorItem hwSensorItem = (HwSensorItem) dataItem;
                    listener.onHwSensorSelected(hwSensorItem);
                }
            }
        }
    }

    private class MyHealthboxViewHolderListener implements HealthboxDevicesViewHolder.Listener {
        @Override
        public void onClick(int position) {
            if (listener != null) {
                AdapterDataItem dataItem = dataItems.get(position);
                if (dataItem.getItemType() == ITEM_TYPE_HEALTHBOX) {
                    // The healthbox row also extends HwSensorItem, so it is forwarded as a sensor
                    // selection.
                    HwSensorItem hwSensorItem = (HwSensorItem) dataItem;
                    listener.onHwSensorSelected(hwSensorItem);
                }
            }
        }
    }

    private class MySHealthViewHolderListener implements SHealthViewHolder.Listener {
        @Override
        public void onClick(int position) {
            if (listener != null) {
                // The position is ignored because there is only one S Health row.
                listener.onSHealthSelected();
            }
        }
    }

    private class MyJblViewHolderListener implements JblDevicesViewHolder.Listener {
        @Override
        public void onClick(int position) {
            if (listener != null) {
                // Builds a new JBL item instead of reading the clicked row. Its recent flag and
                // type are recomputed from remembered devices anyway, so the true passed here does
                // not decide them.
                listener.onHwSensorSelected(new JblSensorItem(HwSensorEnum.UA_JBL, true));
            }
        }
    }

    private class MyRemoteConnectionViewHolderListener implements RemoteConnectionViewHolder.Listener {
        @Override
        public void onClick(int position) {
            if (listener != null) {
                AdapterDataItem dataItem = dataItems.get(position);
                // Branded hardware and apps share this holder kind, so the item type decides which
                // callback runs.
                if (dataItem.getItemType() == ITEM_TYPE_BRANDED_HW) {
                    HwSensorItem hwSensorItem = (HwSensorItem) dataItem;
                    listener.onHwSensorSelected(hwSensorItem);
                } else if (dataItem.getItemType() == ITEM_TYPE_APPS) {
                    RemoteConnectionItem remoteConnectionItem = (RemoteConnectionItem) dataItem;
                    listener.onRemoteConnectionTypeSelected(remoteConnectionItem.remoteConnectionType, remoteConnectionItem.remoteConnection);
                }
            }
        }
    }

    // sensor item classes
    protected abstract class AdapterDataItem implements Comparable<AdapterDataItem> {
        /**
         * Ordering rule for rows. When neither row is the connected header and exactly one row is
         * recent, the recent row comes first: -1 if this row is recent, otherwise 1.
         * In every other case rows are ordered by item type. For example, the apps header (type 1)
         * minus a hardware row (type 9) gives -8, so the header comes first.
         */
        @Override
        public int compareTo(AdapterDataItem item) {
            if (getItemType() != ITEM_CONNECTED_HEADER
                    && item.getItemType() != ITEM_CONNECTED_HEADER
                    && isRecent() != item.isRecent()) {
                // Only one of the two rows is recent, and that row sorts first.
                return isRecent() ? -1 : 1;
            }
            // When either row is the connected header (type 0), or both rows have the same recent
            // flag, subtraction decides. For example, the connected header against a recent app
            // row gives 0 - 6 = -6, and the values stay small because every type is between 0 and
            // 11.
            return getItemType() - item.getItemType();
        }

        public abstract boolean isRecent();
        public abstract int getItemType();
    }

    /**
     * A header row is never recent, so only its type places it in the sort.
     */
    private class HeaderDataItem extends AdapterDataItem {
        private int resIdTitle;
        /**
         * Holds one of the three header ids (0, 1 or 8), which picks both the layout and the sort
         * position.
         */
        private int itemType;

        private HeaderDataItem(int resIdTitle, int itemType) {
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
     * Row for a hardware sensor and the base class for the atlas, JBL, healthbox and branded rows,
     * each of which overrides getItemType.
     */
    protected class HwSensorItem extends AdapterDataItem {
        protected HwSensorEnum hwSensorEnum;
        protected boolean isRecent;

        private HwSensorItem(HwSensorEnum hwSensorEnum, boolean isRecent) {
            this.hwSensorEnum = hwSensorEnum;
            this.isRecent = isRecent;
        }

        @Override
        public boolean isRecent() {
            return isRecent;
        }

        public HwSensorEnum getHwSensorEnum() {
            return hwSensorEnum;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_HW;
        }
    }

    /**
     * Created with ATLAS and never recent, so it sorts among the non-recent rows at type 2.
     */
    protected class AtlasSensorItem extends HwSensorItem {
        private UserGear userGear;
        private AtlasShoe deviceWrapper;

        private AtlasSensorItem() {
            super(HwSensorEnum.ATLAS, false);
        }

        public UserGear getUserGear() {
            return userGear;
        }

        public AtlasShoe getDeviceWrapper() {
            return deviceWrapper;
        }

        /**
         * Returns false whenever no device wrapper is held.
         */
        public boolean isConnected() {
            return deviceWrapper != null ? deviceWrapper.isConnected() : false;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_ATLAS;
        }
    }

    /**
     * Unlike the other rows, this one recomputes its recent flag, and so its type, on every call
     * from remembered devices, which overrides the flag passed to its constructor.
     */
    protected class JblSensorItem extends HwSensorItem {
        private JblSensorItem(HwSensorEnum hwSensorEnum, boolean isRecent) {
            super(hwSensorEnum, isRecent);
        }

        @Override
        public int getItemType() {
            return isRecent() ? ITEM_TYPE_JBL_CONNECTED : ITEM_TYPE_JBL;
        }

        /**
         * Live check through the device manager, not through the sensor controller.
         */
        public boolean isConnected() {
            return deviceManagerWrapper.isConnected(HwSensorEnum.UA_JBL);
        }

        @Override
        public boolean isRecent() {
            return !deviceManagerWrapper.getRememberedDevices(HwSensorEnum.UA_JBL).isEmpty();
        }
    }

    protected class HealthboxSensorItem extends HwSensorItem {
        private HealthboxSensorItem(HwSensorEnum hwSensorEnum, boolean isRecent) {
            super(hwSensorEnum, isRecent);
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_HEALTHBOX;
        }
    }

    /**
     * Hardware row with its own image resource, shown in the shared connection_image layout.
     */
    private class BrandedHwSensorItem extends HwSensorItem {
        private int imageResId;

        private BrandedHwSensorItem(HwSensorEnum hwSensorEnum, int imageResId, boolean isRecent) {
            super(hwSensorEnum, isRecent);

            this.imageResId = imageResId;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_BRANDED_HW;
        }
    }

    /**
     * The recent flag is the S Health sync setting captured when the list was built.
     */
    protected class SHealthItem extends AdapterDataItem {
        private boolean isRecent;

        public SHealthItem(boolean isRecent) {
            this.isRecent = isRecent;
        }

        @Override
        public boolean isRecent() {
            return isRecent;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_S_HEALTH;
        }
    }

    /**
     * App connection row; remoteConnection is null when the user has no connection of this type.
     */
    private class RemoteConnectionItem extends AdapterDataItem {
        private RemoteConnectionType remoteConnectionType;
        private RemoteConnection remoteConnection;

        private RemoteConnectionItem(RemoteConnectionType remoteConnectionType, RemoteConnection remoteConnection) {
            this.remoteConnectionType = remoteConnectionType;
            this.remoteConnection = remoteConnection;
        }

        @Override
        public boolean isRecent() {
            // Recent exactly when a connection exists, which moves connected apps up under the
            // connected header.
            return remoteConnection != null;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_APPS;
        }
    }
}
