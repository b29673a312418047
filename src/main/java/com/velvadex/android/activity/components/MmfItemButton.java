package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvadex.android.R;

/**
 * A row with a title, an extra text beside it and, when asked for, an icon at its end. A tap on
 * the row tells the listener.
 */
public class MmfItemButton<T> extends AbstractItemBase
{
	/** Told of a tap with the row's data; returns whether the tap was handled. */
	public interface OnClickListener<T>
	{
		boolean onClick(View view, T data);
	}

	private final String text;
	private String extraText;
	private final boolean showIcon;
	private final OnClickListener<T> listener;

	public MmfItemButton(Context context, String text, String extraText, boolean showIcon, OnClickListener<T> listener)
	{
		this.text = text;
		this.extraText = extraText;
		this.showIcon = showIcon;
		this.listener = listener;
	}

	/** Changes the extra text; the row is drawn again if it is on screen. */
	public void setExtraText(String extraText)
	{
		this.extraText = extraText;
		notifyDataChanged();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.mmfitembutton;
	}

	@Override
	public void customizeView(View v)
	{
		((TextView) v.findViewById(R.id.tvMmfItem)).setText(text);
		TextView extraTextView = v.findViewById(R.id.tvMmfItemExtra);
		extraTextView.setText(extraText);
		extraTextView.setVisibility(extraText == null ? View.GONE : View.VISIBLE);
		v.findViewById(R.id.ivMmfItemButton).setVisibility(showIcon ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean isSelectable()
	{
		return true;
	}

	@Override
	public boolean onClick(View v, int x, int y)
	{
		return listener != null && listener.onClick(v, null);
	}
}
