/*
 * Base for rows in the expandable list: a subclass names its row layout and may change the two
 * background colors, and the view lMmfItemWrapper in that row gets the normal or the selected one.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;

public abstract class MmfItemBase
{
	private int normalBackgroundResource = R.color.mmfBackgroundDefault;
	private int selectedBackgroundResource = R.color.mmfBackgroundSelected;

	abstract public int getLayoutId();

	MmfItemBase(Context context)
	{

	}

	public void customizeView(View v)
	{
		updateBackground(v, false);
	}

	protected void updateBackground(View v, boolean selected)
	{
		// Rows without that wrapper view keep their background unchanged.
		ViewGroup vg = (ViewGroup) v.findViewById(R.id.lMmfItemWrapper);
		if (vg != null)
		{
			if (selected)
			{
				vg.setBackgroundResource(selectedBackgroundResource);
			}
			else
			{
				vg.setBackgroundResource(normalBackgroundResource);
			}
		}
	}

	public void setNormalBackgroundResource(int resId)
	{
		this.normalBackgroundResource = resId;
	}

	public void setSelectedBackgroundResource(int resId)
	{
		this.selectedBackgroundResource = resId;
	}

}
