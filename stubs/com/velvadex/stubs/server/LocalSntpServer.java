// Stands in for the network time server the app's clock (time/NtpSystemTime) asks, which can't be had here: a small SNTP server (RFC 4330) on this machine (127.0.0.1, a free UDP port) that answers each request with this machine's clock. LocalApiServer starts it and points the app's time server setting at it.
package com.velvadex.stubs.server;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class LocalSntpServer implements AutoCloseable {

    /** The system property that holds the time server's address, host:port. */
    public static final String SERVER_PROPERTY = "velvadex.ntp.server";
    /** Seconds from 1900-01-01 to 1970-01-01. */
    private static final long OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L;

    private final DatagramSocket socket;

    private LocalSntpServer(DatagramSocket socket) {
        this.socket = socket;
        Thread thread = new Thread(this::serve, "LocalSntpServer");
        thread.setDaemon(true);
        thread.start();
    }

    public static LocalSntpServer start() throws IOException {
        LocalSntpServer server = new LocalSntpServer(new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)));
        System.setProperty(SERVER_PROPERTY, server.address());
        return server;
    }

    public String address() {
        return socket.getLocalAddress().getHostAddress() + ":" + socket.getLocalPort();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                long received = System.currentTimeMillis();
                // The client's transmit time goes back as the originate time.
                System.arraycopy(buffer, 40, buffer, 24, 8);
                buffer[0] = (byte) ((3 << 3) | 4); // version 3, mode 4 (server)
                buffer[1] = 1; // stratum 1
                writeTimeStamp(buffer, 32, received);
                writeTimeStamp(buffer, 40, System.currentTimeMillis());
                socket.send(new DatagramPacket(buffer, buffer.length, request.getSocketAddress()));
            } catch (IOException e) {
                // closed, or a client that went away
            }
        }
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L + OFFSET_1900_TO_1970;
        long fraction = (time % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    @Override
    public void close() {
        socket.close();
        System.clearProperty(SERVER_PROPERTY);
    }
}
