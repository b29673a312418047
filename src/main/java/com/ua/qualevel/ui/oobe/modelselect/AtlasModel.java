/*
 * Lists the selectable hardware models; each carries a plain logo, a selected-state logo, a
 * selected-state background drawable and a display-name string resource. The select screen's rows
 * read these to draw themselves, and a model can also be looked up by its position in declaration
 * order.
 */
package com.ua.qualevel.ui.oobe.modelselect;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.ua.qualevel.ui.R;

public enum AtlasModel
{
    GEMINI (R.drawable.atlas_gemini_model_logo,
            R.drawable.atlas_gemini_model_logo_light,
            R.drawable.atlas_gemini_model_bg,
            R.string.ua_devices_atlas_oobe_model_gemini),
    EUROPA (R.drawable.atlas_europa_model_logo,
            R.drawable.atlas_europa_model_logo_light,
            R.drawable.atlas_europa_model_bg,
            R.string.ua_devices_atlas_oobe_model_europa),
    VELOCITI (R.drawable.atlas_velociti_model_logo,
            R.drawable.atlas_velociti_model_logo_light,
            R.drawable.atlas_velociti_model_bg,
            R.string.ua_devices_atlas_oobe_model_velociti);

    private int logoId;
    private int selectedLogoId;
    private int backgroundId;
    private int modelName;

    AtlasModel(@DrawableRes int logoId, @DrawableRes int selectedLogoId, @DrawableRes int backgroundId, @StringRes int modelName)
    {
        this.logoId = logoId;
        this.selectedLogoId = selectedLogoId;
        this.backgroundId = backgroundId;
        this.modelName = modelName;
    }

    public int getLogoId()
    {
        return logoId;
    }

    public int getSelectedLogoId()
    {
        return selectedLogoId;
    }

    public int getBackgroundId()
    {
        return backgroundId;
    }

    public int getModelName()
    {
        return modelName;
    }

    /**
     * Maps a zero-based index to the model declared at that position, so 1 gives EUROPA; any index
     * below 0 or at least the model count, such as -1 or 3, gives null instead of throwing.
     */
    public static AtlasModel getModelFromNumber(int intValue)
    {
        AtlasModel[] values = AtlasModel.values();

        if(intValue >= values.length || intValue < 0)
            return null;

        return values[intValue];
    }
}
