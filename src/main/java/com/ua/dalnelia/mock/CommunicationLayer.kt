package com.ua.dalnelia.mock

/**
 * The mock stand-in for one device's connection (its GATT), which configurations register their
 * responses on.
 */
interface CommunicationLayer
