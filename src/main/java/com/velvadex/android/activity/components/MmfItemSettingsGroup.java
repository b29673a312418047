package com.velvadex.android.activity.components;

import android.content.Context;

/**
 * A group of setting rows under a title taken from the resources.
 */
public class MmfItemSettingsGroup extends MmfItemGroup
{
	public MmfItemSettingsGroup(Context context, int titleResId)
	{
		super(context, context.getString(titleResId));
	}
}
