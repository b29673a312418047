/*
 * Declares the save callback that receives the edited debug device models and two validation
 * flags.
 */
package com.ua.qualevel.ui.debugtool;

import com.ua.qualevel.core.debugtool.AtlasDebugDeviceModel;

import java.util.List;

public interface AtlasDebugToolPresenter {

    void onSave(List<AtlasDebugDeviceModel> modelList, boolean buildValidations, boolean modelValidations);
}
