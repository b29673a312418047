package com.ua.dalnelia.ble.mock

import com.ua.dalnelia.mock.CommunicationLayer

/**
 * How a mocked device answers one characteristic (or service discovery, under the key "SERVICE")
 * of its [MockGattWrapper].
 */
abstract class GattResponse {

    private val parameters = GattResponseParameters()

    /**
     * The response's own parameters; a service discovery response puts its services here.
     */
    open fun getParameters(): GattResponseParameters = parameters

    /**
     * Whether this response answers a request of the given type; when it does not, the request
     * gets no callback, as with a device that ignores it.
     */
    abstract fun getCallResponse(type: GattResponseType): Boolean

    abstract fun execute(communicationLayer: CommunicationLayer, parameters: GattResponseParameters)
}
