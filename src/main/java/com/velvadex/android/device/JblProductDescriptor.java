/*
 * Implements UaDevicesProductDescriptor by resolving the product name from the product_name string
 * resource through the Context held since construction, re-reading it on each call.
 */
package com.velvadex.android.device;

import android.content.Context;

import com.velvadex.android.R;
import com.ua.ralteto.ui.util.UaDevicesProductDescriptor;

public class JblProductDescriptor implements UaDevicesProductDescriptor {
    private Context context;

    public JblProductDescriptor(Context context) {
        this.context = context;
    }


    @Override
    public String getProductName() {
        return context.getString(R.string.product_name);
    }

}
