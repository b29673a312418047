package com.velvadex.android.activity.components;

import android.view.View;

/**
 * One row of an {@link MmfListAdapter} list: the layout it is drawn with, how it fills that layout,
 * and what a tap on the row does. A row whose data changes tells its observer (the adapter), which
 * draws it again if it is on screen.
 */
public abstract class AbstractItemBase
{
	/** Told when an item's data has changed, so its view can be drawn again. */
	public interface ItemDataChangedObserver
	{
		void notifyDataSetChanged();

		void notifyItemDataChanged(AbstractItemBase item);
	}

	private ItemDataChangedObserver dataChangedObserver = null;

	/** The layout the row is inflated from. */
	abstract public int getLayoutId();

	/** Fills a view inflated from {@link #getLayoutId()}; a recycled view is filled again. */
	abstract public void customizeView(View v);

	/** Whether a tap on the row reaches {@link #onClick(View, int, int)}. */
	public boolean isSelectable()
	{
		return false;
	}

	/** A tap on the row, at window coordinates x and y; returns whether it was handled. */
	public boolean onClick(View v, int x, int y)
	{
		return false;
	}

	/** A long press on the row, at window coordinates x and y; returns whether it was handled. */
	public boolean onLongClick(View v, int x, int y)
	{
		return false;
	}

	public void setDataChangedObserver(ItemDataChangedObserver observer)
	{
		this.dataChangedObserver = observer;
	}

	/** Has the row drawn again with its current data. */
	protected void notifyDataChanged()
	{
		if (dataChangedObserver != null)
		{
			dataChangedObserver.notifyItemDataChanged(this);
		}
	}
}
