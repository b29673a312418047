/*
 * Lets the user pick a distance with two NumberPickers: a whole-unit picker and a twenty-step
 * fraction picker whose index i is held as i * 50, converted to and from meters with factors
 * chosen by the unit system. The host calls setIsImperial first, which sets the converters and the
 * label, then setPickerRanges and setValueMeters, and getValueMeters reads the pickers back. A
 * picker change updates mMajor or mMinor, can carry a fraction rollover into the whole part
 * through wrapMajor, and then notifies the single OnChangeListener. Hiding the decimal part makes
 * reads ignore the fraction picker.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.TrainingPlanUtil;

/**
 * A two conjoined numberpickers showing a distance value to one decimal place
 * To use, add the following to your xml layout:
 * <com.velvadex.android.activity.trainingplan.dynamic.DistancePicker 
 * android:id="@+id/dist_picker" 
 * android:layout_width="wrap_content" android:layout_height="wrap_content"></com.velvadex.android.activity.trainingplan.dynamic.DistancePicker>
 */
public class DistancePicker extends LinearLayout {
    /**
     * Whole units in the active system, matching the major picker's value.
     */
    private int mMajor;
    /**
     * Fraction held as the minor picker index times sIncrement, so index 5 is held as 250;
     * setValueMeters can leave a value here that is not a multiple of 50.
     */
    private int mMinor;
    /**
     * Meters per unit of mMajor and of mMinor; both stay 0 until setIsImperial runs, so
     * setValueMeters and getValueMeters depend on that call having been made.
     */
    private float majorConverter;
    private float minorConverter;
    private LinearLayout decimalPart;
    /**
     * Label text from the inflated layout, saved so that switching back from imperial restores it.
     */
    private CharSequence metricUnitsText;

    /**
     * Per-system major bounds, read by setPickerRanges and wrapMajor; setMajorMinMax overwrites
     * only the pair for the active system.
     */
    private int metricMaxMajor = 50;
    private int metricMinMajor = 0;
    private int imperialMaxMajor = 30;
    private int imperialMinMajor = 0;
    
    private boolean wrappingActive = false;

    private NumberPicker mMajorPicker;
    private NumberPicker mMinorPicker;
    /**
     * Labels for the minor picker, whose index runs from 0 to 19; mMinor is that index times
     * sIncrement.
     */
    private static String[] sDisplayArray = { "0", "05", "1", "15", "2", "25", "3", "35", "4", "45", "5", "55", "6", "65", "7", "75", "8", "85", "9", "95" };

    private static int sIncrement = 50;
    private boolean isImperial;

    public static float METERS_TO_KILOMETERS_CONVERSION_FACTOR = 1000f;
    private static float METERS_TO_DECIMAL_KILOMETERS = 1f;
    public static float METERS_TO_MILES_CONVERSION_FACTOR = 1609.344f;
    /**
     * Meters per one thousandth of a mile, so an imperial mMinor of 150 converts to 150 * 1.609 =
     * 241.35 m.
     */
    private static float METERS_TO_DECIMAL_MILES = 1.609f;

    public DistancePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout's children, so the findViewById
        // calls below find the pickers.
        layoutInflater.inflate(R.layout.distance_picker, this);
        
        mMajorPicker = (NumberPicker)findViewById(R.id.MajorPicker);
        mMinorPicker = (NumberPicker)findViewById(R.id.MinorPicker);
        decimalPart = (LinearLayout)findViewById(R.id.decimal_part);
        metricUnitsText = ((TextView)findViewById(R.id.DistText)).getText();

