/*
 * Vertical group container that inflates its header layout directly into itself. It sets the
 * header from the required titleText attribute, and setting rows declared as children in XML are
 * added below that header.
 */
package com.velvadex.android.activity.components.SettingItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public class SettingsGroup extends LinearLayout
{
	private TextView header;

	public SettingsGroup(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		setOrientation(LinearLayout.VERTICAL);

		View root = View.inflate(context, R.layout.view_setting_group_header, this);
		header = (TextView) root.findViewById(R.id.textView);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingsGroup);

		int groupIdResource = a.getResourceId(R.styleable.SettingsGroup_titleText, 0);
		// Throws when titleText is missing, so every group declared in layout XML needs a header
		// string.
		if (groupIdResource == 0) throw new IllegalArgumentException("titleText must be implemented");
		header.setText(groupIdResource);

		a.recycle();
	}
}
