/*
 * Binds the settings header row, which shows a greeting title with the user's name, the battery
 * level in its colour and the current heart rate in beats per minute. setItem stores the item as a
 * JblSettingsListItem, and setupHeaderItem refreshes the changing values on every bind. Static
 * labels and the greeting are set only the first time, tracked by fontsSet.
 */
package com.ua.ralteto.ui.setting;

import android.view.View;
import android.widget.TextView;

import com.ua.dalnelia.ui.setting.SettingsListAdapterCallback;
import com.ua.dalnelia.ui.setting.SettingsListHeaderViewHolder;
import com.ua.dalnelia.ui.setting.SettingsListItem;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

public class JblHrmSettingsListHeaderViewHolder extends SettingsListHeaderViewHolder {

    /**
     * Typed copy of the bound item; setStaticFonts and setupHeaderItem read the battery, heart
     * rate, title and user name from it.
     */
    private JblSettingsListItem jblItem;

    /**
     * Per holder, so the static setup, including the greeting text, runs once and is not repeated
     * for later items bound to the same holder.
     */
    private boolean fontsSet;

    public JblHrmSettingsListHeaderViewHolder(View view, SettingsListAdapterCallback callback) {
        super(view, callback);
    }

    @Override
    public void setItem(SettingsListItem item) {
        // Stored before delegating so jblItem already holds the new item when header binding reads
        // it; the cast throws for items of any other class.
        this.jblItem = (JblSettingsListItem) item;
        super.setItem(item);
    }

    private void setStaticFonts() {
        final JblCustomFonts fonts = JblCustomFonts.getInstance();

        final TextView batteryLabel = (TextView) view.findViewById(R.id.battery_label);
        batteryLabel.setTypeface(fonts.getTitleTypeface());

        final TextView bpmUnits = (TextView) view.findViewById(R.id.settings_bpm_units);
        bpmUnits.setTypeface(fonts.getMsgTypeface());

        final TextView currentHR = (TextView) view.findViewById(R.id.settings_current_hr_label);
        currentHR.setTypeface(fonts.getMsgTypeface());

        final TextView header = (TextView) view.findViewById(R.id.settings_list_header);
        String userName = jblItem.getUserName();
        // The title resource is formatted with the user name as its argument, for example a
        // pattern like "Hi %1$s" with "Sam" gives "Hi Sam".
        final String productHeader = itemView.getContext().getString(jblItem.getTitleId(), userName);
        header.setText(productHeader);
        header.setTypeface(fonts.getTitleTypeface());

        fontsSet = true;
    }

    private void setHeartRateValue(final TextView hrmValue, int value) {
        // Only positive readings are shown as digits, for example 72 shows "72", while 0 or
        // negative shows the no-data string.
        if(value > 0) {
            hrmValue.setText(String.valueOf(value));
        } else {
            hrmValue.setText(R.string.settings_battery_level_no_data);
        }
    }

    /**
     * Package-private, and the colour is a resolved colour int from the item, not a resource id.
     */
    void setBatteryValue(final TextView batteryValue, String value, int valueColor) {
        batteryValue.setText(value);
        batteryValue.setTextColor(valueColor);
    }

    @Override
    protected void setupHeaderItem() {
        // Typefaces for the battery and heart-rate values are reapplied on each bind, unlike the
        // static labels.
        JblCustomFonts fonts = JblCustomFonts.getInstance();

        if (!fontsSet) {
            setStaticFonts();
        }

        final TextView batteryLevelView = (TextView) view.findViewById(R.id.battery_level);
        batteryLevelView.setTypeface(fonts.getTitleTypeface());

        final TextView settingHRValueTxt = (TextView) view.findViewById(R.id.settings_bpm_value);
        settingHRValueTxt.setTypeface(fonts.getMsgTypeface());

        final String batteryPercentage = jblItem.getBatteryLevel();
        final int batteryLevelColor = jblItem.getBatteryLevelColor();

        final int heartRate = jblItem.getHeartRate();

        setBatteryValue(batteryLevelView, batteryPercentage, batteryLevelColor);

        setHeartRateValue(settingHRValueTxt, heartRate);
    }
}
