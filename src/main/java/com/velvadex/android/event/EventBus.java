/*
 * Wraps the otto Bus so that each register, unregister and post is logged, and exceptions from the
 * otto call are reported rather than thrown. The default constructor enforces main-thread use. The
 * Async methods let other threads comply by queuing a Message that MyAsyncHandler replays on the
 * main looper. Events that otto reposts as DeadEvent are only logged.
 */
package com.velvadex.android.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.VisibleForTesting;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.squareup.otto.Bus;
import com.squareup.otto.DeadEvent;
import com.squareup.otto.ThreadEnforcer;
import com.velvadex.core.logging.tags.LogTags;

import javax.inject.Inject;

/**
 * Customized otto {@link com.squareup.otto.Bus} for the application.
 */
@ForApplication
public class EventBus extends Bus
{
    /**
     * Message codes linking each Async method to the synchronous call that MyAsyncHandler replays.
     */
    private static final int POST_MSG = 1;
    private static final int REGISTER_MSG = 2;
    private static final int UNREGISTER_MSG = 3;

    /**
     * Bound to the main looper, so replayed calls pass the MAIN enforcer; messages sent from one
     * thread are handled in send order.
     */
    protected static class MyAsyncHandler extends Handler {
        private EventBus mEventBus;

        MyAsyncHandler(EventBus eventBus) {
            super(Looper.getMainLooper());
            mEventBus = eventBus;
        }

        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == POST_MSG) {
                mEventBus.post(msg.obj);
            } else if (msg.what == REGISTER_MSG) {
                mEventBus.register(msg.obj);
            } else if (msg.what == UNREGISTER_MSG) {
                mEventBus.unregister(msg.obj);
            } else {
                MmfLogger.error(EventBus.class, "unknown msg what.");
            }
        }
    }

    private Handler mHandler;

    @Inject
    public EventBus() {
        this(ThreadEnforcer.MAIN);
    }

    /**
     * Tests can pass another enforcer, but the handler still binds to the main looper, which must
     * exist.
     */
    @VisibleForTesting
    public EventBus(ThreadEnforcer enforcer)
    {
        super(enforcer, "EventBus");
        mHandler = new MyAsyncHandler(this);   // this is to handle asychronous register/unregister etc.
    }

    @Override
    public void register(Object object)
    {
        // A null object throws here, outside the try, and the exception reaches the caller.
        String className = object.getClass().getSimpleName();
        MmfLogger.debug(EventBus.class, "register " + className);
        // Otto errors are caught and reported, so a failed registration returns normally.
        try {
            super.register(object);
        }catch(Exception e){
            String targetClassName = object.getClass().getSimpleName();
            MmfLogger.reportError(EventBus.class, "failed to register. target=" + targetClassName, e);
        }
    }

    /**
     * Used to register asynchronously to the event bus, via the main looper.
     */
    public void registerAsync(Object object) {
        // Registration happens later on the main thread; events posted before then do not reach
        // this object.
        Message msg = mHandler.obtainMessage(REGISTER_MSG, object);
        mHandler.sendMessage(msg);
    }

    @Override
    public void unregister(Object object)
    {
        String className = object.getClass().getSimpleName();
        MmfLogger.debug(EventBus.class, "unregister " + className);
        try{
            super.unregister(object);
        }catch(Exception e){
            String targetClassName = object.getClass().getSimpleName();
            MmfLogger.reportError(EventBus.class, "failed to unregister. target=" + targetClassName, e);
        }
    }

    public void unregisterAsync(Object object) {
        Message msg = mHandler.obtainMessage(UNREGISTER_MSG, object);
        mHandler.sendMessage(msg);
    }

    @Override
    public void post(Object event)
    {
        // Otto reposts an event that has no subscribers as a DeadEvent through this method; it is
        // logged here and never handed to super.
        if(event instanceof DeadEvent)
        {
            String eventClassName = ((DeadEvent)event).event.getClass().getSimpleName();
            MmfLogger.debug(EventBus.class, "No registered subscribers for this event. event=" + eventClassName, false,
                    new LogTags[0]);
        }
        else
        {
            String className = event.getClass().getSimpleName();
            MmfLogger.debug(EventBus.class, "Post " + className, false, new LogTags[0]);
            try{
                super.post(event);
            }catch(Exception e){
                String eventClassName = event.getClass().getSimpleName();
                MmfLogger.reportError(EventBus.class, "failed to post. event=" + eventClassName, e);
            }
        }
    }

    /**
     * Subscribers run later on the main thread, not before this method returns.
     */
    public void postAsync(Object event) {
        Message msg = mHandler.obtainMessage(POST_MSG, event);
        mHandler.sendMessage(msg);
    }

}
