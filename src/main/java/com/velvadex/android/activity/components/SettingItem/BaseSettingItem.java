/*
 * Builds a vertical settings row. The constructor inflates the layout that a subclass names
 * through getLayoutId, adds it as the only child and fills the title from the required titleText
 * attribute. It also draws a divider below the row unless mmfShowDivider is false. Subclasses look
 * up their own views in root after super returns.
 */
package com.velvadex.android.activity.components.SettingItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public abstract class BaseSettingItem extends LinearLayout
{
	protected View root;
	private TextView title;

	public BaseSettingItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		setOrientation(LinearLayout.VERTICAL);

		// getLayoutId runs inside this superclass constructor, before subclass fields are
		// assigned, so implementations must return a constant and not read instance state.
		root = View.inflate(context, getLayoutId(), null);
		addView(root);

		title = ((TextView) root.findViewById(R.id.title));

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseSettingItem);

		int titleId = a.getResourceId(R.styleable.BaseSettingItem_titleText, 0);
		// Throws when titleText is missing, because getResourceId returns 0 for an absent
		// attribute.
		if (titleId == 0) throw new IllegalArgumentException("titleText must be implemented");
		title.setText(titleId);

		final boolean shouldShowDivider = a.getBoolean(R.styleable.BaseSettingItem_mmfShowDivider, true);
		if (shouldShowDivider)
		{
			setShowDividers(LinearLayout.SHOW_DIVIDER_END);
			setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.tp_divider_gray));
		}

		a.recycle();
	}

	public abstract int getLayoutId();

	public String getTitleText()
	{
		return title.getText().toString();
	}

	public void setTitleText(int stringID)
	{
		title.setText(stringID);
	}

	public void setTitleText(String text)
	{
		title.setText(text);
	}

	public void setTitleTextColor(int colorId)
	{
		title.setTextColor(ContextCompat.getColor(getContext(), colorId));
	}
}
