package com.ua.qualevel.core.feature.command

import com.velvadex.core.logging.tags.LogTags
import com.ua.dalnelia.DeviceLog
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A data transfer buffer used with the Command Queue
 * responses/payloads that need to parse more than
 * one packet.
 */
class CommandTransferBuffer(private val minSizeOfBytes: Int) {
    /**
     * Retrieve the [CommandResponse] for the data that was buffered.
     */
    val commandResponse: CommandResponse
        get() = CommandResponse(command, responseStatus, responsePayload?.copyOf())

    /**
     * These fields persist across packets of one response until reset is called.
     */
    private var command: Int = 0
    private var responseStatus: Int = 0
    private var responsePayload: ByteArray? = null
    private var headerBuffered = false
    private var expectedSize: Int = 0
    private var payloadIndex: Int = 0
    private val payloadStream = ByteArrayOutputStream()

    /**
     * This will add a packet of data to be added to the queue.
     *
     * @param data the data
     * @return true once the whole response has been buffered
     */
    fun addPacket(data: ByteArray?): Boolean {
        return if (data == null || data.size < minSizeOfBytes) {
            DeviceLog.error(listOf(LogTags.VALIDATION), TAG, "invalid data")
            false
        } else {
            // Little-endian order applies to the four-byte payload size read below.
            val wrappedPacket = ByteBuffer.wrap(data).apply { order(ByteOrder.LITTLE_ENDIAN) }

            // parse the command ID
            command = wrappedPacket.get().toInt()

            //  parse the response status and payload size.
            if (!headerBuffered) {
                // Set before validation, so a bad size leaves the header marked as read until
                // reset.
                headerBuffered = true

                // payload is 2 bytes minimum so the remaining is safe to call.
                responseStatus = wrappedPacket.get().toInt()

                // process payload, if there is one
                if (wrappedPacket.hasRemaining()) {
                    if (wrappedPacket.remaining() < Integer.BYTES) {
                        DeviceLog.error(listOf(LogTags.VALIDATION), TAG, "invalid payload size")
                        return false
                    }
                    expectedSize = wrappedPacket.int
                    if (expectedSize <= 0) {
                        DeviceLog.error(listOf(LogTags.VALIDATION), TAG, "invalid payload size")
                        return false
                    }
                } else {
                    // Command has no payload, so we are done.
                    return true
                }
            }

            // copy the payload
            val remaining: Int = wrappedPacket.remaining()
            // A packet that would overshoot the declared size is rejected without copying any of
            // it.
            if (remaining > expectedSize - payloadIndex) {
                DeviceLog.error(
                    listOf(LogTags.VALIDATION), TAG,
                    "payload exceeds expected size: $expectedSize index: $payloadIndex packet: $remaining"
                )
                return false
            }
            // Copies from the current position so header bytes are skipped in the first packet.
            payloadStream.write(data, wrappedPacket.position(), remaining)
            payloadIndex += remaining
            if (payloadIndex == expectedSize) {
                // Completes only when the exact declared size is reached; e.g. size 5 sent as 3
                // then 2 bytes returns true on the second packet.
                responsePayload = payloadStream.toByteArray()
                true
            } else {
                false
            }
        }
    }

    /**
     * Clear the buffer.
     */
    fun reset() {
        command = 0
        responseStatus = 0
        responsePayload = null
        // Stream reset reuses the same stream for the next response.
        payloadStream.reset()
        headerBuffered = false
        payloadIndex = 0
        expectedSize = 0
    }

    companion object {
        private val TAG = CommandTransferBuffer::class.java.simpleName
    }
}
