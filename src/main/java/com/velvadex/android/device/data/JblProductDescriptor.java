/*
 * Supplies the product name for the UaDevicesProductDescriptor interface by reading the
 * product_name string resource through the Context given at construction.
 */
package com.velvadex.android.device.data;

import android.content.Context;

import com.velvadex.android.R;
import com.ua.ralteto.ui.util.UaDevicesProductDescriptor;

public class JblProductDescriptor implements UaDevicesProductDescriptor
{
    private Context context;

    public JblProductDescriptor(Context context)
    {
        this.context = context;
    }

    @Override
    public String getProductName()
    {
        return context.getString(R.string.product_name);
    }

}
