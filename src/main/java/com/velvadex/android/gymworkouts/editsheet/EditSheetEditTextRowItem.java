/*
 * Builds one editable row of a workout edit sheet: a label, a text input and, for load and
 * distance, a units toggle, all set up by setField for one of five stat fields. Typing fires a
 * TextWatcher that reparses the input into a stat target and hands its value, tagged with the row
 * index, to the listener. Losing focus reparses again and, for time fields, rewrites the text in a
 * normalized form. The imperial flag is shared by parsing, the unit labels and the toggle, which
 * flips it and converts the shown number in place. setListener and setField must be called before
 * the user interacts, because the handlers use listener and field directly.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.gymworkouts.DecimalSignedKeyListener;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;

import io.uacf.datapoint.base.generated.Field;
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.FitnessSessionDataValue;
import io.uacf.fitnesssession.sdk.model.activity.UacfField;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget;

import javax.inject.Inject;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * A view built through injection with a fragment-scoped context; durationFormat is filled in only
 * after the constructor returns, so nothing reached from the constructor can use it.
 */
public class EditSheetEditTextRowItem extends LinearLayout {
    /**
     * Used only to write time values back into the input when focus leaves a speed or active-time
     * row.
     */
    @Inject
    DurationFormat durationFormat;

    /**
     * Callbacks to whoever owns the row: setRowValue gets each recomputed target value with this
     * row's index, onHasFocus reports the focused row and whether its field takes decimals, and
     * toggleMetric reports the new unit system after a toggle.
     */
    public interface EditSheetEditTextRowItemListener {
        void setRowValue(FitnessSessionDataValue dataValue, int index);
        void onHasFocus(EditSheetEditTextRowItem target, boolean isDecimal);
        void toggleMetric(boolean imperial);
    }

    private static final String ACTIVE_TIME_HINT = "--:--";

    /**
     * Kept in a field so the units toggle can detach it and reattach the same instance around a
     * programmatic setText.
     */
    private EditSheetEditTextFocusChangedListener editSheetEditTextFocusChangedListener;

    private EditSheetEditTextRowItemListener listener;

    /**
     * Character caps passed to setInputFilterForLength; MAX_LENGTH_DURATION also caps distance and
     * speed, and 8 characters fit a full HH:MM:SS string.
     */
    private static final int MAX_LENGTH_LOAD = 5;
    private static final int MAX_LENGTH_DURATION = 8;
    private static final int MAX_LENGTH_REPS = 3;

    private UacfField field;
    public EditText inputEditText;
    private View activeEditView;
    private TextView textView;
    private TextView txtMetric;
    /**
     * Created on the first update; later updates attach a fresh value object to this same target
     * instead of building a new one.
     */
    private UacfStatTarget dataValue;
    /**
     * false means kilograms and kilometres; read when parsing, when setField picks unit labels and
     * hints, and flipped by the toggle.
     */
    private boolean imperial = false;
    private int indexOfParentRow;

