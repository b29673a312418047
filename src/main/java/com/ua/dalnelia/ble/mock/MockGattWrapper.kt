package com.ua.dalnelia.ble.mock

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import com.ua.dalnelia.Provider
import com.ua.dalnelia.ble.GattWrapper
import com.ua.dalnelia.ble.GattWrapperCallback
import com.ua.dalnelia.mock.CommunicationLayer
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * The GATT of a mocked device: the connection calls succeed at once, and each read, write or
 * notification request on a characteristic is answered by the [GattResponse] registered under the
 * characteristic's UUID string (service discovery under [SERVICE_KEY]). A request with no
 * registered response fails, like a characteristic the device does not have. Answers are posted on
 * [executor], as a real GATT answers later on another thread.
 */
class MockGattWrapper @JvmOverloads constructor(
    val deviceAddress: String,
    private val executor: Executor = Provider.MainThreadExecutor()
) : GattWrapper, CommunicationLayer {

    private val callbacks = CopyOnWriteArrayList<GattWrapperCallback>()
    private val responses: MutableMap<String, GattResponse> = HashMap()
    private var services: List<BluetoothGattService> = emptyList()
    private var created = false

    /**
     * Hands every answer to all registered callbacks.
     */
    private val dispatcher = object : GattWrapperCallback {
        override fun onConnectionStateChange(status: Int, newState: Int) =
            callbacks.forEach { it.onConnectionStateChange(status, newState) }

        override fun onServicesDiscovered(status: Int) = callbacks.forEach { it.onServicesDiscovered(status) }

        override fun onDescriptorRead(serviceUuid: UUID?, uuid: UUID?, value: ByteArray?, status: Int) =
            callbacks.forEach { it.onDescriptorRead(serviceUuid, uuid, value, status) }

        override fun onDescriptorWrite(serviceUuid: UUID?, uuid: UUID?, value: ByteArray?, status: Int) =
            callbacks.forEach { it.onDescriptorWrite(serviceUuid, uuid, value, status) }

        override fun onCharacteristicRead(uuid: UUID?, value: ByteArray?, status: Int) =
            callbacks.forEach { it.onCharacteristicRead(uuid, value, status) }

        override fun onCharacteristicWrite(uuid: UUID?, value: ByteArray?, status: Int) =
            callbacks.forEach { it.onCharacteristicWrite(uuid, value, status) }

        override fun onCharacteristicChanged(uuid: UUID?, value: ByteArray?) =
            callbacks.forEach { it.onCharacteristicChanged(uuid, value) }

        override fun onReliableWriteCompleted(status: Int) = callbacks.forEach { it.onReliableWriteCompleted(status) }

        override fun onReadRemoteRssi(rssi: Int, status: Int) = callbacks.forEach { it.onReadRemoteRssi(rssi, status) }

        override fun onMtuChange(newMtu: Int, status: Int) = callbacks.forEach { it.onMtuChange(newMtu, status) }
    }

    /**
     * A later registration under the same key replaces the earlier response.
     */
    @Synchronized
    fun registerResponse(uuid: String, response: GattResponse) {
        responses[uuid] = response
    }

    @Synchronized
    fun getResponse(uuid: String): GattResponse? = responses[uuid]

    override fun registerCallback(callback: GattWrapperCallback?) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    override fun unregisterCallback(callback: GattWrapperCallback?) {
        callbacks.remove(callback)
    }

    override fun create(autoConnect: Boolean): Boolean {
        created = true
        postConnectionState(BluetoothProfile.STATE_CONNECTED)
        return true
    }

    override fun isNotNull(): Boolean = created

    override fun connect(): Boolean {
        if (!created) {
            return false
        }
        postConnectionState(BluetoothProfile.STATE_CONNECTED)
        return true
    }

    override fun disconnect() {
        if (created) {
            postConnectionState(BluetoothProfile.STATE_DISCONNECTED)
        }
    }

    override fun close() {
        created = false
    }

    override fun kill() {
        created = false
        services = emptyList()
    }

    override fun refresh(): Boolean = true

    override fun discoverServices(): Boolean {
        val response = getResponse(SERVICE_KEY) ?: return false
        val parameters = response.getParameters()
        services = parameters.serviceList
        parameters.type = GattResponseType.SERVICES
        parameters.gattWrapperCallback = dispatcher
        if (response.getCallResponse(GattResponseType.SERVICES)) {
            executor.execute { response.execute(this, parameters) }
        }
        return true
    }

    override fun getServices(): List<BluetoothGattService> = services

    override fun readCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean =
        answer(GattResponseType.READ_CHARACTERISTIC, characteristic.uuid, ByteArray(0))

    override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean =
        answer(GattResponseType.WRITE_CHARACTERISTIC, characteristic.uuid, characteristic.value ?: ByteArray(0))

    /**
     * Enabling notifications is answered only by a response that takes [GattResponseType.NOTIFY];
     * for the others it just succeeds.
     */
    override fun setCharacteristicNotification(characteristic: BluetoothGattCharacteristic, enable: Boolean): Boolean {
        val response = getResponse(characteristic.uuid.toString())
        if (enable && response != null && response.getCallResponse(GattResponseType.NOTIFY)) {
            answer(GattResponseType.NOTIFY, characteristic.uuid, ByteArray(0))
        }
        return true
    }

    /**
     * A descriptor write (the client configuration that turns notifications on) always succeeds.
     */
    override fun writeDescriptor(descriptor: BluetoothGattDescriptor): Boolean {
        val serviceUuid = descriptor.characteristic?.service?.uuid
        val value = descriptor.value
        executor.execute {
            dispatcher.onDescriptorWrite(serviceUuid, descriptor.uuid, value, BluetoothGatt.GATT_SUCCESS)
        }
        return true
    }

    private fun answer(type: GattResponseType, uuid: UUID, data: ByteArray): Boolean {
        val response = getResponse(uuid.toString()) ?: return false
        if (!response.getCallResponse(type)) {
            return true
        }
        val parameters = GattResponseParameters().apply {
            this.type = type
            this.characteristicUuid = uuid
            this.data = data
            this.gattWrapperCallback = dispatcher
        }
        executor.execute { response.execute(this, parameters) }
        return true
    }

    private fun postConnectionState(newState: Int) {
        executor.execute { dispatcher.onConnectionStateChange(BluetoothGatt.GATT_SUCCESS, newState) }
    }

    companion object {
        const val SERVICE_KEY = "SERVICE"
    }
}
