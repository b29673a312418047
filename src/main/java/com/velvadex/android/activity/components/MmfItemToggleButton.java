package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velvadex.android.R;

/**
 * A row with a title, an optional description and an on/off switch. A tap on the row turns the
 * switch over and tells the listener the new state.
 */
public class MmfItemToggleButton extends AbstractItemBase
{
	/** Told the switch's new state after each tap. */
	public interface OnToggleListener
	{
		void onToggle(View view, boolean state);
	}

	private final String text;
	private final String description;
	private boolean state;
	private final OnToggleListener listener;

	public MmfItemToggleButton(Context context, String text, boolean state, OnToggleListener listener)
	{
		this(context, text, null, state, listener);
	}

	public MmfItemToggleButton(Context context, String text, String description, boolean state, OnToggleListener listener)
	{
		this.text = text;
		this.description = description;
		this.state = state;
		this.listener = listener;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.mmfitemtogglebutton;
	}

	@Override
	public void customizeView(View v)
	{
		((TextView) v.findViewById(R.id.tvMmfItem)).setText(text);
		TextView descriptionView = v.findViewById(R.id.tvMmfItemDescription);
		descriptionView.setText(description);
		descriptionView.setVisibility(description == null ? View.GONE : View.VISIBLE);
		((CompoundButton) v.findViewById(R.id.tbMmfItem)).setChecked(state);
	}

	@Override
	public boolean isSelectable()
	{
		return true;
	}

	@Override
	public boolean onClick(View v, int x, int y)
	{
		state = !state;
		((CompoundButton) v.findViewById(R.id.tbMmfItem)).setChecked(state);
		if (listener != null)
		{
			listener.onToggle(v, state);
		}
		return true;
	}
}