    /**
     * Watcher for reps, load and distance: it reports a model update whenever the text differs
     * from the last text it saw, and never rewrites the display.
     */
    TextWatcher editSheetEditListener = new TextWatcher() {
        private String lastValue = "";
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString();
            // Skips repeat updates, for example when setText puts back text identical to what was
            // already there.
            if (!value.equals(lastValue)) {
                this.lastValue = value;
                updateDataModel(false);
            }

        }
    };

    //TIME STUFF
    private TextWatcher timeFormatTextWatcher = new TextWatcher() {
        // Watcher for speed and active time that regroups digits into clock form as they are
        // typed; lastValue suppresses duplicate model updates.
        String lastValue = "";
        int previousLength = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Saves the length before each edit; the replace inside hhmmssFormat re-enters this
            // watcher, and that nested pass stops once the reformatted text is the same length as
            // before, which ends the re-entry.
            previousLength = inputEditText.getText().length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            int currentLength = s.length();

            // Empty text is not reformatted, so clearing the field leaves it empty and lets the
            // hint show.
            if (currentLength > 0 && previousLength != currentLength) {
                try {
                    hhmmssFormat(s);
                } catch (NumberFormatException e) {
                    s.clear();
                    return;
                }
                String value = s.toString();
                if (!this.lastValue.equals(value)) {
                    this.lastValue = value;
                    updateDataModel(false);
                }
            }
        }
    };

    /**
     * Runs before durationFormat is injected, so init must not touch it.
     */
    @Inject
    public EditSheetEditTextRowItem(@ForFragment Context context) {
        super(context);
        init(context);
    }

    /**
     * The setters return this so a row can be configured in one chain.
     */
    public EditSheetEditTextRowItem setIndex(int indexOfParentRow) {
        this.indexOfParentRow = indexOfParentRow;
        return this;
    }

    public EditSheetEditTextRowItem setListener(EditSheetEditTextRowItemListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Call before setField, since setField reads the flag once to choose unit labels and the pace
     * hint.
     */
    public EditSheetEditTextRowItem setImperial(boolean imperial) {
        this.imperial = imperial;
        return this;
    }

    /**
     * Flips the unit system, tells the owner, then converts the number on screen so it still
     * describes the same physical amount.
     */
    private class UnitsToggleClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            imperial = !imperial;
            listener.toggleMetric(imperial);

            switch (field.getField()) {
                case LOAD:
                    // Empty or unparseable text is logged and converted as 0.
                    float currentLoad = 0;
                    if (inputEditText.getText() != null) {
                        try {
                            currentLoad = Float.valueOf(inputEditText.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            String textInEditText = inputEditText.getText().toString();
                            MmfLogger.error(EditSheetEditTextRowItem.class, "Ran into load number format exception for :" + textInEditText);
                        }
                    }
                    // imperial already holds the new state, so true means the text was in
                    // kilograms and becomes pounds.
                    currentLoad = imperial ? Utils.kilosToLbs(currentLoad) : Utils.lbsToKilos(currentLoad);
                    // setText here still fires the text watcher, which reparses the converted
                    // number under the new units, so the stored value stays in step; only the
                    // focus listener is held off while the text is replaced.
                    inputEditText.setOnFocusChangeListener(null);
                    inputEditText.setText(GymWorkoutsFormatter.getDistanceDecimalFormat().format(currentLoad));
                    inputEditText.setOnFocusChangeListener(editSheetEditTextFocusChangedListener);
                    break;

                case DISTANCE:
                    float currentDistance = 0;
                    if (inputEditText.getText() != null) {
                        try {
                            currentDistance = Float.parseFloat(inputEditText.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            String textInEditText = inputEditText.getText().toString();
                            MmfLogger.error(EditSheetEditTextRowItem.class, "Ran into distance number format exception for :" + textInEditText);
                        }
                    }

                    //convert the distance to the new metric specified
                    currentDistance = imperial ? Utils.metersToMiles(Utils.kmToMeters(currentDistance)) : Utils.metersToKilometers(Utils.milesToMeters(currentDistance));

                    // Same pattern as load: the converted number is written with focus callbacks
                    // held off, and the watcher reports it under the new units.
                    inputEditText.setOnFocusChangeListener(null);
                    inputEditText.setText(GymWorkoutsFormatter.getDistanceDecimalFormat().format(currentDistance));
                    inputEditText.setOnFocusChangeListener(editSheetEditTextFocusChangedListener);
                    break;

                // Only load and distance show the toggle view, so other fields have nothing to
                // convert.
                default:
                    break;
            }
        }
    }

    /**
     * Inflates the row layout into this view and wires the focus listener and units toggle;
     * everything that depends on the field waits for setField.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.edit_sheet_edittext_row_item, this, true);
        inputEditText = findViewById(R.id.inputEditText);
        activeEditView = findViewById(R.id.activeEditView);
        textView = findViewById(R.id.txtForEditText);
        txtMetric = findViewById(R.id.txtRowItemMetric);

        if (editSheetEditTextFocusChangedListener == null) {
            editSheetEditTextFocusChangedListener = new EditSheetEditTextFocusChangedListener(this);
        }
        inputEditText.setOnFocusChangeListener(editSheetEditTextFocusChangedListener);

        activeEditView.setOnClickListener(new UnitsToggleClickListener());
    }

    /**
     * Highlights the row while it has focus, and commits the value with a display rewrite when
     * focus leaves.
     */
    private class EditSheetEditTextFocusChangedListener implements OnFocusChangeListener {

        private final EditSheetEditTextRowItem editSheetEditTextRowItem;

        EditSheetEditTextFocusChangedListener(EditSheetEditTextRowItem editSheetEditTextRowItem) {
            this.editSheetEditTextRowItem = editSheetEditTextRowItem;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.workouts_blue_light));
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.workouts_blue));
                // showDecimal tells the owner whether this field accepts a decimal point.
                listener.onHasFocus(editSheetEditTextRowItem
                        , showDecimal());
                // Selecting everything makes the first keystroke replace the old value.
                inputEditText.selectAll();
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
                setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));

                //send updated value to parent
                updateDataModel(true);
            }
        }
    }

    /**
     * Sets the label, length cap, key listener and watcher for the field; call it once per row,
     * because each call adds another watcher and keeps the earlier ones. A field outside these
     * five cases is stored but leaves the input unconfigured.
     */
    public EditSheetEditTextRowItem setField(UacfField field) {
        this.field = field;

        switch (field.getField()) {
            case REPETITIONS:
                textView.setText(R.string.edit_sheet_reps);
                inputEditText.setFilters(setInputFilterForLength(MAX_LENGTH_REPS));
                // No sign and no decimal point: whole repetitions only, up to three digits.
                inputEditText.setKeyListener(DigitsKeyListener.getInstance(false, false));
                inputEditText.addTextChangedListener(editSheetEditListener);
                break;

            case LOAD:
                activeEditView.setVisibility(View.VISIBLE);

                txtMetric.setText(imperial ? getContext().getString(R.string.pounds) : getContext().getString(R.string.kilogram));
                textView.setText(R.string.edit_sheet_weight);
                inputEditText.setFilters(setInputFilterForLength(MAX_LENGTH_LOAD));
                // Decimal point allowed, sign not.
                inputEditText.setKeyListener(DigitsKeyListener.getInstance(false,true));
                inputEditText.addTextChangedListener(editSheetEditListener);
                break;

            case DISTANCE:
                activeEditView.setVisibility(View.VISIBLE);

                txtMetric.setText(imperial ? getContext().getString(R.string.mileText) : getContext().getString(R.string.km));
                inputEditText.setHint(R.string.dash);
                textView.setText(R.string.edit_sheet_distance);
                inputEditText.setFilters(setInputFilterForLength(MAX_LENGTH_DURATION));
                // Both sign and decimal point are accepted for distance.
                inputEditText.setKeyListener(DigitsKeyListener.getInstance(true, true));
                inputEditText.addTextChangedListener(editSheetEditListener);
                break;

            case SPEED:
                // The placeholder is filled with the unit label chosen by imperial at this moment.
                inputEditText.setHint(String.format(getContext().getString(R.string.edit_sheet_pace_placeholder)
                        , imperial ? getContext().getString(R.string.mileText) : getContext().getString(R.string.km)));
                textView.setText(R.string.edit_sheet_pace);
                inputEditText.setFilters(setInputFilterForLength(MAX_LENGTH_DURATION));
                // Time fields use the reformatting watcher, and their key listener wraps a
                // digits-only DigitsKeyListener.
                inputEditText.addTextChangedListener(timeFormatTextWatcher);
                DecimalSignedKeyListener listener = new DecimalSignedKeyListener(DigitsKeyListener.getInstance(false,false));
                inputEditText.setKeyListener(listener);
                break;

            case ACTIVE_TIME:
                inputEditText.setHint(ACTIVE_TIME_HINT);
                textView.setText(R.string.edit_sheet_duration);
                inputEditText.setFilters(setInputFilterForLength(MAX_LENGTH_DURATION));
                inputEditText.addTextChangedListener(timeFormatTextWatcher);
                DecimalSignedKeyListener decimalSignedKeyListener = new DecimalSignedKeyListener(DigitsKeyListener.getInstance(false,false));
                inputEditText.setKeyListener(decimalSignedKeyListener);
                break;

        }
        return this;
    }

    /**
     * Returns true only for load and distance, the two fields whose key listener accepts a decimal
     * point.
     */
    private boolean showDecimal() {
        switch (field.getField()) {
            case REPETITIONS:
            case SPEED:
            case ACTIVE_TIME:
                return false;

            case LOAD:
            case DISTANCE:
                return true;
        }
        return false;
    }

    /**
     * Parses the current text for the field, converts it through Utils to the unit the target
     * stores, and reports the target's value to the listener. updateDisplayText is true only on
     * focus loss, and only the time fields act on it.
     */
    private void updateDataModel(boolean updateDisplayText) {
        switch (field.getField()) {
            case REPETITIONS:
                int reps = 0;
                if (inputEditText.getText() != null) {
                    try {
                        // The three-digit cap keeps this within int range; empty or non-numeric
                        // text leaves reps at 0.
                        reps = Integer.valueOf(inputEditText.getText().toString().trim());
                    } catch(NumberFormatException e) {
                        String textInEditText = inputEditText.getText().toString();
                        MmfLogger.error(EditSheetEditTextRowItem.class, "Ran into reps number format exception for :" + textInEditText);
                    }
                }
                // The first update creates the target, and later ones give it a new value object
                // built by newDataValue.
                if (dataValue == null) {
                    dataValue = new UacfRepetitionsStatTarget(reps);
                } else {
                    FitnessSessionDataValue value = newDataValue(field.getField());
                    value.setIntValue(reps);
                    dataValue.setTargetValue(value);
                }
                listener.setRowValue(dataValue.getTargetValue(), indexOfParentRow);
                break;

            case LOAD:
                float kilos = 0;
                if (inputEditText.getText() != null) {
                    try {
                        // Text is read as pounds and converted when imperial, otherwise taken as
                        // kilograms.
                        kilos = imperial ? (Utils.lbsToKilos(Float.valueOf(inputEditText.getText().toString().trim()))) : Float.valueOf(inputEditText.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        String textInEditText = inputEditText.getText().toString();
                        MmfLogger.error(EditSheetEditTextRowItem.class, "Ran into load number format exception for :" + textInEditText);
                    }
                }
                if (dataValue == null) {
                    dataValue = new UacfLoadStatTarget(kilos);
                } else {
                    FitnessSessionDataValue value = newDataValue(field.getField());
                    value.setFloatValue(kilos);
                    dataValue.setTargetValue(value);
                }
                listener.setRowValue(dataValue.getTargetValue(), indexOfParentRow);
                break;

            case DISTANCE:
                float meters = 0;
                if (inputEditText.getText() != null) {
                    try {
                        meters = Float.parseFloat(inputEditText.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        String textInEditText = inputEditText.getText().toString();
                        MmfLogger.error(EditSheetEditTextRowItem.class, "Ran into distance number format exception for :" + textInEditText);
                    }
                }

                // Text is read as miles or kilometres depending on imperial, and both are
                // converted to the value passed to UacfDistanceStatTarget.
                meters = imperial ? Utils.milesToMeters(meters) : Utils.kmToMeters(meters);
                if (dataValue == null) {
                    dataValue = new UacfDistanceStatTarget(meters);
                } else {
                    FitnessSessionDataValue value = newDataValue(field.getField());
                    value.setFloatValue(meters);
                    dataValue.setTargetValue(value);
                }
                listener.setRowValue(dataValue.getTargetValue(), indexOfParentRow);

                break;

            case SPEED:
                //General Logic:
                //- If not empty, check for the delimiter type ':'
                //- Declare the period to parse for seconds (edge cases after)

                //- If there are exactly 2 parts (or no text) we have MM:SS
                //  - else, it's HH:MM:SS
                PeriodFormatter speedPeriodFormatter = (inputEditText.getText() != null && inputEditText.getText().toString().trim().split(":").length != 2)
                        ? getPeriodFormatterForHHMMSS() : getPeriodFormatterForMMSS();
                // Stays 0 when parsing throws, which drives both the zero speed and the cleared
                // display below.
                int duration = 0;

                //- Parse out the duration to a period type
                //- Set duration to the total seconds for the period type
                try {
                    // For "7:30" the text splits into two parts, so the MM:SS formatter yields 7
                    // minutes 30 seconds, duration is 450 and minutesDuration is 7.5, read as a
                    // pace per mile or per kilometre.
                    Period period = speedPeriodFormatter.parsePeriod(inputEditText.getText().toString().trim());
                    duration = period.toStandardSeconds().getSeconds();
                } catch (IllegalArgumentException e) {
                    String textInEditText = inputEditText.getText().toString();
                    MmfLogger.error(EditSheetEditTextRowItem.class, "Tried to format and invalid argument: " + textInEditText);
                }

                //- Edge case:
                //  - if parsing failed, duration stays 0 and the speed is 0
                //- Get the duration in minutes
                double minutesDuration = (duration / 60.0f);

                double speed = 0;
                // A zero duration keeps speed at 0 rather than converting a zero pace.
                if (duration > 0) {
                    speed = imperial ? Utils.minPerMileToMetersPerSecond((float) minutesDuration) : Utils.minPerKilometerToMetersPerSecond((float) minutesDuration);
                }

                //- Custom convert to the appropriate metric
                if (dataValue == null) {
                    dataValue = new UacfSpeedStatTarget((float) speed);
                } else {
                    FitnessSessionDataValue value = newDataValue(field.getField());
                    value.setFloatValue((float) speed);
                    dataValue.setTargetValue(value);
                }

                //- Send the new value back to the manager
                listener.setRowValue(dataValue.getTargetValue(), indexOfParentRow);

                // On focus loss, a zero or unparseable pace empties the field so the hint shows;
                // otherwise the seconds are shown again through durationFormat.
                if (updateDisplayText) {
                    if (duration == 0) {
                        inputEditText.getText().clear();
                    } else {
                        inputEditText.setText(durationFormat.formatShort(duration));
                    }
                }
                break;

            case ACTIVE_TIME:
                //- Get the appropriate period formatter
                PeriodFormatter periodFormatter = (inputEditText.getText() != null && inputEditText.getText().toString().trim().split(":").length != 2)
                        ? getPeriodFormatterForHHMMSS() : getPeriodFormatterForMMSS();
                // Total seconds of the typed time; for "1:02:03" the HH:MM:SS formatter gives
                // 3723.
                int activeTime = 0;
                //- Parse out the duration to a period type
                //- Set duration to the total seconds for the period type
                try {
                    Period activeTimePeriod = periodFormatter.parsePeriod(inputEditText.getText().toString().trim());
                    activeTime = activeTimePeriod.toStandardSeconds().getSeconds();
                } catch (IllegalArgumentException e) {
                    String textInEditText = inputEditText.getText().toString();
                    MmfLogger.error(EditSheetEditTextRowItem.class, "Tried to parse incorrect time format: " + textInEditText);
                }

                //- Custom convert to the appropriate metric
                if (dataValue == null) {
                    // Active time is stored as seconds, converted to float.
                    dataValue = new UacfActiveTimeStatTarget((float) activeTime);
                } else {
                    FitnessSessionDataValue value = newDataValue(field.getField());
                    value.setFloatValue((float) activeTime);
                    dataValue.setTargetValue(value);
                }

                //- Send the new value back to the manager
                listener.setRowValue(dataValue.getTargetValue(), indexOfParentRow);

                // Same display rule as speed: zero clears the field, anything else is shown again
                // through durationFormat.
                if (updateDisplayText) {
                    if (activeTime == 0) {
                        inputEditText.getText().clear();
                    } else {
                        inputEditText.setText(durationFormat.formatShort(activeTime));
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Returns a single length filter, which replaces any filters the input already had.
     */
    private InputFilter[] setInputFilterForLength(int length) {
        return new InputFilter[]{new InputFilter.LengthFilter(length)};
    }

    /**
     * Reads text such as "7:30" as minutes and seconds; a new formatter is built on each call.
     */
    private PeriodFormatter getPeriodFormatterForMMSS() {
        return new PeriodFormatterBuilder()
                .appendMinutes()
                .appendSeparator(":")
                .appendSeconds()
                .toFormatter();
    }

    /**
     * Reads text such as "1:02:03" as hours, minutes and seconds.
     */
    private PeriodFormatter getPeriodFormatterForHHMMSS() {
        return new PeriodFormatterBuilder()
                .appendHours()
                .appendSeparator(":")
                .appendMinutes()
                .appendSeparator(":")
                .appendSeconds()
                .toFormatter();
    }

    /**
     * Removes colons, drops leading zeros by a round trip through Integer, then regroups the
     * digits from the right: "5" gives "0:05", "123" gives "1:23" and "12345" gives "1:23:45".
     * Seven or more digits leave the text as it is, and text with no digits throws
     * NumberFormatException.
     */
    private void hhmmssFormat(Editable s) throws NumberFormatException {

        String strValue = String.valueOf(Integer.valueOf(s.toString().replace(":","").trim()));
        if (strValue.length() == 1) {
            s.replace(0, s.length(), "0:0" + strValue);
        } else if (strValue.length() == 2) {
            s.replace(0, s.length(), "0:" + strValue);
        } else if (strValue.length() == 3) {
            s.replace(0, s.length(), strValue.substring(0,1) + ":" + strValue.substring(1, 3));
        } else if (strValue.length() == 4) {
            s.replace(0, s.length(), strValue.substring(0,2) + ":" + strValue.substring(2, 4));
        } else if (strValue.length() == 5) {
            s.replace(0, s.length(), strValue.substring(0,1) + ":" + strValue.substring(1, 3) + ":" + strValue.substring(3, 5));
        } else if (strValue.length() == 6) {
            s.replace(0, s.length(), strValue.substring(0,2) + ":"+ strValue.substring(2, 4) + ":" + strValue.substring(4, 6));
        }
    }

    /** An empty stat value of the field's type, for a target that already exists to take. */
    private static FitnessSessionDataValue newDataValue(Field field) {
        // The value gets both the field and the field's type, so it matches the field its target
        // is built for.
        FitnessSessionDataValue value = new FitnessSessionDataValue();
        value.setField(field);
        value.setFieldType(field.getType());
        return value;
    }
}
