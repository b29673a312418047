package com.velvadex.android.activity.components;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.velvadex.android.common.MmfLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class assists with the construction of the view for each item in the ListView.
 * Provides recycling, touch handling, and support for list animations.
 *
 */
@Deprecated
public class MmfListAdapter extends BaseAdapter
		implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, View.OnTouchListener,
		AbstractItemBase.ItemDataChangedObserver
{
	/** The items used to generate the content of the list. */
	protected List<AbstractItemBase> items;
	/** The {@link LayoutInflater} used to inflate the content of each list item. */
	protected LayoutInflater inflator;
	/** The {@link Context} for this list adapter. */
	protected Context context;
	/**
	 * The {@link ListView} to which this adapter is assigned. Set in the constructor and used to help with recycling of
	 * list items.
	 */
	protected ListView listView;

	/**
	 * Maps each layout resource id to a dense view type id from 0 up to maxViewTypeCount - 1,
	 * handed out on first use.
	 */
	protected SparseIntArray layoutIdToViewTypeId;
	protected int maxViewTypeCount;
	protected int touchX = 0;
	protected int touchY = 0;
	/**
	 * Created lazily on the first animated add; an item's entry is removed the first time its view
	 * is bound.
	 */
	protected Map<AbstractItemBase, Long> animateInStartTime = null;

	public MmfListAdapter(Context context, ListView listView, int maxViewTypeCount)
	{
		this(context, listView, maxViewTypeCount, false);
	}

	public MmfListAdapter(Context context, ListView listView, int layoutCount,
			List<? extends AbstractItemBase> items)
	{
		this(context, listView, layoutCount);
		this.items = flattenAbstractList(items, null);
	}

	/**
	 * Every constructor ends here, so the adapter always registers itself as the list's click,
	 * long-click and touch listener and as its adapter.
	 */
	public MmfListAdapter(Context context, ListView listView, int maxViewTypeCount, boolean requiresFix)
	{
		this.context = context;
		this.listView = listView;
		this.items = new ArrayList<>();
		this.maxViewTypeCount = maxViewTypeCount;
		// Pre-allocate one entry for each layout type.
		this.layoutIdToViewTypeId = new SparseIntArray(maxViewTypeCount);
		this.inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = null;
		if (requiresFix)
		{
			// Temporarily add an empty header to the ListView before setting the adapter.
			v = new View(this.context);
			listView.addHeaderView(v);
		}
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		listView.setOnTouchListener(this);
		// The header, when used, must be present while setAdapter runs and is removed straight
		// afterwards.
		listView.setAdapter(this);
		if (requiresFix)
		{
			// Now remove the empty header added above.
			listView.removeHeaderView(v);
		}
	}

	/**
	 * Does not call notifyDataSetChanged, so the caller must do so after adding.
	 */
	public void addAllItems(List<? extends AbstractItemBase> newItems)
	{
		for (AbstractItemBase newItem : newItems)
		{
			items.add(newItem);
			newItem.setDataChangedObserver(this);
		}
	}

	public void addItem(AbstractItemBase item)
	{
		items.add(item);
		item.setDataChangedObserver(this);
		notifyDataSetChanged();
	}

	/**
	 * Unlike addItem(item), this does not notify the list; the recorded start time lets the
	 * slide-in resume part-way if the view is bound late.
	 */
	public void addItem(AbstractItemBase item, boolean shouldAnimate)
	{
		items.add(item);
		if (shouldAnimate)
		{
			if (this.animateInStartTime == null)
			{
				this.animateInStartTime = new HashMap<>();
			}
			this.animateInStartTime.put(item, AnimationUtils.currentAnimationTimeMillis());
		}
		item.setDataChangedObserver(this);
	}

	/**
	 * Observers set on the removed items are left in place.
	 */
	public void clearItems()
	{
		items.clear();
	}

	/**
	 * Flattens the given items into a single list. The children of any {@link MmfItemGroup} are inserted directly
	 * after the group, and every item gets this adapter as its data changed observer.
	 * 
	 * @param newItems The set of items to inspect for a group.
	 * @param groupItem The group item owning the set of list items.
	 * @return The enumerated list of processed items.
	 */
	public List<AbstractItemBase> flattenAbstractList(List<? extends AbstractItemBase> newItems,
			MmfItemGroup groupItem)
	{
		List<AbstractItemBase> flattenedList = new ArrayList<>();
		for (AbstractItemBase item : newItems)
		{
			flattenedList.add(item);
			item.setDataChangedObserver(this);
			if (item instanceof MmfItemGroup)
			{
				MmfItemGroup group = (MmfItemGroup) item;
				// Recursion places a group's children, and any nested groups' children, directly
				// after their group, depth first.
				flattenedList.addAll(flattenAbstractList(group.getItems(), group));
			}
		}
		return flattenedList;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int pos)
	{
		if (pos < items.size())
		{
			return items.get(pos);
		}
		return null;
	}

	@Override
	public long getItemId(int pos)
	{
		if (pos < items.size())
		{
			// Ids come from the item's hashCode, so stable ids only hold while that hash stays
			// constant for each item.
			return items.get(pos).hashCode();
		}
		return 0;
	}

	@Override
	public int getItemViewType(int position)
	{
		// A new layout id takes the next free slot, so the first three distinct layouts get types
		// 0, 1 and 2.
		int layoutId = items.get(position).getLayoutId();
		int viewTypeId = this.layoutIdToViewTypeId.get(layoutId, -1);
		if (viewTypeId == -1)
		{
			// Once maxViewTypeCount layouts are mapped, further layouts are not recycled, since
			// the list rejects type ids at or above getViewTypeCount().
			if (this.layoutIdToViewTypeId.size() < this.maxViewTypeCount)
			{
				viewTypeId = this.layoutIdToViewTypeId.size();
				this.layoutIdToViewTypeId.put(layoutId, viewTypeId);
			}
			else
			{
				MmfLogger.warn("## Out of view recyclers. ListView performance will be degraded. Update maxViewTypeCount.");
				viewTypeId = AdapterView.ITEM_VIEW_TYPE_IGNORE;
			}
		}
		return viewTypeId;
	}

	@Override
	public View getView(int position, View v, ViewGroup vg)
	{
		if (position < items.size())
		{
			AbstractItemBase data = items.get(position);
			if (v == null)
			{
				// Recycled views are reused as they are; this relies on the list only passing back
				// a view with the same view type.
				v = inflator.inflate(data.getLayoutId(), null);
			}
			data.customizeView(v);
			if (this.animateInStartTime != null && this.animateInStartTime.size() != 0)
			{
				// Removing the entry means the animation is considered at most once per add, even
				// if the view is bound again.
				Long startTime = this.animateInStartTime.remove(data);
				if (startTime != null)
				{
					Animation anim = AnimationUtils.loadAnimation(this.context, android.R.anim.slide_in_left);
					// If the slide-in would already have finished, for example a 300 ms animation
					// recorded 500 ms ago, no animation is started.
					if (startTime + anim.computeDurationHint() > AnimationUtils.currentAnimationTimeMillis())
					{
						// Starting from the recorded time lets an animation whose view was bound
						// late continue part-way instead of restarting.
						anim.setStartTime(startTime);
						v.startAnimation(anim);
					}
				}
			}
		}
		return v;
	}

	@Override
	public int getViewTypeCount()
	{
		return this.maxViewTypeCount;
	}

	@Override
	public boolean hasStableIds()
	{
		return true;
	}

	public int indexOfItem(AbstractItemBase item)
	{
		return items.indexOf(item);
	}

	@Override
	public boolean isEnabled(int position)
	{
		if (position < items.size())
		{
			return items.get(position).isSelectable();
		}
		return false;
	}

	@Override
	public void notifyItemDataChanged(AbstractItemBase item)
	{
		int itemIdx = indexOfItem(item);
		if (itemIdx != -1)
		{
			// The item exists in this Adapter's list
			View itemView = listView.getChildAt(itemIdx - listView.getFirstVisiblePosition());
			if (itemView != null)
			{
				// The item is currently displayed.  Now update the item's view in the ListView.
				item.customizeView(itemView);
			}
		}
		// else the item is not visible in the listView so it does not need to be updated
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id)
	{
		if (pos < items.size())
		{
			AbstractItemBase item = items.get(pos);
			// Get the position of the parent in the window.
			int[] windowXY = { 0, 0 };
			parent.getLocationInWindow(windowXY);
			// Pass the touch position in window coordinates to the item's onClick().
			item.onClick(v, touchX + windowXY[0], touchY + windowXY[1]);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v, int pos, long id)
	{
		if (pos < items.size())
		{
			AbstractItemBase item = items.get(pos);
			// Get the position of the parent in the window.
			int[] windowXY = { 0, 0 };
			parent.getLocationInWindow(windowXY);
			// Pass the touch position in window coordinates to the item's onLongClick().
			return item.onLongClick(v, touchX + windowXY[0], touchY + windowXY[1]);
		}
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent e)
	{
		// Remember the (x,y) touch coordinates.
		touchX = (int) e.getX();
		touchY = (int) e.getY();
		// Returning false leaves the event to the ListView, so clicks and scrolling still work.
		return false;
	}

	/** Removes the item at the given index. This should be followed by a call to {@link #notifyDataSetChanged()}. */
	public void removeItem(int index)
	{
		items.remove(index);
	}

	/** Sets the item at the given index. This should be followed by a call to {@link #notifyDataSetChanged()}. */
	public void setItem(int index, AbstractItemBase item)
	{
		items.set(index, item);
		item.setDataChangedObserver(this);
	}

	public void setItem(int index, AbstractItemBase item, boolean shouldAnimate)
	{
		// Pads the list with nulls up to the index; other methods assume non-null items, so every
		// padded slot must be filled before the list is drawn.
		while (items.size() - 1 < index)
		{
			items.add(null);
		}
		AbstractItemBase oldItem = items.set(index, item);

		// An animation is recorded only when the slot actually changes to a different item.
		if (shouldAnimate && item != oldItem)
		{
			if (this.animateInStartTime == null)
			{
				this.animateInStartTime = new HashMap<>();
			}
			this.animateInStartTime.put(item, AnimationUtils.currentAnimationTimeMillis());
		}
		item.setDataChangedObserver(this);
	}

	public boolean swap(AbstractItemBase oldItem, AbstractItemBase newItem)
	{
		newItem.setDataChangedObserver(this);
		// Replaces every occurrence of oldItem and returns false when there is none; the old item
		// keeps its observer.
		return Collections.replaceAll(items, oldItem, newItem);
	}

}