        wireClickables();
    }

   

    private void getValues() {
        mMajor = mMajorPicker.getValue();
        // With the decimal part hidden, the fraction is read as 0 whatever the minor picker shows.
        mMinor = isUsingDecimal() ? (mMinorPicker.getValue() * sIncrement) : 0;
    }

    private void notifyOnChangeListener() {
        if (mOnChangeListener != null) {
            mOnChangeListener.onChange(this);
        }
    }
    
    private void updateUnitsText() {
        if (isImperial) {
            ((TextView)findViewById(R.id.DistText)).setText(R.string.mi);
        } else {
            ((TextView)findViewById(R.id.DistText)).setText(metricUnitsText);
        }
    }

    private void updateViews() {
        mMajorPicker.setValue(mMajor);
        // Integer division turns mMinor back into a picker index, so a value of 260 shows index 5.
        mMinorPicker.setValue((mMinor / sIncrement));
    }

    private void wireClickables() {
        mMajorPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Only the whole part changes here; mMinor keeps its last value.
                mMajor = newVal;
                updateViews();
                notifyOnChangeListener();
            }
        });

        mMinorPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mMinor = (newVal * sIncrement);
                //handle wrapping
                if(wrappingActive) {
                    // Runs before updateViews, so a carried or wrapped mMajor reaches the major
                    // picker in the same step.
                    wrapMajor(newVal, oldVal);
                }
                updateViews();
                notifyOnChangeListener();
            }
        });
    }
    
    /**
     * Carries a fraction rollover into the whole part. Forward, from index 19 to 0, a metric
     * mMajor of 9 becomes 10, and at the max of 50 it goes back to the min of 0. Backward, from
     * index 0 to 19, mMajor drops by one, and at the min it jumps to the max. A value outside the
     * range is clamped first, so the wrap check sees the bound.
     */
    private void wrapMajor(int newVal, int oldVal) {
        //if rollover from right to left (increasing), 9.5 to 10.0
        if(newVal == 0 && (oldVal == sDisplayArray.length - 1)) {
            //clamp to the max before checking for the wrap
            if(mMajor > (isImperial ? imperialMaxMajor : metricMaxMajor))
            {
                mMajor = (isImperial ? imperialMaxMajor : metricMaxMajor);
            }
            if(mMajor == (isImperial ? imperialMaxMajor : metricMaxMajor)) {
                mMajor = (isImperial ? imperialMinMajor : metricMinMajor);
            } else 
                mMajor += 1;
        } else if(newVal == (sDisplayArray.length - 1) && oldVal == 0) {
            if(mMajor < (isImperial ? imperialMinMajor : metricMinMajor))
            {
                mMajor = (isImperial ? imperialMinMajor : metricMinMajor);
            }
            if(mMajor == (isImperial ? imperialMinMajor : metricMinMajor)) {
                mMajor = (isImperial ? imperialMaxMajor : metricMaxMajor);
            } else 
                mMajor -= 1;
            
        }
    }

    /**
     * @return the value in meters
     */
    public float getValueMeters() {
        getValues();
        // Metric example: major 3 and index 5 give 3 * 1000 + 250 * 1 = 3250 before the sum is
        // passed to roundTo50.
        return TrainingPlanUtil.roundTo50(isImperial, (mMajor * majorConverter) + (mMinor * minorConverter), true);
    }

    public boolean isEditable() {
        // Only the major picker is checked; setEditable always changes both pickers together.
        if (mMajorPicker.getDescendantFocusability() == NumberPicker.FOCUS_BLOCK_DESCENDANTS) {
            return false;
        } else {
            return true;
        }
    }
    
    public boolean isUsingDecimal() {
        if (decimalPart != null && decimalPart.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * takes the new units setting into account
     *
     * @param isImperial
     */
    public void onResume(boolean isImperial) {
        // The value is read in meters with the old converters before isImperial changes. The
        // converters and label are updated by setIsImperial, and setPickerRanges resets both
        // pickers to 0 before the value is written back.
        if (isImperial != this.isImperial) {
            float valueMeters = getValueMeters();
            setIsImperial(isImperial);
            setPickerRanges();
            setValueMeters(valueMeters);
            updateViews();
        }
    }

    /**
     * allow or disallow the numberpickers from being interacted with
     * @param editable
     */
    public void setEditable(boolean editable) {
        mMajorPicker.setDescendantFocusability(editable ? NumberPicker.FOCUS_BEFORE_DESCENDANTS : NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mMinorPicker.setDescendantFocusability(editable ? NumberPicker.FOCUS_BEFORE_DESCENDANTS : NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Call this before displaying
     * @param isImperial
     */
    public void setIsImperial(boolean isImperial) {
        this.isImperial = isImperial;
        this.majorConverter = isImperial ? METERS_TO_MILES_CONVERSION_FACTOR : METERS_TO_KILOMETERS_CONVERSION_FACTOR;
        this.minorConverter = isImperial ? METERS_TO_DECIMAL_MILES : METERS_TO_DECIMAL_KILOMETERS;
        updateUnitsText();
    }
    
    /**
     * Min and max value for the major pickers in the currently active unit system
     */
    public void setMajorMinMax(int min, int max) {     
        // Stores the bounds under whichever system isImperial names now, so calling this before
        // setIsImperial(true) saves them as metric.
        if(this.isImperial) {
            this.imperialMaxMajor = max;
            this.imperialMinMajor = min;
        } else {
            this.metricMaxMajor = max;
            this.metricMinMajor = min;
        }
        // The range is applied to the major picker at once; setPickerRanges later uses the stored
        // max with a min of 0.
        mMajorPicker.setMinValue(min);
        mMajorPicker.setMaxValue(max);
    }
    
    public static int getIncrement() {
        return sIncrement;
    }

    private OnChangeListener mOnChangeListener = null;

    public void setOnChangeListener(OnChangeListener l) {
        mOnChangeListener = l;
    }

    /**
     * A class rather than an interface, so callers subclass it and override only onChange; the
     * empty body does nothing.
     */
    public static class OnChangeListener {
        public void onChange(DistancePicker picker) {
        }
    }

    /**
     * Resets both pickers to 0, so setValueMeters must run after it to show a value, as onResume
     * does.
     */
    public void setPickerRanges() {
        mMajorPicker.setMaxValue(isImperial ? imperialMaxMajor : metricMaxMajor);
        mMajorPicker.setMinValue(0);
        mMinorPicker.setMinValue(0);
        mMinorPicker.setMaxValue(sDisplayArray.length - 1);
        mMinorPicker.setDisplayedValues(sDisplayArray);
        mMajorPicker.setValue(0);
        mMinorPicker.setValue(0);
    }
    
    /**
     * sets the value in meters
     * @param meters
     */
    public void setValueMeters(float meters) {
        // Truncation splits the meters: metric 3250 gives mMajor 3 and mMinor 250, shown at index
        // 5. Imperial 5000 gives mMajor 3 and mMinor (5000 - 4828.032) / 1.609 = 106.88, truncated
        // to 106 and shown at index 2.
        mMajor = (int) (meters / majorConverter);
        mMinor = (int) ((meters - (mMajor * majorConverter)) / minorConverter);
        updateViews();
    }

    /**
     * When this is off, a fraction rollover leaves the whole part unchanged.
     */
    public void setWrappingActive(boolean active) {
    	wrappingActive = active;
    }
    
    public void showDecimalPart(boolean shouldShow) {
    	// GONE also makes isUsingDecimal false, so getValueMeters then ignores the fraction.
    	decimalPart.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
}
