package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvadex.android.R;

/**
 * A row with a title and a slider from min to max in steps of step; the value is shown beside the
 * title, followed by its units when given. The listener is told the value when the slider is let
 * go.
 */
public class MmfItemSeekBar extends AbstractItemBase
{
	/** Told the value picked on the slider. */
	public interface OnValueSelectedListener
	{
		void onValueSelected(int value);
	}

	private final String text;
	private final int min;
	private final int max;
	private final int step;
	private int value;
	private final String units;
	private final OnValueSelectedListener listener;

	public MmfItemSeekBar(Context context, String text, int min, int max, int step, int value, String units, OnValueSelectedListener listener)
	{
		this.text = text;
		this.min = min;
		this.max = max;
		this.step = step;
		this.value = value;
		this.units = units;
		this.listener = listener;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.mmfitemseekbar;
	}

	@Override
	public void customizeView(View v)
	{
		((TextView) v.findViewById(R.id.tvMmfItem)).setText(text);
		final TextView valueView = v.findViewById(R.id.tvMmfItemValue);
		showValue(valueView);
		SeekBar seekBar = v.findViewById(R.id.sbMmfItem);
		// A recycled view still holds the listener of the row it showed before.
		seekBar.setOnSeekBarChangeListener(null);
		seekBar.setMax((max - min) / step);
		seekBar.setProgress((value - min) / step);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				value = min + progress * step;
				showValue(valueView);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				if (listener != null)
				{
					listener.onValueSelected(value);
				}
			}
		});
	}

	private void showValue(TextView valueView)
	{
		valueView.setText(units == null ? String.valueOf(value) : value + " " + units);
	}
}
