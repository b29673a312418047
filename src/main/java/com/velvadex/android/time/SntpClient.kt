package com.velvadex.android.time

import android.os.SystemClock
import com.velvadex.android.common.MmfLogger
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * A simple SNTP client (RFC 4330): asks one server for the time and keeps the answer as a network
 * time plus the elapsedRealtime at which it was valid.
 */
class SntpClient {

    private var ntpTime = 0L
    private var ntpTimeReference = 0L
    private var roundTripTime = 0L

    /** Asks the host (host, or host:port); true when a valid answer came within the timeout (milliseconds). */
    fun requestTime(host: String, timeout: Int): Boolean {
        return try {
            DatagramSocket().use { socket ->
                socket.soTimeout = timeout
                val address = InetAddress.getByName(host.substringBefore(':'))
                val buffer = ByteArray(NTP_PACKET_SIZE)
                // Mode 3 (client), version 3.
                buffer[0] = (NTP_MODE_CLIENT or (NTP_VERSION shl 3)).toByte()

                val requestTime = System.currentTimeMillis()
                val requestTicks = SystemClock.elapsedRealtime()
                writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime)
                socket.send(DatagramPacket(buffer, buffer.size, address, host.substringAfter(':', "").toIntOrNull() ?: NTP_PORT))

                val response = DatagramPacket(buffer, buffer.size)
                socket.receive(response)
                val responseTicks = SystemClock.elapsedRealtime()
                val responseTime = requestTime + (responseTicks - requestTicks)

                val originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET)
                val receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET)
                val transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET)

                roundTripTime = (responseTicks - requestTicks) - (transmitTime - receiveTime)
                val clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2
                ntpTime = responseTime + clockOffset
                ntpTimeReference = responseTicks
                true
            }
        } catch (e: Exception) {
            MmfLogger.debug(SntpClient::class.java, "request time failed: $e")
            false
        }
    }

    /** The network time of the last answer, in milliseconds since the epoch. */
    fun getNtpTime(): Long = ntpTime

    /** The elapsedRealtime at which [getNtpTime] was valid. */
    fun getNtpTimeReference(): Long = ntpTimeReference

    fun getRoundTripTime(): Long = roundTripTime

    private fun read32(buffer: ByteArray, offset: Int): Long {
        var value = 0L
        for (i in 0 until 4) {
            value = (value shl 8) or (buffer[offset + i].toLong() and 0xff)
        }
        return value
    }

    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds = read32(buffer, offset)
        val fraction = read32(buffer, offset + 4)
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L
    }

    private fun writeTimeStamp(buffer: ByteArray, offset: Int, time: Long) {
        var seconds = time / 1000L
        val milliseconds = time - seconds * 1000L
        seconds += OFFSET_1900_TO_1970
        var o = offset
        buffer[o++] = (seconds shr 24).toByte()
        buffer[o++] = (seconds shr 16).toByte()
        buffer[o++] = (seconds shr 8).toByte()
        buffer[o++] = seconds.toByte()
        val fraction = milliseconds * 0x100000000L / 1000L
        buffer[o++] = (fraction shr 24).toByte()
        buffer[o++] = (fraction shr 16).toByte()
        buffer[o++] = (fraction shr 8).toByte()
        buffer[o] = fraction.toByte()
    }

    private companion object {
        const val ORIGINATE_TIME_OFFSET = 24
        const val RECEIVE_TIME_OFFSET = 32
        const val TRANSMIT_TIME_OFFSET = 40
        const val NTP_PACKET_SIZE = 48
        const val NTP_PORT = 123
        const val NTP_MODE_CLIENT = 3
        const val NTP_VERSION = 3
        // Seconds from 1900-01-01 to 1970-01-01.
        const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L
    }
}
