package com.velvadex.android.remote.transport;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * When processing messages, there is always the chance that processing can fail. We want to make
 * messages persist until they have been processed successfully.
 * Algorithm:
 * 1. The user calls offer() which inserts the message in the
 * queue meaning process them in order received.
 * 2. The process() method is called when the oldest message
 * in the queue should be processed. If true is returned the message
 * was processed and we can remove it. If false is returned then the message will
 * be kept.
 */
public abstract class MessageQueueProcessor<T> extends Thread {
    private final static String TAG = "MessageQueueProcessor";
    /**
     * Every access goes through synchronized (queue); the same lock also serves as the monitor for
     * wait and notifyAll.
     */
    private final Deque<T> queue = new ArrayDeque<>();
    /**
     * Read outside the lock and not volatile, so the run loop may not promptly see a change made
     * by finish.
     */
    private boolean finished = false;
    private int maxQueueSize;

    protected MessageQueueProcessor(String name, int maxQueueSize) {
        super(name);
        this.maxQueueSize = maxQueueSize;
    }

    /**
     * Process a message. Returns true if it was handled; false puts it back at the head of the queue.
     */
    public abstract boolean process(T message);

    /**
     * If the queue has exceeded the max queue size, then clear the queue. This prevents it
     * from growing infinitely.
     */
    public void offer(T message) {
        synchronized (queue) {
            // Reaching the limit throws away every pending message, not just the oldest; with a
            // limit of 1, each new offer drops the one before.
            if (queue.size() >= maxQueueSize) {
                Log.e(TAG, getName() + " queue exceeded max queue size. flushing queue.");
                queue.clear();
            }
            queue.offerLast(message);
            queue.notifyAll();
        }
    }

    public void flush() {
        synchronized (queue) {
            queue.clear();
        }
    }

    public void finish() {
        // The flag is set before the notify, so a woken run loop sees finished and exits rather
        // than waiting again.
        synchronized (queue) {
            finished = true;
            queue.notifyAll();
        }
    }

    @Override
    public void run() {
        while (!finished) {
            try {
                T item;
                synchronized (queue) {
                    item = queue.pollFirst();
                    if (item == null && !finished) {
                        // After waking, the loop goes back to the top and polls again instead of
                        // using a stale item, which also covers spurious wakeups.
                        queue.wait();
                    }
                }
                // Processing happens outside the lock so that offer is not blocked while a message
                // is handled.
                if (item != null && !process(item)) {
                    synchronized (queue) {
                        // A failed message goes back to the head and is retried at once, so a
                        // message that keeps failing holds up all later ones and keeps the thread
                        // busy.
                        queue.offerFirst(item);
                    }
                }
            } catch (InterruptedException ignore) {
            }
        }
    }
}
