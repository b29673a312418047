package com.velvadex.android.activity.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.InternationalDigitsKeyListener;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.ui.widget.TextView;

/**
 * This view displays an editable value with a label.
 */
public class EditTextWithLabel extends LinearLayout
{

	/** A flag used to determine if the unit hint text has already been set. */
	private boolean isUnitTextSet = false;
	/** The label {@link TextView} to show the property hint value. */
	private TextView label;
	/** The value {@link EditText} the user types the property value in. */
	private EditText value;

	/**
	 * Only set by the watcher constructor; setValueText uses it to mute the callback for changes
	 * made by code.
	 */
	private WorkoutEditFragment.InlineTextWatcher watcher;
	/** Told of each touch on the value, before the touch is handled as usual. */
	private OnViewTouchListener onViewTouchListener;
	private View view;

	/**
	 * Public constructor that creates an {@link EditTextWithLabel} with the given label and input
	 * type, and attaches the text watcher to the value view.
	 *
	 * @param context The callers {@link Context}.
	 * @param idRes String resource id of the label text.
	 * @param inputType The input type to set on the value view.
	 * @param watcher The text watcher that is attached to the value view.
	 */
	public EditTextWithLabel(Context context, int idRes, int inputType, WorkoutEditFragment.InlineTextWatcher watcher)
	{
		this(context, null);
		label.setText(context.getText(idRes));
		setInputType(inputType);
		this.watcher = watcher;
		value.addTextChangedListener(watcher);
	}

	/**
	 * Public constructor that creates an {@link EditTextWithLabel} with the given {@link Context} and
	 * inflates its layout.
	 *
	 * @param context The callers {@link Context}.
	 * @param attrs The attributes for the view.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public EditTextWithLabel(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Inflating with this as the root attaches the layout to this view, and the returned view
		// is this layout itself.
		view = View.inflate(context, R.layout.edit_row_layout, this);

		label = (TextView) view.findViewById(R.id.label_text);
		value = (EditText) view.findViewById(R.id.value_text);
		value.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (onViewTouchListener != null)
				{
					onViewTouchListener.onViewTouch();
				}
				// The touch still reaches the field, so it gains focus and the keyboard as usual.
				return false;
			}
		});
	}

	/**
	 * @return The label view of this component.
	 */
	public TextView getLabel()
	{
		return label;
	}

	/**
	 * @return The value view of this component.
	 */
	public EditText getValue()
	{
		return value;
	}

	public View getView()
	{
		return view;
	}

	/**
	 * Set the hint for the label.
	 *
	 * @param hintRes The hint resource.
	 */
	public void setHint(int hintRes)
	{
		label.setText(getContext().getString(hintRes));
	}

	/**
	 * Sets the input type of the value view.
	 *
	 * @param inputType The type of value it would hold.
	 */
	public void setInputType(int inputType)
	{
		value.setInputType(inputType);
		if (inputType == InputType.TYPE_CLASS_NUMBER)
		{
			value.setKeyListener(new InternationalDigitsKeyListener(false, false));
		}
		else if (inputType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
				|| inputType == InputType.TYPE_NUMBER_FLAG_DECIMAL)
		{
			value.setKeyListener(new InternationalDigitsKeyListener(false, true));
		}
	}

	/**
	 * Set the touch listener for this view.
	 *
	 * @param onViewTouchListener The listener told of each touch on the value.
	 */
	public void setOnViewTouchListener(OnViewTouchListener onViewTouchListener)
	{
		this.onViewTouchListener = onViewTouchListener;
	}

	/**
	 * Set the units shown after the label, once.
	 *
	 * @param unit The text describing the units.
	 */
	public void setUnitText(String unit)
	{
		if (!isUnitTextSet)
		{
			label.setText(label.getText() + " (" + unit + ")");
			isUnitTextSet = true;
		}
	}

	/**
	 * Shows an error on the value view; null clears it.
	 */
	public void setErrorText(String errorText)
	{
		value.setError(errorText);
	}

	/**
	 * Set the value for the value text.
	 *
	 * @param newValue The text value.
	 */
	public void setValueText(String newValue)
	{
		// Unchanged text is skipped, which stops the watcher from firing without need.
		if (value.getText() != null && !value.getText().toString().equals(newValue))
		{
			if (watcher != null)
			{
				// Marks the next change as made by code before setText fires the watcher.
				watcher.setIgnored();
			}
			value.setText(newValue);
		}
	}

	/** Interface used to define any special touch handling for this view. */
	public interface OnViewTouchListener
	{
		/**
		 * Called when a touch event occurs for this {@link EditTextWithLabel}.
		 */
		void onViewTouch();
	}
}
