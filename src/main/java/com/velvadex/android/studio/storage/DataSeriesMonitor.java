/*
 * Queues monitored events under one lock and drains them on a single background thread, so
 * onMonitor does no writing itself. Callers append to the inbound list and wake the thread. The
 * thread swaps the two lists under the lock, then hands each event of the batch it took to write
 * with the lock released.
 */
package com.velvadex.android.studio.storage;

import androidx.annotation.NonNull;

import com.velvadex.android.common.MmfLogger;

import io.uacf.dataseries.sdk.UacfDataseriesStore;
import io.uacf.studio.Event;
import io.uacf.studio.Monitor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DataSeriesMonitor extends Monitor {

    /**
     * Guards both list references and writeThread, and is the object that wait and notifyAll use.
     */
    private final Object lock = new Object();
    /**
     * The two lists trade roles on every pass, so either field may point at either list.
     */
    private List<Event> inboundQueue = new ArrayList<>(32);
    private List<Event> outboundQueue = new ArrayList<>(32);
    private Thread writeThread;
    private static final String TAG = "DataSeriesMonitor";

    @Inject
    UacfDataseriesStore uacfDataseriesStore;

    @Inject
    public DataSeriesMonitor(){
    }

    @Override
    protected void onMonitor(@NonNull Event event) {
        synchronized (lock) {
            inboundQueue.add(event);
            // notifyAll must run while lock is held; it wakes the writer if it is parked in wait.
            lock.notifyAll();
        }

        // The writer is started lazily on the first event; this check runs under the lock, so
        // only one is started.
        synchronized (lock) {
            if (writeThread == null) {
                writeThread = new WriteDataSeriesThread();
                writeThread.start();
            }
        }
    }

    private class WriteDataSeriesThread extends Thread {
        private WriteDataSeriesThread() {
            super("WriteDataSeriesThread");
        }

        @Override
        public void run() {
            try {
                // interrupted() also clears the flag; an interrupt seen here ends the loop between
                // batches.
                while (!interrupted()) {
                    synchronized (lock) {
                        if (inboundQueue.isEmpty()) {
                            // wait releases lock, so onMonitor can keep adding events while the
                            // writer sleeps.
                            lock.wait();
                        }

                        // Swapping instead of copying lets callers fill the other list while this
                        // batch is written outside the lock. For example, with A and B queued,
                        // outbound becomes [A, B], and an event C that arrives meanwhile waits for
                        // the next pass.
                        List<Event> s = inboundQueue;
                        inboundQueue = outboundQueue;
                        outboundQueue = s;
                    }
                    for (Event event: outboundQueue) {
                        write(event);
                    }
                    // Empties the batch before it returns as the inbound list; without this it
                    // would be written again.
                    outboundQueue.clear();
                }
            } catch (InterruptedException e) {
                // An interrupt during wait lands here and the thread ends; writeThread stays set,
                // so onMonitor starts no other.
                MmfLogger.error("DataSeriesMonitor unable to write to data series", e);
            }
        }

        private void write(Event event) {
        }
    }
}
