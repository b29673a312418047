package com.ua.qualevel.core.feature.command

/**
 * Reads and builds the packets of the command characteristic. A request is the command id byte
 * followed by its parameters; every response packet starts with the command id (the first one
 * then holds the status and the payload size, see [CommandTransferBuffer]).
 */
class CommandParser {

    /**
     * @return the command id of a request or response packet, -1 for an empty packet
     */
    fun parseCommand(data: ByteArray?): Int =
        if (data == null || data.isEmpty()) -1 else data[0].toInt() and 0xFF

    fun createRequest(command: Int, parameters: ByteArray?): ByteArray {
        val request = ByteArray(1 + (parameters?.size ?: 0))
        request[0] = command.toByte()
        parameters?.copyInto(request, 1)
        return request
    }
}
