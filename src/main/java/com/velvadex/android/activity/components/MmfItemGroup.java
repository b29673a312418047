package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvadex.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled header over a run of rows. {@link MmfListAdapter} places the group's items directly
 * after the header.
 */
public class MmfItemGroup extends AbstractItemBase
{
	private final String title;
	private final List<AbstractItemBase> items = new ArrayList<>();

	public MmfItemGroup(Context context, String title)
	{
		this.title = title;
	}

	public void addItem(AbstractItemBase item)
	{
		items.add(item);
	}

	public List<AbstractItemBase> getItems()
	{
		return items;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.mmfitemgroup;
	}

	@Override
	public void customizeView(View v)
	{
		((TextView) v.findViewById(R.id.tvMmfItemGroupTitle)).setText(title);
	}
}
