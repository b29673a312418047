package com.velvadex.core.logging;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * An Asynchronous Logging class
 *
 * Creates its own Log writer Thread and writes Strings passed to it
 * to a file. Uses inbound and outbound queues so that callers do not
 * wait on file writes.
 *
 */
public class LogWriter {

    private static final String TAG = "LogWriter";

    private final Object lock = new Object();
    /**
     * Writers append here under the lock; the thread swaps it with the outbound list, so the two
     * lists are never the same object.
     */
    private List<String> inboundQueue = new ArrayList<>(32);
    private List<String> outboundQueue = new ArrayList<>(32);

    private File file;
    private final LogWriterThread thread;
    /** Set once the writer thread has stopped after a failure; later messages are dropped. */
    private boolean failed = false;

    public LogWriter(File file) {

        this.file = file;

        thread = new LogWriterThread();

        Log.d(TAG, "starting thread=" + thread);
        thread.start();
    }

    /**
     * Pending messages are still written before the file closes, because the thread only stops
     * once the inbound list is empty.
     */
    public void close() {

        synchronized (lock) {

            thread.close();
        }
    }

    public File getFile() {
        return file;
    }

    public void write(String message) {

        synchronized (lock) {

            if (failed) {
                return;
            }
            inboundQueue.add(message);
            // Wakes the writer thread if it is waiting on an empty queue.
            lock.notifyAll();
        }
    }

    /**
     * Processing Thread
     *
     * Thread that formats and writes events to an open file
     * It performs various initializing and performs a double-buffer
     * type read from the input Queue...the swap happens under lock, write
     * occurs outside of the lock, and the writing code does not add to
     * or otherwise modify the outbound queue.
     *
     * Once the thread is requested to shutdown...there may still be
     * messages to process, so the loop will complete after an empty
     * inbound queue is detected, and only then close the Log writer
     * and exit.
     *
     */
    public class LogWriterThread extends Thread {

        private PrintWriter writer;
        private volatile boolean close = false;

        private LogWriterThread() {
            super("LogWriterThread");
        }

        private void ensureWriter() throws IOException {

            if (writer == null) {

                // A failed create is only logged; the stream opened next throws if the file really
                // can't be written.
                if(!file.exists() && !file.createNewFile()){
                    Log.e(TAG, "unable to create log file...closing");
                }

                OutputStream os = new BufferedOutputStream(new FileOutputStream(file, true));
                // Auto-flush is on, so each println reaches the file without waiting for close.
                writer = new PrintWriter(new OutputStreamWriter(os), true);
            }
        }

        private void handleClose() {

            Log.d(TAG, "closing writer");

            if (this.writer == null) {
                return;
            }

            try {
                writer.close();
            }
            catch (Exception e) {
                Log.e(TAG, "Failed to close event writer", e);
            }
            finally {
                // Cleared even when close throws, so no later write goes to a closed writer.
                writer = null;
            }
        }

        // must be called while holding the lock
        public void close() {

            // Only sets the flag; the thread finishes draining before it closes the file.
            close = true;
            lock.notifyAll();
        }

        public void run() {

            while (true) {
                try {
                    // Runs every pass, but only opens the file on the first one; an IOException
                    // here ends the thread.
                    ensureWriter();

                    synchronized (lock) {

                        // Close is honoured only when nothing is queued, so messages written
                        // before close() are not lost.
                        if (inboundQueue.isEmpty()) {

                            if (close || isInterrupted()) {
                                handleClose();
                                break;
                            }

                            // After waking, the swap runs even if the queue is still empty; the
                            // next pass checks again.
                            lock.wait();
                        }
                        final List<String> tmp = inboundQueue;
                        inboundQueue = outboundQueue;
                        outboundQueue = tmp;
                    }

                    // Written outside the lock so callers of write() never wait on file I/O; only
                    // this thread touches the outbound list.
                    for (String result : outboundQueue) {
                        writer.println(result);
                    }

                    outboundQueue.clear();
                }
                catch (Exception e) {

                    // Any failure ends the thread for good; pending and later messages are
                    // dropped rather than kept in memory.
                    Log.e(TAG, "failed during processing", e);
                    synchronized (lock) {
                        failed = true;
                        inboundQueue.clear();
                        outboundQueue.clear();
                    }
                    handleClose();
                    return;
                }
            }
        }
    }

}
