/*
 * Shows the dashboard's connected-gear card: one row per footwear device, a headphone row and a
 * heart rate row, each swapped for an add button when that gear is absent. onBind stores a
 * DashboardModelManager.Gear and calls initView, which toggles the header and then rebuilds the
 * three sections from the model. The click listeners are attached once in the constructor and read
 * the model field at click time. They post an event to the helper's event bus, open a screen
 * through the hosting HostActivity, or start the headphone settings activity, and several report
 * an analytics event through trackEvent.
 */
package com.velvadex.android.activity.dashboard.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.SensorConnectFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardModelManager;
import com.velvadex.android.activity.dashboard.event.AddAtlasFootwearClickEvent;
import com.velvadex.android.activity.dashboard.event.AddHeartRateMonitorClickEvent;
import com.velvadex.android.activity.dashboard.event.AddJblHeadphonesClickEvent;
import com.velvadex.android.activity.dashboard.event.AtlasDetailEvent;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.device.jbl.UaJblSettingsActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.device.DeviceWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.device.atlas.AtlasV1Shoe;
import com.velvadex.android.gear.UserGearUtil;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.workout.Workout;

public class GearViewHolder extends ModuleViewHolder
{
    private final TextView connectedGearHeader;
    /**
     * Container whose children are rebuilt on every bind, with one inflated row per footwear
     * device.
     */
    private LinearLayout atlasHolder;
    private final RelativeLayout connectedJblHeadphoneView;
    private final TextView jblHeadphoneConnectedText;
    private final RelativeLayout connectedHeartRateView;
    private final TextView heartRateConnectedText;
    private final RelativeLayout addAtlasFootwearView;
    private final RelativeLayout addHeartRateMontiorView;
    private final RelativeLayout addJblHeadphoneView;
    private final RelativeLayout manageMyGearView;

    // Models
    private DashboardModelManager.Gear model;

    public GearViewHolder(ViewGroup parent, ModuleViewHolderHelper moduleViewHolderHelper)
    {
        // attachToRoot false returns the inflated layout without adding it to parent. The
        // listeners below are set once and reused across every bind of this holder.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.module_gear, parent, false), moduleViewHolderHelper);

        connectedGearHeader = (TextView) itemView.findViewById(R.id.connected_gear_header);
        atlasHolder = (LinearLayout) itemView.findViewById(R.id.atlas_holder);
        connectedJblHeadphoneView = (RelativeLayout) itemView.findViewById(R.id.connected_jbl_headphones);
        connectedJblHeadphoneView.setOnClickListener(new ConnectedJblHeadphonesClickListener());
        jblHeadphoneConnectedText = (TextView) itemView.findViewById(R.id.ua_headphone_connected_text);
        connectedHeartRateView = (RelativeLayout) itemView.findViewById(R.id.connected_heart_rate);
        connectedHeartRateView.setOnClickListener(new ConnectedHeartRateMonitorClickListener());
        heartRateConnectedText = (TextView) itemView.findViewById(R.id.heart_rate_connected_text);
        addAtlasFootwearView = (RelativeLayout) itemView.findViewById(R.id.add_atlas_footware);
        addAtlasFootwearView.setOnClickListener(new AddAtlasFootwareClickListener());
        addHeartRateMontiorView = (RelativeLayout) itemView.findViewById(R.id.add_heart_rate_monitor);
        addHeartRateMontiorView.setOnClickListener(new AddHeartRateMonitorClickListener());
        addJblHeadphoneView = (RelativeLayout) itemView.findViewById(R.id.add_jbl_headphones);
        addJblHeadphoneView.setOnClickListener(new AddJblHeadphonesClickListener());
        manageMyGearView = (RelativeLayout) itemView.findViewById(R.id.manage_my_gear);
        manageMyGearView.setOnClickListener(new ManageMyGearClickListener());

    }

    @Override
    protected void onBind(Object object)
    {
        // A null object clears model without calling initView, so the views keep their last state.
        // A non-null object that is not a Gear changes neither model nor views.
        if(object == null)
        {
            model = null;
        }

        if(object instanceof DashboardModelManager.Gear)
        {
            model = (DashboardModelManager.Gear) object;
            initView();
        }

    }

