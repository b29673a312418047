/*
 * Adapts a list of MmfItemGroup objects, each holding MmfItemBase children, to an
 * ExpandableListView, inflating each row from the layout its item names and letting the item fill
 * it in. View types are derived once from the distinct layout ids, so recycled views go only to
 * items with the same layout. onTouch records the touch point, and onChildClick uses the last one
 * to tell button children where they were pressed.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;

import java.util.List;

public class MmfExpandableListAdapter extends
		BaseExpandableListAdapter implements
			OnChildClickListener,
			OnTouchListener
{
	/**
	 * 4096; ids are groupPosition * 4096 + childPosition, so they stay distinct while a group has
	 * fewer than 4096 children.
	 */
	private static final long GROUP_OFFSET = 1L << 12;

	protected SparseIntArray groupLayoutIdToViewTypeId;
	protected SparseIntArray childLayoutIdToViewTypeId;

	private Context context = null;
	protected LayoutInflater inflator = null;
	private List<MmfItemGroup> items = null;

	/**
	 * Last touch point relative to the touched view, set by onTouch and read by onChildClick.
	 */
	protected int x = 0;
	protected int y = 0;

	public MmfExpandableListAdapter(Context context, List<MmfItemGroup> items)
			throws NullPointerException
	{
		this.context = context;
		// A null list fails here, before updateViewTypeIds would iterate it.
		if(items == null)
		{
			throw new NullPointerException();
		}
		this.items = items;
		
		// View type ids are built once from the list given here; layouts added to it later map to
		// -1 in getGroupType, and to a type that is never recycled in getChildType.
		updateViewTypeIds();
		this.inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public MmfItemBase getChild(int groupPosition, int childPosition)
	{
		MmfItemGroup group = getGroup(groupPosition);
		return ((group == null) || (childPosition < 0) || (childPosition >= group.size())) ? null
				: group.getItem(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		MmfItemBase child = getChild(groupPosition, childPosition);
		// Example: group 2, child 5 gives 2 * 4096 + 5 = 8197; positions out of range give -1.
		return (child == null) ? -1 : (groupPosition * GROUP_OFFSET + childPosition);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent)
	{
		MmfItemBase child = getChild(groupPosition, childPosition);
		if(child != null)
		{
			// A recycled view is reused as it is; getChildType limits it to children of the same
			// layout, and customizeView must reset everything the item draws.
			if(convertView == null)
			{
				convertView = inflator.inflate(child.getLayoutId(), null);
			}
			child.customizeView(convertView);
			child.updateBackground(convertView, false);
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		MmfItemGroup group = getGroup(groupPosition);
		return (group == null) ? 0 : group.size();
	}

	@Override
	public int getChildTypeCount()
	{
		int count = childLayoutIdToViewTypeId.size();
		// The list needs at least one view type, so an empty list still reports 1.
		if (count == 0)
		{
			count = 1;
		}
		return count;
	}

	@Override
	public int getChildType(int groupPosition, int childPosition)
	{
		MmfItemBase child = getChild(groupPosition, childPosition);
		int layoutId = child.getLayoutId();
		int viewTypeId = childLayoutIdToViewTypeId.get(layoutId, -1);
		if (viewTypeId == -1)
		{
			// The list adds the group type count to child types; this offset yields the ignored
			// type, so such views are neither recycled nor reused.
			return AdapterView.ITEM_VIEW_TYPE_IGNORE - getGroupTypeCount();
		}
		return viewTypeId;
	}

	@Override
	public MmfItemGroup getGroup(int groupPosition)
	{
		return ((groupPosition < 0) || (groupPosition >= items.size())) ? null
				: items.get(groupPosition);
	}

	@Override
	public int getGroupCount()
	{
		return items.size();
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		MmfItemGroup group = getGroup(groupPosition);
		return (group == null) ? -1 : GROUP_OFFSET * groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent)
	{
		MmfItemGroup group = getGroup(groupPosition);
		if(group != null)
		{
			if (convertView == null)
			{
				convertView = inflator.inflate(group.getLayoutId(), null);
			}
			group.customizeView(convertView);
			group.updateBackground(convertView, false);
		}
		return convertView;
	}

	@Override
	public int getGroupTypeCount()
	{
		int count = groupLayoutIdToViewTypeId.size();
		if(count == 0)
		{
			count = 1;
		}
		return count;
	}

	@Override
	public int getGroupType(int groupPosition)
	{
		MmfItemGroup group = getGroup(groupPosition);
		int layoutId = group.getLayoutId();
		int viewTypeId = groupLayoutIdToViewTypeId.get(layoutId, -1);
		return viewTypeId;
	}

	@Override
	public boolean hasStableIds()
	{
		// Ids are derived from positions, so an id names the same item only while items is not
		// reordered.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		MmfItemBase child = getChild(groupPosition, childPosition);
		// Only button children can be selected; other rows and invalid positions cannot.
		return (child == null) ? false : (child instanceof MmfItemButton);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Returning false leaves the touch to the list's normal handling; this only notes where it
		// happened.
		this.x = (int) event.getX();
		this.y = (int) event.getY();
		return false;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
			int childPosition, long id)
	{
		boolean result = true;
		MmfItemBase child = getChild(groupPosition, childPosition);
		if ((child != null) && (child instanceof MmfItemButton))
		{
			MmfItemButton<?> button = (MmfItemButton<?>) child;
			// The touch point becomes window coordinates by adding the list's window position,
			// which assumes onTouch was set on this same list. Example: list at (0, 200) and touch
			// at (310, 45) gives (310, 245).
			int[] parentLoc = {0,0};
			parent.getLocationInWindow(parentLoc);
			boolean resp = button.onClick(v, parentLoc[0]+x, parentLoc[1]+y);
			// The row is highlighted only when the button reports it handled the press and asks
			// for a highlight, though any button child makes this return true.
			if (resp && button.showHighlight())
			{
				button.updateBackground(v, true);
			}
			
		}
		else
		{
			result = false;
		}
		return result;
	}

	private void updateViewTypeIds()
	{
		// Type ids count up from 0 in first-seen order, separately for groups and children;
		// layouts A, B, A give A as 0 and B as 1.
		int nextGroupTypeId = 0;
		int nextChildTypeId = 0;
		groupLayoutIdToViewTypeId = new SparseIntArray();
		childLayoutIdToViewTypeId = new SparseIntArray();
		for(MmfItemGroup group : this.items)
		{
			int layoutId = group.getLayoutId();
			if (groupLayoutIdToViewTypeId.get(layoutId, -1) == -1)
			{
				groupLayoutIdToViewTypeId.put(layoutId, nextGroupTypeId++); // Get
																		// the
																		// current
																		// value
																		// and
																		// increment
																		// it
			}
			for(MmfItemBase child : group.getItems())
			{
				layoutId = child.getLayoutId();
				if (childLayoutIdToViewTypeId.get(layoutId, -1) == -1)
				{
					childLayoutIdToViewTypeId.put(layoutId, nextChildTypeId++); // Get
																			// the
																			// current
																			// value
																			// and
																			// increment
																			// it
				}
			}
		}
	}
}
