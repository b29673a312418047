/*
 * Lists the hardware sensor types this device can use and opens a connection screen for the one
 * tapped. setupViews creates SensorSettingsAdapter, which picks the supported HwSensorEnum values
 * once and fixes the list, then binds it to the ListView. getView shows each sensor's name and a
 * connected or not-connected status read from HwSensorController. After SensorConnect returns,
 * onActivityResult invalidates the adapter so each status is read again.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.common.Branding;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.ralrevio.api.WFHardwareConnector;

import java.util.ArrayList;

public class SensorSettings extends MMFActivityWithAds implements AdapterView.OnItemClickListener{
	
	/**
	 * Started for a result, so the caller's onActivityResult receives requestCode when this screen
	 * closes.
	 */
	public static void show(int requestCode, Activity caller)
	{
		caller.startActivityForResult(new Intent(caller, SensorSettings.class), requestCode);
	}

	
	
	private SensorSettingsAdapter adapter;
	
	public SensorSettings() {
		super(R.layout.sensorsettings);
	}
	
	@Override
	public void setupViews(Bundle savedInstanceState) {

		adapter = new SensorSettingsAdapter(this);
		
		RelativeLayout lSensorSettingsTitle = (RelativeLayout)findViewById(R.id.lSensorSettingsTitle);
		lSensorSettingsTitle.setBackgroundResource(Branding.headerBkrdId);
		ImageView ivTitleImage = (ImageView)findViewById(R.id.ivTitleImage);
		ivTitleImage.setBackgroundResource(Branding.headerLogoId);
		RelativeLayout lSensorSettings = (RelativeLayout)findViewById(R.id.lSensorSettings);
		lSensorSettings.setBackgroundResource(Branding.bkrdRes);
		
		requestBannerAd(Branding.getAdSiteId(MMFActivityWithAds.AD_KEY.SETTINGS));
		
		ListView lvAntSensorSettings = (ListView)findViewById(R.id.lvAntSensorSettings);
		lvAntSensorSettings.setAdapter(adapter);
		lvAntSensorSettings.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Marks the tapped row as selected. getView resets the background when a row is bound
		// again, so the highlight lasts only until that row is redrawn.
		view.setBackgroundResource(R.color.mmfBackgroundSelected);
		// The sensor's id, taken from the list position, tells SensorConnect which sensor to
		// connect.
		SensorConnect.show(((HwSensorEnum) adapter.getItem(position)).getId(), 0, this);
				
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// The rows are redrawn only when checkActivityResult returns false. Invalidating makes
		// getView query isSensorActive again for every row.
		if (!checkActivityResult(resultCode, data))
		{
			//Called by SensorConnect.
			adapter.notifyDataSetInvalidated();
		}
		
	}
	
	private class SensorSettingsAdapter extends BaseAdapter {
		
		private LayoutInflater inflater;
		/**
		 * Sensors shown, in HwSensorEnum declaration order. The list is filled in the constructor
		 * and not changed afterwards.
		 */
		private ArrayList<HwSensorEnum> supportedItems = new ArrayList<HwSensorEnum>();
		
		public SensorSettingsAdapter(Context context) {
			
			inflater = LayoutInflater.from(context);
			
			boolean hasAnt = WFHardwareConnector.hasAntSupport(getApplicationContext());
			boolean hasBtle = HwSensorController.hasBTLESupport(getApplicationContext());
			
			//Only list sensors that can be used with the available connection types.
			for(HwSensorEnum hwSensor : HwSensorEnum.values()){
				// The else-if chain adds each sensor at most once, even if it passes several
				// checks. Code 2 is tested only with ANT support and code 4 only with BTLE
				// support, while code 1 is tested in every case.
				if(hasAnt && hwSensor.isSensorSupported(2))
				{
					supportedItems.add(hwSensor);
				}
				else if(hasBtle && hwSensor.isSensorSupported(4))
				{
					supportedItems.add(hwSensor);
				}
				else if(hwSensor.isSensorSupported(1))
				{
					supportedItems.add(hwSensor);
				}
			}

		}

		@Override
		public int getCount() {
			return supportedItems.size();
		}

		@Override
		public Object getItem(int position) {
			return position < getCount() ? supportedItems.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return supportedItems.get(position).getId();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			
			// Rows are recycled. A row is inflated and its child views cached in a ViewHolder tag
			// only when no old row is offered; otherwise the cached holder is reused.
			if (convertView == null)
			{
				convertView = inflater.inflate(R.layout.sensorsettingslist, null);
				
				holder = new ViewHolder();
				holder.tvSensorName = (TextView)convertView.findViewById(R.id.tvSensorNameSensorSettingsList);
				holder.tvSensorStatus = (TextView)convertView.findViewById(R.id.tvSensorStatusSensorSettingsList);
				holder.ivNextIcon = (ImageView)convertView.findViewById(R.id.ivNextSensorSettingsList);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}
			
			convertView.setBackgroundResource(R.color.mmfBackgroundDefault);
			
			HwSensorEnum item = (HwSensorEnum)getItem(position);
			holder.tvSensorName.setText(item.getResName());
			
			if( HwSensorController.isSensorActive(item.getId()) )
			{
				holder.tvSensorStatus.setText(R.string.connected);
				holder.tvSensorStatus.setTextColor(Color.GREEN);
				holder.tvSensorStatus.setTypeface(null, Typeface.BOLD);	
			}
			else
			{
				holder.tvSensorStatus.setText(R.string.noconnection);
				holder.tvSensorStatus.setTextColor(Color.BLACK);
				holder.tvSensorStatus.setTypeface(null, Typeface.ITALIC);
			}
			
			// Sizes are copied from the row's views as they are at bind time. The status text
			// takes the name's width, and the arrow icon takes at least the two texts' combined
			// height.
			holder.tvSensorStatus.setWidth(holder.tvSensorName.getWidth());
			holder.ivNextIcon.setMinimumHeight(holder.tvSensorName.getHeight() + holder.tvSensorStatus.getHeight());
			
			return convertView;

		}
	}
	
	/**
	 * Caches a row's three child views so findViewById runs once per inflated row instead of on
	 * every bind.
	 */
	static class ViewHolder {
		TextView tvSensorName;
		TextView tvSensorStatus;
		ImageView ivNextIcon;
	}
	
}
