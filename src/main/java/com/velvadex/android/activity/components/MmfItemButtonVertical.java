package com.velvadex.android.activity.components;

import android.content.Context;

import com.velvadex.android.R;

/**
 * A button row whose extra text stands under its title, as a description, with the icon at its
 * end.
 */
public class MmfItemButtonVertical<T> extends MmfItemButton<T>
{
	public MmfItemButtonVertical(Context context, String text, String extraText, OnClickListener<T> listener)
	{
		super(context, text, extraText, true, listener);
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.mmfitembuttonvertical;
	}
}
