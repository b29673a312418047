package com.ua.qualevel.core.mock.responses

import com.ua.dalnelia.ble.mock.ScanningResponse

/**
 * What a mocked shoe advertises: its "UA Footpod" (or V1) name and, from Atlas V2 on, the
 * manufacturer data with its model, colour and test mode.
 */
class AtlasScanResponse : ScanningResponse()
