/*
 * Scan filter for JBL devices. A device matches when its name contains any accepted name, and the
 * list starts with the two JBL names from the constants. Matching devices need the JBL module,
 * scanning is BLE only, and the filter never reports that all matches have been found. Only the
 * name list is written to a Parcel and read back.
 */
package com.ua.ralteto;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceModule;
import com.ua.ralteto.ble.JblModule;

import java.util.ArrayList;
import java.util.List;

public class JblFilter implements DeviceFilter {


    /**
     * Used both for matching and for parceling, so names added through addAcceptableName also
     * survive a Parcel round trip.
     */
    List<String> acceptableNames = null;

    public JblFilter(){
        acceptableNames = getAcceptableNames();
    }

    public void addAcceptableName(String name){
        // Appends with no duplicate check; a repeated name only adds one more identical substring
        // test.
        acceptableNames.add(name);
    }

    /**
     * Returns the list of acceptable names.
     */
    private List<String> getAcceptableNames(){
        List<String> acceptableNames = new ArrayList<String>();
        acceptableNames.add(JblConstants.JBL_HR_NAME);
        acceptableNames.add(JblConstants.JBL_AUDIO_NAME);
        return acceptableNames;
    }

    @Override
    public boolean isAllMatchesFound() {
        // Always false, so this filter never reports its set of matches as complete.
        return false;
    }

    @Override
    public boolean scanBleOnly() {
        return true;
    }

    @Override
    public boolean isMatch(Device device) {
        return isMatch(device.getName());
    }

    public boolean isMatch(String name){
        // Null or empty names never match, and Device names go through the same check.
        if (name == null || name.isEmpty()) {
            return false;
        }

        for (String n : acceptableNames){
            // This is a substring test, so a longer advertised name that contains "UA | JBL HR"
            // still matches.
            if (name.contains(n)){
                return true;
            }
        }

        return false;
    }

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        List<Class<? extends DeviceModule>> modules = new ArrayList<Class<? extends DeviceModule>>();
        modules.add(JblModule.class);
        return modules;
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeStringList(acceptableNames);
    }

    public static final Parcelable.Creator<JblFilter> CREATOR = new Parcelable.Creator<JblFilter>() {

        @Override
        public JblFilter createFromParcel(Parcel source) {
            return new JblFilter(source);
        }

        @Override
        public JblFilter[] newArray(int size) {
            return new JblFilter[size];
        }
    };

    protected JblFilter(Parcel source){
        // Restores exactly the list that writeToParcel wrote, not the defaults from the
        // no-argument constructor.
        acceptableNames = source.createStringArrayList();
    }

}
