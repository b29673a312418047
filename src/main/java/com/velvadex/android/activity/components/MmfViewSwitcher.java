/*
 * Shows one of several child views at a time, chosen with a row of tab buttons, and can also show
 * an optional header above them. Callers add views with addSwitcherView, which pairs each view
 * with a new button in the items list. A click looks up the button's index, and setSelected swaps
 * which button and view are marked selected. An optional listener is told when a view is shown and
 * when one is hidden. The tab row stays hidden until a second view is added, and the first view
 * added is selected automatically.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvadex.android.R;

import java.util.LinkedList;

public class MmfViewSwitcher extends RelativeLayout implements View.OnClickListener {

	private static final int SELECTED_BUTTON_ID = R.drawable.tab_pressed;
	private static final int NON_SELECTED_BUTTON_ID = R.drawable.tab_normal;
	
	private Context context;
	private LayoutInflater layoutInflater;
	private LinearLayout buttons;
	
	private ViewGroup header;
	private ViewGroup body;
	
	/**
	 * The list index is the public view id returned by addSwitcherView and passed to the listener;
	 * entries are only ever appended.
	 */
	private LinkedList<Pair<Button, View>> items = new LinkedList<Pair<Button,View>>();
	/**
	 * -1 means nothing is selected.
	 */
	private int selected = -1;
	private OnViewLoadedListener viewLoadedListener;

	public MmfViewSwitcher(Context context) {
		super(context);
		this.context = context;
		this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public MmfViewSwitcher(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public MmfViewSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Any children declared in XML are discarded and replaced by the inflated mmfviewswitcher
		// layout, whose buttons, body and header containers the other methods rely on.
		removeAllViews();

		ViewGroup view = (ViewGroup)layoutInflater.inflate(R.layout.mmfviewswitcher, this);
		buttons = (LinearLayout) view.findViewById(R.id.buttons);
		body = (ViewGroup) view.findViewById(R.id.body);
		header = (ViewGroup) view.findViewById(R.id.header);
		header.setVisibility(View.GONE);
	}
	
	public void setOnViewLoadedListener(OnViewLoadedListener viewLoadedListener) {
		this.viewLoadedListener = viewLoadedListener;
	}
	
	/**
	 * Returns the new view's index, which is usable with getSelectedView and the listener
	 * callbacks; it must be called only after inflation, because buttons and body are null before
	 * that.
	 */
	public int addSwitcherView(String item, View v) {
		
		// The buttons row also holds separator images, so its child count is not the item count;
		// it is used here only to put a separator between neighbouring buttons.
		if(buttons.getChildCount() > 0) {
			ImageView iv = new ImageView(context);
			iv.setImageResource(R.drawable.tab_separator);
			iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			buttons.addView(iv);
		}
		
		Pair<Button, View> add = new Pair<Button, View>(new Button(context), v);
		add.first
				.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		add.first.setBackgroundResource(NON_SELECTED_BUTTON_ID);
		add.first.setText(item.toUpperCase());
		add.first.setTypeface(null, Typeface.BOLD);
		add.first.setOnClickListener(this);
		// New views start hidden; only the selected one is made visible by setSelected.
		add.second.setVisibility(View.GONE);
		buttons.addView(add.first);
		body.addView(add.second);
		items.add(add);

		// The tab bar is only shown once there is more than one view to switch between
		switch(items.size()) {
			case 0:
				buttons.setVisibility(View.GONE);
				break;
			case 1:
				setSelected(0);
				buttons.setVisibility(View.GONE);
				break;
			default:
				buttons.setVisibility(View.VISIBLE);
				break;
		}
		
		requestLayout();
		return items.size()-1; 
	}
	
	public void addHeader(View v) {
		// Replaces any earlier header content; if the layout has no headerbody the view is
		// silently not added. The header stays hidden until showHeader is called.
		ViewGroup headerbody = (ViewGroup) header.findViewById(R.id.headerbody);
		if(headerbody != null) {
			headerbody.removeAllViews();
			headerbody.addView(v);
		}
	}
	
	public void hideHeader() {
		// Only a VISIBLE header is changed, so an INVISIBLE header stays as it is; showHeader
		// likewise only acts on GONE.
		if(header.getVisibility() == View.VISIBLE) {
			header.setVisibility(View.GONE);
		}
	}
	
	public void showHeader() {
		if(header.getVisibility() == View.GONE) {
			header.setVisibility(View.VISIBLE);
		}
	}	
	
	public int getHeaderVisibility() {
		return header.getVisibility();
	}
	
	public int getSelectedView() {
		return selected;
	}
	
	public int getViewCount() {
		return items.size();
	}

	public void onClick(View v) {
		int clicked = -1;
		for(int i=0; i<items.size(); i++) {
			Pair<Button,View> at = items.get(i);
			// Matches by identity, so a view that is not one of the tab buttons leaves clicked at
			// -1 and nothing happens.
			if(at.first == v) {
				clicked = i;
				break;
			}
		}

		if(clicked >= 0) {
			setSelected(clicked);
		}
	}
	
	protected void setSelected(int id) {
		// Reselecting the current index does nothing and triggers no callbacks.
		if(id != selected) {

			int lastId = selected;
			Pair<Button,View> last = ((selected >= 0  && selected < items.size()) ? items.get(selected) : null);
			Pair<Button,View> next = ((id >= 0  && id < items.size()) ? items.get(id) : null);
			
			// The new view is shown and reported before the old one is hidden and reported. An id
			// out of range clears the selection but still hides the previous view.
			if(next != null) {
				next.first.setBackgroundResource(SELECTED_BUTTON_ID);
				next.second.setVisibility(View.VISIBLE);
				selected = id;
				
				if(viewLoadedListener != null) {
					viewLoadedListener.onViewLoaded(selected, next.second);
				}
			} else {
				selected = -1;
			}
			
			if(last != null) {
				last.first.setBackgroundResource(NON_SELECTED_BUTTON_ID);
				last.second.setVisibility(View.GONE);
				if(viewLoadedListener != null) {
					viewLoadedListener.onViewHidden(lastId, last.second);
				}
			}
		}
	}
	
	public interface OnViewLoadedListener {
		public void onViewLoaded(int position, View currentView);
		
		public void onViewHidden(int position, View currentView);
	}
}
