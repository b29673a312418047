/*
 * Appends string events to a file on a background thread that starts as soon as the object is
 * built. Callers add events to an inbound list under a shared lock. The thread swaps the inbound
 * and outbound lists under that lock, then prints the outbound batch outside it, so write() is not
 * blocked during file output. Events pile up until file(File) sets a target; close() interrupts
 * the thread, which then flushes both lists and closes the writer.
 */
package io.uacf.studio.event;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class LogWriter {
    private static final String TAG = "EventLogger";

    private File file;
    private final Object lock = new Object();
    /**
     * Filled by write() under lock; the thread trades this reference with outboundQueue on each
     * batch, so the two lists keep changing roles.
     */
    private List<String> inboundQueue = new ArrayList<>(32);
    private List<String> outboundQueue = new ArrayList<>(32);
    private final Thread thread;

    public LogWriter() {
        thread = new EventLoggerThread();
        Log.d(TAG, "starting thread="+thread);
        thread.start();
    }

    public File file() {
        return file;
    }

    /**
     * The thread reads this field on each loop pass but opens its writer only once, so setting a
     * different file after the writer is open has no effect.
     */
    public LogWriter file(File file) {
        this.file = file;
        return this;
    }

    public void write(String event) {
        synchronized (lock) {
            inboundQueue.add(event);
            // Wakes the logger thread if it is blocked in lock.wait() on an empty queue.
            lock.notifyAll();
        }
    }

    public void close() {
        // The thread sees this either through Thread.interrupted() at the top of its loop or as an
        // InterruptedException from lock.wait(); both paths reach the thread's close(), which
        // flushes pending events.
        thread.interrupt();
    }

    private class EventLoggerThread extends Thread {
        private PrintWriter writer;

        private EventLoggerThread() {
            super("EventLoggerThread");
        }

        public void run() {
            try {
                while (true) {
                    if (Thread.interrupted()) {
                        Log.d(TAG, "logger thread interrupted...closing");
                        break;
                    }

                    if (file == null) {
                        continue;
                    }

                    if (writer == null) {
                        if ((!file.exists() && !file.createNewFile())) {
                            Log.d(TAG, "unable to create log file...closing");
                            break;
                        } else {
                            // Opens in append mode with autoflush on, so each println is flushed
                            // to the file as it is written.
                            writer = new PrintWriter(new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(file, true))), true);
                        }
                    }

                    if (writer == null) {
                        continue;
                    }

                    synchronized (lock) {
                        if (inboundQueue.isEmpty()) {
                            // wait() releases the lock, so write() can add an event and notify
                            // while the thread sleeps.
                            lock.wait();
                        }

                        // Example: inbound holds [a, b] and outbound is empty; after the swap,
                        // outbound is [a, b] and write() keeps filling the now-empty list while
                        // the thread prints.
                        List<String> swap = inboundQueue;
                        inboundQueue = outboundQueue;
                        outboundQueue = swap;
                    }

                    for(String event : outboundQueue) {
                        writer.println(event);
                    }

                    // Cleared so this list can serve as the empty inbound list after the next
                    // swap.
                    outboundQueue.clear();
                }
            } catch (Exception e) {
                Log.e(TAG, "unable to open file writer", e);
            }

            close();
        }

        /**
         * Prints leftover outbound events before inbound ones to keep arrival order, then closes
         * the writer and nulls it even on failure. If no writer was ever opened, this returns at
         * once and queued events are not written.
         */
        private void close() {
            if (writer == null) {
                return;
            }

            try {
                synchronized (lock) {
                    for (String event : outboundQueue) {
                        writer.println(event);
                    }
                    outboundQueue.clear();
                    for (String event : inboundQueue) {
                        writer.println(event);
                    }
                    inboundQueue.clear();
                }
                writer.close();
            } catch (Exception e) {
                Log.e(TAG, "Failed to close event writer", e);
            } finally {
                writer = null;
            }
        }
    }
}
