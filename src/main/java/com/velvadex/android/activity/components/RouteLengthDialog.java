package com.velvadex.android.activity.components;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.velvadex.android.R;
import com.michaelnovakjr.numberpicker.NumberPicker;

/**
 * Dialog with a range picker where the user can select a range between 0 and 40075.
 */
public class RouteLengthDialog extends AlertDialog implements DialogInterface.OnClickListener,
		NumberPicker.OnChangedListener {

	public interface OnNumberSetListener {
		/**
		 * @param from
		 *            The lower end of the selected range.
		 * @param to The upper end of the selected range.
		 */
		void onNumberSet(int from, int to);
	}

	private NumberPicker mLower;
	private NumberPicker mUpper;

	private OnNumberSetListener mListener;
	private static final int MIN_VALUE = 0;
	private static final int MAX_VALUE = 40075;

	/**
	 * @param context
	 *            Parent.
	 * @param currentFrom
	 * 				The initial position of the lower number of the range.
	 * @param currentTo
	 * 				The initial position of the upper number of the range.
	 * @param units
	 * 				The units shown with the pickers.
	 */
	public RouteLengthDialog(Context context, int currentFrom, int currentTo, String units) {
		// With no listener, the chosen range is not reported until setOnNumberSetListener is
		// called.
		this(context, currentFrom, currentTo, units, null);
	}

	/**
	 * @param context
	 *            Parent.
	 * @param currentFrom
	 * 				The initial position of the lower number of the range.
	 * @param currentTo
	 * 				The initial position of the upper number of the range.
	 * @param units
	 * 				The units shown with the pickers.
	 * @param listener
	 *            How parent is notified.
	 */
	public RouteLengthDialog(Context context, int currentFrom, int currentTo, String units, OnNumberSetListener listener) {
		super(context);
		mListener = listener;
		setIcon(0);
		setButton(BUTTON_POSITIVE, context.getString(R.string.set), this);
		setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel),
                (OnClickListener)null);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.routelengthdialog, null);

		mLower = (NumberPicker) view.findViewById(R.id.npLower);
		// The lower picker stops one below the maximum and the upper picker starts one above the
		// minimum, so a range with lower below upper always exists.
		mLower.setRange(MIN_VALUE, MAX_VALUE-1);
		mLower.setCurrent(currentFrom);
		mLower.setOnChangeListener(this);

		mUpper = (NumberPicker) view.findViewById(R.id.npUpper);
		mUpper.setRange(MIN_VALUE+1, MAX_VALUE);
		mUpper.setCurrent(currentTo);
		mUpper.setOnChangeListener(this);
		
		StringBuilder title = new StringBuilder();
		title.append(context.getString(R.string.setDistance));
		
		// Before API 14 the units go into the title instead of the pickers
		if(Build.VERSION.SDK_INT < 14) {
			title.append(" (").append(units).append(")");			
		} else {			
			mLower.setUnits(units);
			mUpper.setUnits(units);
		}

		setTitle(title);
		
		setButtonEnabled();
		setView(view);
	}

	/**
	 * Always reports from below to. Equal values are widened by one, and reversed values are
	 * swapped. For example, 5 and 5 gives (5, 6), and 8 and 3 gives (3, 8).
	 */
	public void onClick(DialogInterface dialog, int which) {
		if (mListener != null) {
			int lower = mLower.getCurrent();
			int upper = mUpper.getCurrent();
			if(lower == upper) {
				mListener.onNumberSet(lower, upper+1);				
			} else if(lower > upper) {
				mListener.onNumberSet(upper, lower);
			} else {
				mListener.onNumberSet(lower, upper);				
			}
		}
	}

	public void onChanged(NumberPicker picker, int oldVal, int newVal) {
		if (picker == mLower) {
			// Make sure lower doesn't pass min or max
			if (newVal > MAX_VALUE-1) {
				newVal = MAX_VALUE-1; 
				mLower.setCurrent(newVal);
			} else if (newVal < MIN_VALUE) {
				newVal = MIN_VALUE; 
				mLower.setCurrent(newVal);
			}
			
			// If lower passes upper, increase upper
			int upperValue = mUpper.getCurrent(); 
			// Pushes upper to one above lower. This setCurrent may itself trigger onChanged for
			// mUpper, which depends on how NumberPicker notifies listeners.
			if (newVal >= upperValue) {
				mUpper.setCurrent(newVal+1);
			}
		} else if (picker == mUpper) {
			// Make sure the upper doesn't pass max or min
			if (newVal > MAX_VALUE) {
				newVal = MAX_VALUE;
				mUpper.setCurrent(newVal);
			} else if (newVal < MIN_VALUE + 1) {
				newVal = MIN_VALUE + 1;
				mUpper.setCurrent(newVal);
			}
			
			// If upper passes lower, decrease lower
			int lowerValue = mLower.getCurrent(); 
			if (newVal <= lowerValue) {
				// Pulls lower to one below upper, so lower stays strictly less than upper.
				mLower.setCurrent(newVal-1);
			}
		}
		
		// Runs after the clamping above, so the arrow states match the final values.
		setButtonEnabled();
	}

	public void setOnNumberSetListener(OnNumberSetListener listener) {
		mListener = listener;
	}

	/*
	 * Disables the arrows when they cannot be hit, so the pickers never
	 * step outside the MIN and MAX range values
	 */
	private void setButtonEnabled() {
		mLower.setIncrementEnabled(mLower.getCurrent() != MAX_VALUE-1);
		mLower.setDecrementEnabled(mLower.getCurrent() != MIN_VALUE);
		mUpper.setIncrementEnabled(mUpper.getCurrent() != MAX_VALUE);
		mUpper.setDecrementEnabled(mUpper.getCurrent() != MIN_VALUE+1);
	}
}
