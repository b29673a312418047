/*
 * A list button with a second tap target, the view secondaryButton, which has its own listener,
 * data, icon and visibility. onClick hit-tests the press against that view in window coordinates
 * and sends it either to the secondary listener or to the base button. The icon and visibility are
 * stored so customizeView applies them to whichever row view the item is bound to, and the setters
 * also update the last bound view at once.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;

public class MmfItemButtonDouble<T,G>
		extends
		MmfItemButton<T> 
{
	private OnClickListener<G> listenerSecondary = null;
	/**
	 * Stays null unless the seven-argument constructor is used; it is what the secondary listener
	 * receives.
	 */
	private G secondaryData = null;
	private Drawable secondaryIcon = null;
	private int secondaryView = View.VISIBLE;
	
	protected MmfItemButtonDouble(
			Context context,
			String text,
			String extraText)
	{
		super(context, text, extraText);
	}
	
	public MmfItemButtonDouble(
			Context context,
			String text,
			String extraText,
			OnClickListener<T> listener)
	{
		super(context, text, extraText, listener);
	}

	public MmfItemButtonDouble(
			Context context,
			String text,
			String extraText,
			OnClickListener<T> primary,
			OnClickListener<G> secondary)
	{
		super(context, text, extraText, primary);
		listenerSecondary = secondary;
	}

	public MmfItemButtonDouble(
			Context context,
			String text,
			String extraText,
			T data,
			OnClickListener<T> listener)
	{
		super(context, text, extraText, data, listener);
	}

	public MmfItemButtonDouble(
			Context context,
			String text,
			String extraText,
			T primaryData,
			OnClickListener<T> primary,
			G secondaryData,
			OnClickListener<G> secondary)
	{
		super(context, text, extraText, primaryData, primary);
		listenerSecondary = secondary;
		this.secondaryData = secondaryData;
	}
	
	protected void setSecondaryOnClickListener(
			OnClickListener<G> listener)
	{
		this.listenerSecondary = listener;
	}
	
	@Override
	public int getLayoutId()
	{
		return R.layout.mmfitembuttondouble;
	}
	
	@Override
	public void customizeView(View v)
	{
		super.customizeView(v);
		// The stored icon and visibility are reapplied on every bind; a null icon leaves the
		// current background in place.
		ImageView second = (ImageView)v.findViewById(R.id.secondaryButton);
		if (second != null)
		{
			if (secondaryIcon != null)
			{
				second.setBackgroundDrawable(secondaryIcon);
			}
			second.setVisibility(secondaryView);
		}
		myView = v;
	}

	public void setSecondaryIcon(Drawable drawable)
	{
		secondaryIcon = drawable;
		if (myView != null)
		{
			ImageView second = (ImageView)myView.findViewById(R.id.secondaryButton);
			if (second != null)
			{
				second.setBackgroundDrawable(secondaryIcon);
			}
		}
	}
	
	public void setSecondaryIconHidden()
	{
		setSecondaryView(View.GONE);
	}
	
	public void setSecondaryIconVisible()
	{
		setSecondaryView(View.VISIBLE);
	}

	private void setSecondaryView(int visibility)
	{
		// Skips the view update when the visibility is unchanged.
		if (secondaryView != visibility)
		{
			secondaryView = visibility;
			if (myView != null)
			{
				ImageView second = (ImageView)myView.findViewById(R.id.secondaryButton);
				if (second != null)
				{
					second.setVisibility(visibility);
				}
			}
		}
	}
	
	@Override
	public boolean onClick(View v, int x, int y)
	{
		boolean handledBase = true;
		boolean secondary = inSecondary(v,x,y);
		MmfLogger.info("In Secondary: " + secondary);
		if ( secondary && (listenerSecondary != null))
		{
			listenerSecondary.onClick(v, secondaryData);
			// A secondary press returns false, so the adapter does not highlight the row for it.
			handledBase = false;
		}
		else
		{
			handledBase = super.onClick(v, x, y);
		}
		return handledBase;
	}

	protected boolean inSecondary(View v, int x, int y)
	{
		boolean inside = true;
		View secondary =v.findViewById(R.id.secondaryButton);
		int[] topLeft = {-1,-1};
		int[] lowerRight = {-1,-1};
		if (secondary != null)
		{
			secondary.getLocationInWindow(topLeft);
			lowerRight[0] = topLeft[0] + secondary.getWidth();
			lowerRight[1] = topLeft[1] + secondary.getHeight();
			// Bounds are inclusive: with the button at (300, 100), 50 wide and 40 high, points
			// from x 300 to 350 and y 100 to 140 count as inside.
			if ( (topLeft[0] > x)
					|| (lowerRight[0] < x)
					|| (topLeft[1] > y)
					|| (lowerRight[1] < y))
			{
				inside = false;
			}
		}
		else
		{
			// Without a secondaryButton view every press goes to the base button.
			inside = false;
		}
		return inside;
	}
}