    private void initView(){

        // The separator is shown with the header when there is gear and hidden when there is none.
        if(model != null && (model.hasAtlasGear() || model.hasJblHeadphoneSensor() || model.hasHrSensor() ) ){
            connectedGearHeader.setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.connected_gear_separator).setVisibility(View.VISIBLE);
        }else{
            connectedGearHeader.setVisibility(View.GONE);
            itemView.findViewById(R.id.connected_gear_separator).setVisibility(View.GONE);
        }

        // The three sections are independent; with a null model, the footwear section ends up
        // empty and the other two show their add buttons.
        initAtlasSection();

        initJblHeadphoneSection();

        initHrSensorSection();

    }

    private void initAtlasSection(){
        //add atlas shoes
        atlasHolder.removeAllViews();
        // The holder was cleared just above because this view is rebound; without that, each bind
        // would append another copy of every shoe row.
        if(model != null && model.hasAtlasGear()){
            for(AtlasShoe atlas : model.getAtlasDevices()){
                LayoutInflater inflater = (LayoutInflater) itemView.getContext().getSystemService(itemView.getContext().LAYOUT_INFLATER_SERVICE);
                // Inflating with a null root discards the layout's own root parameters, so width
                // MATCH_PARENT, height WRAP_CONTENT and weight 1 are set explicitly next.
                LinearLayout atlasLayout = (LinearLayout) inflater.inflate(R.layout.connected_atlas_layout, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                atlasLayout.setLayoutParams(layoutParams);
                TextView atlasConnectedText = (TextView) atlasLayout.findViewById(R.id.atlas_connected_text);

                if(atlas.isConnected()){
                    atlasConnectedText.setText(R.string.connected);
                }else{
                    atlasConnectedText.setText(R.string.disconnected);
                }
                UserGear userGear = null;
                // This searches linearly for a matching serial number and requires both serials to
                // be non-null. It does not stop at a hit, so with duplicate serials the last match
                // sets the name, the background and userGear. With no match the row keeps the
                // layout's default name and image, and userGear stays null.
                for (UserGear ug : model.getUserGear()) {
                    if (ug.getSerialNumber() != null && atlas.getSerialNumber() != null && ug.getSerialNumber().equals(atlas.getSerialNumber())){
                        TextView shoeName = (TextView) atlasLayout.findViewById(R.id.atlas_shoe_name);
                        shoeName.setText(UserGearUtil.buildName(ug));
                        ImageView shoeView = (ImageView) atlasLayout.findViewById(R.id.connected_atlas_bg);
                        // The gear's reference id selects the shoe model, which setAtlasBackground
                        // maps to an image.
                        setAtlasBackground(shoeView, AtlasV1Shoe.getAtlasModelFromGearId(ug.getGear().getRef().getId()));
                        userGear = ug;
                    }
                }
                RelativeLayout atlasDetails = (RelativeLayout) atlasLayout.findViewById(R.id.connected_atlas_details);
                atlasDetails.setOnClickListener(new ConnectedAtlasFootwareClickListener(atlas, userGear));

                // The last workout belongs to the model, not to this shoe, so every row gets the
                // same one. initLastConnectedWorkout looks its views up from itemView, and this
                // row is not yet attached there. Without a workout, only this row's future-content
                // area is hidden.
                if(model.getLastConnectedWorkout() != null)
                    initLastConnectedWorkout(model.getLastConnectedWorkout(), model.getLastConnectedWorkoutActivityType());
                else
                    atlasLayout.findViewById(R.id.atlas_future_content_layout).setVisibility(View.GONE);

                atlasHolder.addView(atlasLayout);

            }
        }
    }

    /**
     * The three known models share one foreground image and differ only in background. Any other
     * value, including null, gets the dashboard image and setBackgroundResource(0), which removes
     * any background left from an earlier bind.
     */
    private void setAtlasBackground(ImageView shoeBg, AtlasV1Shoe.AtlasShoeModel atlasModel) {
        if(atlasModel == AtlasV1Shoe.AtlasShoeModel.EUROPA) {
            shoeBg.setImageResource(R.drawable.connected_footwear_bg);
            shoeBg.setBackgroundResource(R.drawable.europa_bg);
        } else if(atlasModel == AtlasV1Shoe.AtlasShoeModel.VELOCITI) {
            shoeBg.setImageResource(R.drawable.connected_footwear_bg);
            shoeBg.setBackgroundResource(R.drawable.velociti_bg);
        } else if(atlasModel == AtlasV1Shoe.AtlasShoeModel.GEMINI){
            shoeBg.setImageResource(R.drawable.connected_footwear_bg);
            shoeBg.setBackgroundResource(R.drawable.gemini_bg);
        }else{
            shoeBg.setImageResource(R.drawable.connected_footwear_bg_dashboard);
            shoeBg.setBackgroundResource(0);
        }
    }

    private void initJblHeadphoneSection(){
        // With no headphone sensor the add button is shown in place of the connected row.
        if(model != null && model.hasJblHeadphoneSensor()){
            connectedJblHeadphoneView.setVisibility(View.VISIBLE);
            addJblHeadphoneView.setVisibility(View.GONE);


            // The text is upper-cased from the shared connected and disconnected strings. The
            // color is set in both branches, so a reused view never keeps the other state's color.
            if(model.isJblHeadphoneConnected()){
                jblHeadphoneConnectedText.setText(itemView.getContext().getString(R.string.connected).toUpperCase());
                jblHeadphoneConnectedText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.deviceConnected));
            } else {
                jblHeadphoneConnectedText.setText(itemView.getContext().getString(R.string.disconnected).toUpperCase());
                jblHeadphoneConnectedText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.deviceDisconnected));
            }
        } else {
            connectedJblHeadphoneView.setVisibility(View.GONE);
            addJblHeadphoneView.setVisibility(View.VISIBLE);
        }
    }

    private void initHrSensorSection(){
        // This mirrors the headphone section: the connected row and the add button always get
        // opposite visibility.
        if(model !=null && model.hasHrSensor()){
            connectedHeartRateView.setVisibility(View.VISIBLE);
            addHeartRateMontiorView.setVisibility(View.GONE);


            if(model.isHrSensorConnected()){
                heartRateConnectedText.setText(itemView.getContext().getString(R.string.connected).toUpperCase());
                heartRateConnectedText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.deviceConnected));
            } else {
                heartRateConnectedText.setText(itemView.getContext().getString(R.string.disconnected).toUpperCase());
                heartRateConnectedText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.deviceDisconnected));
            }
        } else {
            connectedHeartRateView.setVisibility(View.GONE);
            addHeartRateMontiorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the summary views found from itemView: name, date, activity icon, active time,
     * distance and speed. A null aggregate falls back to 0 before it is formatted.
     */
    private void initLastConnectedWorkout(Workout lastWorkout, ActivityType activityType){
        TextView mmfName = (TextView)itemView.findViewById((R.id.tvMmfItem));
        if(lastWorkout.getName() != null) {
            mmfName.setText(lastWorkout.getName());
        } else {
            // An unnamed workout gets a localized name that the helper's formatter builds from the
            // workout.
            String defaultFormat = moduleViewHolderHelper.getWorkoutNameFormat().getLocalizedWorkoutName(lastWorkout);
            mmfName.setText(defaultFormat);
        }
        DateTime workoutDate = new DateTime(lastWorkout.getStartTime().getTime());
        String dateText = workoutDate.getLocaleDisplayDate(itemView.getContext());
        ((TextView) itemView.findViewById(R.id.workout_list_date)).setText(dateText);
        ImageView imageView = (ImageView)itemView.findViewById((R.id.ivMmfItemActivity));
        if(activityType!=null){
            imageView.setImageResource(moduleViewHolderHelper.getActivityTypeManagerHelper().getCustomImageResourceId(activityType));
        }else{
            imageView.setImageResource(R.drawable.activity_generic);
        }

        TextView text;

        text = (TextView)itemView.findViewById(R.id.workoutListItemDuration);
        // intValue truncates, so an active time total of 125.9 shows as 125.
        int time = (lastWorkout.getAggregates().getActiveTimeTotal() != null) ? lastWorkout.getAggregates().getActiveTimeTotal().intValue() : 0;
        text.setText(moduleViewHolderHelper.getDurationFormat().format(time));

        text = (TextView)itemView.findViewById(R.id.workoutListItemDistance);
        double distance = lastWorkout.getAggregates().getDistanceTotal() != null ? lastWorkout.getAggregates().getDistanceTotal() : 0;
        text.setText(moduleViewHolderHelper.getDistanceFormat().formatLong(distance, true));

        text = (TextView)itemView.findViewById(R.id.workoutListItemSpeed);
        double speed;
        // Speed is shown when an average exists or when there is no distance total. A workout with
        // a distance but no average speed gets a blank field, and one with both missing shows a
        // formatted 0.
        if(lastWorkout.getAggregates().getSpeedAvg() != null || lastWorkout.getAggregates().getDistanceTotal() == null) {
            Double avgSpeed = lastWorkout.getAggregates().getSpeedAvg();
            // The reciprocal of the average goes to the formatter, so 4.0 becomes 0.25. A zero or
            // negative average gives 0 instead of a division.
            speed = (avgSpeed != null && avgSpeed > 0) ? (1d / avgSpeed) : 0;
            text.setText(moduleViewHolderHelper.getSpeedFormat().format(speed, activityType));
        } else{
            text.setText("");
        }
    }

    /**
     * Does nothing without an analytics manager. With a device, the label data is its name, a
     * space and Connected or Disconnected, so a linked device named Shoe gives "Shoe Connected".
     * Without a device the label data is null.
     */
    private void trackEvent(String label, DeviceWrapper device) {
        if(moduleViewHolderHelper.getAnalyticsManager() == null){
            return;
        }

        // Add device name and connection status to label
        String labelData = null;
        if(device != null) {
            labelData = device.getDevice().getName() + " ";
            labelData += device.isConnected() ? "Connected" : "Disconnected";
        }
        moduleViewHolderHelper.getAnalyticsManager().trackGenericEvent(AnalyticsManager.EventCategory.CONNECTED_GEAR, label, labelData);
    }

    private void trackEvent(String label) {
        trackEvent(label, null);
    }

    private class ManageMyGearClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // The view's context must be a HostActivity; otherwise this cast throws
            // ClassCastException.
            HostActivity baseActivity = (HostActivity) view.getContext();
            baseActivity
                    .show(ConnectionFragment.class, ConnectionFragment.createArgs(), false);
            trackEvent("manage_all_my_gear");
        }
    }

    private class AddHeartRateMonitorClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Without an event bus the click is ignored.
            if (moduleViewHolderHelper.getEventBus() == null) {
                return;
            }

            moduleViewHolderHelper.getEventBus().post(new AddHeartRateMonitorClickEvent());
        }
    }

    private class AddJblHeadphonesClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (moduleViewHolderHelper.getEventBus() == null) {
                return;
            }

            moduleViewHolderHelper.getEventBus().post(new AddJblHeadphonesClickEvent());
        }
    }

    private class AddAtlasFootwareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (moduleViewHolderHelper.getEventBus() == null) {
                return;
            }

            moduleViewHolderHelper.getEventBus().post(new AddAtlasFootwearClickEvent());
        }
    }

    private class ConnectedHeartRateMonitorClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            HostActivity baseActivity = (HostActivity) view.getContext();
            baseActivity
                    .show(SensorConnectFragment.class, SensorConnectFragment.createArgs(1));

            // The sensor is taken from the model bound at click time, so the label data reflects
            // its connection state at that moment.
            trackEvent("device", model.getHrSensor());
        }
    }

    private class ConnectedJblHeadphonesClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // The click is tracked before the settings activity starts. The Intent names its
            // target with the application context, while the view's context starts it.
            trackEvent("device", model.getConnectedJblHeadphone());

            view.getContext().startActivity(new Intent(view.getContext().getApplicationContext(), UaJblSettingsActivity.class));

        }
    }

    private class ConnectedAtlasFootwareClickListener implements View.OnClickListener {

        /**
         * These are captured per row at bind time, so each shoe row reports its own device and
         * gear even after the model changes.
         */
        private final AtlasShoe deviceWrapper;
        private final UserGear userGear;

        public ConnectedAtlasFootwareClickListener(AtlasShoe deviceWrapper, UserGear userGear) {
            this.deviceWrapper = deviceWrapper;
            this.userGear = userGear;
        }

        @Override
        public void onClick(View view) {
            if(deviceWrapper != null && userGear != null) {
                // Needs a matching gear entry: userGear is null when no serial matched, and then
                // no detail event is posted.
                moduleViewHolderHelper.getEventBus().post(new AtlasDetailEvent(userGear.getRef().getId()));
            }

            // The click is tracked whether or not the detail event was posted; AtlasShoe is passed
            // where trackEvent expects a DeviceWrapper.
            trackEvent("device", deviceWrapper);
        }
    }
}
