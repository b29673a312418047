/*
 * Callback through which a chosen model passes between holders, adapter and activity.
 */
package com.ua.qualevel.ui.oobe.modelselect;

public interface AtlasModelSelectedListener
{
    void onModelSelected(AtlasModel model);
}
