package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvadex.android.R;

/**
 * A row with a title over one radio button an option; the listener is told the index of the
 * option picked.
 */
public class MmfItemRadioList extends AbstractItemBase
{
	/** Told the index of the option picked. */
	public interface OnClickListener
	{
		void onClick(int index);
	}

	private final String text;
	private final String[] options;
	private int selectedIndex;
	private final OnClickListener listener;

	public MmfItemRadioList(Context context, String text, String[] options, int selectedIndex, OnClickListener listener)
	{
		this.text = text;
		this.options = options;
		this.selectedIndex = selectedIndex;
		this.listener = listener;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.mmfitemradiolist;
	}

	@Override
	public void customizeView(View v)
	{
		((TextView) v.findViewById(R.id.tvMmfItem)).setText(text);
		RadioGroup group = v.findViewById(R.id.rgMmfItem);
		group.setOnCheckedChangeListener(null);
		group.removeAllViews();
		for (String option : options)
		{
			RadioButton button = new RadioButton(v.getContext());
			button.setId(View.generateViewId());
			button.setText(option);
			group.addView(button);
		}
		group.check(group.getChildAt(selectedIndex).getId());
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				selectedIndex = group.indexOfChild(group.findViewById(checkedId));
				if (listener != null)
				{
					listener.onClick(selectedIndex);
				}
			}
		});
	}
}
