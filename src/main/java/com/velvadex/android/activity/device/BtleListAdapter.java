package com.velvadex.android.activity.device;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velvadex.android.sensor.btle.BtleDescriptor;

/**
 * The Bluetooth devices found in a scan, as the device picker lists them: one line with each
 * device's name.
 */
public class BtleListAdapter extends ArrayAdapter<BtleDescriptor> {

    public BtleListAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        BtleDescriptor descriptor = getItem(position);
        view.setText(descriptor == null ? null : descriptor.getName());
        return view;
    }
}
