/*
 * FrameLayout that hosts the view of one AbstractItemBase: wrap inflates the item's layout as
 * child 0, lets the item customize it, registers itself as the item's data-change observer and
 * adds a bottom divider. For selectable items it takes clicks, long clicks and touches, recording
 * each touch position in window coordinates so the item's click handlers receive where the user
 * pressed. Both change notifications re-run customizeView on child 0.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;

public class MmfItemWidget extends FrameLayout implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener, AbstractItemBase.ItemDataChangedObserver
{

	private AbstractItemBase itemBase;
	private int touchX;
	private int touchY;
	
	
	public MmfItemWidget(Context context)
	{
		super(context);
	}
	
	public MmfItemWidget(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public void wrap(AbstractItemBase itemBase)
	{
		this.itemBase = itemBase;
		// Clearing first lets the widget be rewrapped with another item and keeps the item's view
		// at index 0, where customizeView looks for it.
		removeAllViews();
		LayoutInflater inflator = LayoutInflater.from(getContext());
		inflator.inflate(itemBase.getLayoutId(), this);
		itemBase.customizeView(getChildAt(0));
		itemBase.setDataChangedObserver(this);
		
		// If the item is selectable, setup click listeners
		if(itemBase.isSelectable())
		{
			setClickable(true);
			setFocusable(true);
			
			setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.abc_list_selector_holo_light));
			
			setOnClickListener(this);
			setOnLongClickListener(this);
			setOnTouchListener(this);
		}
		
		// add the divider
		View divider = inflator.inflate(R.layout.mmfitemwidgetdivider, this, false);
		// Height is at least one pixel: if Utils.calculateDpi returns 0.75, the cast gives 0 and
		// Math.max raises it to 1.
		addView(divider, new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 
				Math.max(1, (int) Utils.calculateDpi(getContext(), 1.0f)), 
				Gravity.BOTTOM));
		requestLayout();
	}
	
	@Override
	public void onClick(View v)
	{
		// Fade the background when clicked
		Drawable background = getBackground();
		if(background != null)
		{
			Drawable selector = background.getCurrent();
			if(selector != null && selector instanceof TransitionDrawable)
			{
				TransitionDrawable transitionSelector = (TransitionDrawable)selector;
				// Only a TransitionDrawable current state is faded, over the long-press timeout.
				transitionSelector.startTransition(ViewConfiguration.getLongPressTimeout());
			}
		}
		
		itemBase.onClick(v, touchX, touchY);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Capture the touch position so we can pass it to the item
		int[] pos = new int[]{-1, -1};
		v.getLocationInWindow(pos);
		touchX = (int) event.getX() + pos[0];
		touchY = (int) event.getY() + pos[1];
		
		// Returning false leaves the event unconsumed, so click and long-click detection still run
		// after the position is stored.
		return false;
	}

	@Override
	public boolean onLongClick(View v)
	{
		itemBase.onLongClick(v, touchX, touchY);
		return false;
	}

	@Override
	public void notifyDataSetChanged()
	{
		itemBase.customizeView(getChildAt(0));
	}

	@Override
	public void notifyItemDataChanged(AbstractItemBase item)
	{
		itemBase.customizeView(getChildAt(0));
	}	
}
