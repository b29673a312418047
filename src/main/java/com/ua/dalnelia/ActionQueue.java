package com.ua.dalnelia;

import java.util.LinkedList;

/**
 * Runs a connection's actions one at a time: the next action starts when the current one completes,
 * fails to start, or times out. A failed or timed-out action is reported through the callbacks.
 */
public class ActionQueue {

    /**
     * The connection side of the queue: starts an action (true when it was sent) and hears of
     * failed ones.
     */
    public interface Callbacks {
        boolean onNextActionReady(Action action);

        void onActionFailed(Action action);
    }

    private final Callbacks callbacks;
    private final LinkedList<Action> pending = new LinkedList<>();
    private Action currentAction;
    private TimedEventController timer;

    public ActionQueue(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public synchronized void setTimer(TimedEventController timer) {
        this.timer = timer;
    }

    private synchronized TimedEventController getTimer() {
        if (timer == null) {
            timer = new TimedEventController();
        }
        return timer;
    }

    /** Adds the action; it starts at once when no other action is in flight. */
    public boolean queueAction(Action action) {
        if (action == null) {
            return false;
        }
        synchronized (this) {
            pending.add(action);
            if (currentAction != null) {
                return true;
            }
        }
        runNext();
        return true;
    }

    public synchronized Action getCurrentAction() {
        return currentAction;
    }

    /** The action that runs after the current one, or null. */
    public synchronized Action getNextAction() {
        return pending.peek();
    }

    public synchronized int size() {
        return pending.size() + (currentAction != null ? 1 : 0);
    }

    /**
     * Ends the current action when its name matches and starts the next one.
     */
    public void completeCurrentAction(String name, String id) {
        synchronized (this) {
            if (currentAction == null) {
                DeviceLog.warn("completeCurrentAction %s %s: no action in flight", name, id);
                return;
            }
            if (name != null && !name.equals(currentAction.getName())) {
                DeviceLog.warn("completeCurrentAction %s %s does not match current action %s", name, id, currentAction.getName());
                return;
            }
            getTimer().stopTimer();
            currentAction = null;
        }
        runNext();
    }

    /** Drops every pending action and the one in flight, without reporting them. */
    public synchronized void clearActions() {
        pending.clear();
        currentAction = null;
        if (timer != null) {
            timer.stopTimer();
        }
    }

    private void runNext() {
        while (true) {
            final Action next;
            synchronized (this) {
                if (currentAction != null || pending.isEmpty()) {
                    return;
                }
                next = pending.poll();
                currentAction = next;
            }
            boolean started = callbacks.onNextActionReady(next);
            if (started) {
                synchronized (this) {
                    if (currentAction == next && next.getTimeout() > 0) {
                        getTimer().startTimer(next.getTimeout(), new TimedEventCallback() {
                            @Override
                            public void timerEventTriggered() {
                                onTimeout(next);
                            }
                        });
                    }
                }
                return;
            }
            synchronized (this) {
                if (currentAction == next) {
                    currentAction = null;
                }
            }
            callbacks.onActionFailed(next);
        }
    }

    private void onTimeout(Action action) {
        synchronized (this) {
            getTimer().stopTimer();
            if (currentAction != action) {
                return;
            }
            currentAction = null;
        }
        DeviceLog.error("Action %s timed out", action.getName());
        callbacks.onActionFailed(action);
        runNext();
    }
}
