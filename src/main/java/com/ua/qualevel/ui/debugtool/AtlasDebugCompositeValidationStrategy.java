/*
 * Accepts a device model, an address string or a Device when either the core strategy or the V2
 * strategy accepts it. The constructor builds both strategies once, and every isValid overload
 * reuses them. The core strategy is always asked first.
 */
package com.ua.qualevel.ui.debugtool;

import com.ua.qualevel.core.debugtool.AtlasDebugCoreValidationStrategy;
import com.ua.qualevel.core.debugtool.AtlasDebugValidationStrategy;
import com.ua.qualevel.core.debugtool.AtlasFilteredDeviceModel;
import com.ua.belrefen.debugtool.AtlasDebugV2ValidationStrategy;
import com.ua.dalnelia.Device;

public class AtlasDebugCompositeValidationStrategy implements AtlasDebugValidationStrategy {
    private AtlasDebugCoreValidationStrategy atlasDebugCoreValidationStrategy;
    private AtlasDebugV2ValidationStrategy atlasDebugV2ValidationStrategy;

    public AtlasDebugCompositeValidationStrategy() {
        atlasDebugCoreValidationStrategy = new AtlasDebugCoreValidationStrategy();
        atlasDebugV2ValidationStrategy = new AtlasDebugV2ValidationStrategy();
    }

    @Override
    public boolean isValid(AtlasFilteredDeviceModel atlasDebugDeviceModel) {
        // With ||, the V2 strategy is consulted only when the core strategy returns false. If core
        // returns true, V2 is never called.
        return atlasDebugCoreValidationStrategy.isValid(atlasDebugDeviceModel) || atlasDebugV2ValidationStrategy.isValid(atlasDebugDeviceModel);
    }

    @Override
    public boolean isValid(String deviceAddress) {
        return atlasDebugCoreValidationStrategy.isValid(deviceAddress) || atlasDebugV2ValidationStrategy.isValid(deviceAddress);
    }

    @Override
    public boolean isValid(Device device) {
        return atlasDebugCoreValidationStrategy.isValid(device) || atlasDebugV2ValidationStrategy.isValid(device);
    }
}
