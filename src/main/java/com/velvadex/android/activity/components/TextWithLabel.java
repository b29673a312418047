package com.velvadex.android.activity.components;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.InternationalDigitsKeyListener;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.ui.widget.TextView;

/**
 * This view displays a value with a label.
 */
public class TextWithLabel extends LinearLayout
{

	/** A flag used to determine if the unit hint text has already been set. */
	private boolean isUnitTextSet = false;
	/** The label {@link TextView} to show the property hint value. */
	private TextView label;
	/** The value {@link TextView} to show the property value. */
	private TextView value;

	/**
	 * Only set by the watcher constructor; setValueText uses it to mute the callback for changes
	 * made by code.
	 */
	private WorkoutEditFragment.InlineTextWatcher watcher;
	/**
	 * Only stored here; nothing in this class reads it.
	 */
	private EditTextWithLabel.OnViewTouchListener onViewTouchListener;
	private View view;

	/**
	 * Public constructor that creates a {@link TextWithLabel} instance with the given {@link Context} and attaches the
	 * value text with the input type attributes specified.
	 * 
	 * @param context The callers {@link Context}.
	 * @param idRes String resource id of the label text.
	 * @param inputType The input type to set on the value view.
	 */
	public TextWithLabel(Context context, int idRes, int inputType)
	{
		this(context, null);
		label.setText(context.getText(idRes));
		// The input type applies to the value view only; the label is left as it is.
		setInputType(inputType);
	}

	/**
	 * Public constructor that creates a {@link TextWithLabel} instance with the given {@link Context} and attaches the
	 * value text with the input type attributes specified.
	 * 
	 * @param context The callers {@link Context}.
	 * @param idRes String resource id of the label text.
	 * @param inputType The input type to set on the value view.
	 * @param watcher The text watcher that is attached to the value view.
	 */
	public TextWithLabel(Context context, int idRes, int inputType, WorkoutEditFragment.InlineTextWatcher watcher)
	{
		this(context, idRes, inputType);
		this.watcher = watcher;
		value.addTextChangedListener(watcher);
	}

	/**
	 * Public constructor that creates a {@link TextWithLabel} instance with the given {@link Context} to be clickable.
	 * 
	 * @param context The callers {@link Context}.
	 * @param idRes String resource id of the label text.
	 * @param onClickListener The listener to be called when clicked.
	 */
	public TextWithLabel(Context context, int idRes, View.OnClickListener onClickListener)
	{
		this(context, null);
		label.setText(context.getText(idRes));
		value.setFocusable(false);
		// The listener goes on the inflated row rather than the value view, which is made
		// non-focusable so taps reach the row.
		view.setOnClickListener(onClickListener);
	}

	/**
	 * Public constructor that creates a {@link TextWithLabel} instance with the given {@link Context} and inflates its
	 * layout.
	 * 
	 * @param context The callers {@link Context}.
	 * @param attrs The attributes for the view.
	 */
	public TextWithLabel(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Inflating with this as the root attaches the layout to this view, and the returned view
		// is this layout itself.
		view = View.inflate(context, R.layout.text_row_layout, this);

		label = (TextView) view.findViewById(R.id.label_text);
		value = (TextView) view.findViewById(R.id.value_text);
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
	public TextView getValue()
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
		label.setHint(getContext().getString(hintRes));
	}

	/**
	 * Set the hint for the label.
	 * 
	 * @param hint The hint value.
	 */
	public void setHint(String hint)
	{
		label.setHint(hint);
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
			// Only exactly these two input type values get the digits-only key listener, so a
			// value that combines flags keeps the default listener.
			value.setKeyListener(new InternationalDigitsKeyListener(false, false));
		}
		else if (inputType == InputType.TYPE_NUMBER_FLAG_DECIMAL)
		{
			value.setKeyListener(new InternationalDigitsKeyListener(false, true));
		}
	}

	/**
	 * Set the touch listener for this view.
	 * 
	 * @param onViewTouchListener The listener to store.
	 */
	public void setOnViewTouchListener(EditTextWithLabel.OnViewTouchListener onViewTouchListener)
	{
		this.onViewTouchListener = onViewTouchListener;
	}

	/**
	 * Set the units used in the hint for this view.
	 * 
	 * @param unit The text describing the units.
	 */
	public void setUnitText(String unit)
	{
		// The unit is added only once, so calling again with a different unit has no effect.
		if (!isUnitTextSet)
		{
			CharSequence hint = label.getHint();

			((TextView) label).setHint(hint + " (" + unit + ")");
			isUnitTextSet = true;
		}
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
		 * Called when a touch event occurs for this {@link TextWithLabel}.
		 */
		void onViewTouch();
	}
}
