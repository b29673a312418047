/*
 * Declares a load callback that gives the view string-keyed debug device models and two
 * validation-enforcement flags.
 */
package com.ua.qualevel.ui.debugtool;

import com.ua.qualevel.core.debugtool.AtlasDebugDeviceModel;

import java.util.Map;

public interface AtlasDebugToolView {

    void onLoad(Map<String, AtlasDebugDeviceModel> modelList, boolean enforceBuildValidation, boolean enforceModelValidation);

}
