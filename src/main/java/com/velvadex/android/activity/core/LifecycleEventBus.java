/*
 * Queues events per fragment lifecycle phase and replays them through the injected EventBus each
 * time that phase's callback fires. Callers add an event to one of eight lists through the postOn
 * methods. The first such call registers a single listener with the injected fragment, and that
 * listener's callbacks post every queued event of the matching phase in the order it was added.
 * Lists are created on first use and never cleared, so an event stays queued and is posted again
 * on each later occurrence of its phase. Both injected fields must be set before the first post.
 */
package com.velvadex.android.activity.core;

import android.content.Intent;
import android.os.Bundle;

import com.velvadex.android.config.IBaseFragment;
import com.velvadex.android.event.EventBus;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class LifecycleEventBus
{

    @Inject
    IBaseFragment baseFragment;
    @Inject
    EventBus eventBus;

    /**
     * Guards install() so only one listener is registered however many events are posted; it is
     * never reset to false.
     */
    private boolean installed;
    /**
     * Each list stays null until the first event for its phase arrives; the dispatch callbacks
     * treat null and empty alike and post nothing.
     */
    private List<Object> onCreateEvents;
    private List<Object> onStartEvents;
    private List<Object> onResumeEvents;
    private List<Object> onPauseEvents;
    private List<Object> onStopEvents;
    private List<Object> onDestroyEvents;
    private List<Object> onActivityResultEvents;
    private List<Object> onSaveInstanceStateEvents;

    @Inject
    public LifecycleEventBus()
    {
    }

    // Installing
    // ==========

    private void install()
    {
        if(!installed)
        {
            // The listener is an inner class that reads the lists when each callback fires, so
            // events posted after installation are still dispatched.
            baseFragment.addLifecycleListener(new MyFragmentLifecycleListener());
            installed = true;
        }
    }

    // Post
    // ====

    public void postOnCreate(Object event)
    {
        install();
        // Lazy creation leaves untouched phases null. Events are appended, so dispatch order
        // equals posting order, and posting the same object twice makes it go out twice per
        // callback.
        if(onCreateEvents == null)
        {
            onCreateEvents = new LinkedList<>();
        }
        onCreateEvents.add(event);
    }

    public void postOnStart(Object event)
    {
        install();
        if(onStartEvents == null)
        {
            onStartEvents = new LinkedList<>();
        }
        onStartEvents.add(event);
    }

    public void postOnResume(Object event)
    {
        install();
        if(onResumeEvents == null)
        {
            onResumeEvents = new LinkedList<>();
        }
        onResumeEvents.add(event);
    }

    public void postOnPause(Object event)
    {
        install();
        if(onPauseEvents == null)
        {
            onPauseEvents = new LinkedList<>();
        }
        onPauseEvents.add(event);
    }

    public void postOnStop(Object event)
    {
        install();
        if(onStopEvents == null)
        {
            onStopEvents = new LinkedList<>();
        }
        onStopEvents.add(event);
    }

    public void postOnDestroy(Object event)
    {
        install();
        if(onDestroyEvents == null)
        {
            onDestroyEvents = new LinkedList<>();
        }
        onDestroyEvents.add(event);
    }

    public void postOnActivityResult(Object event)
    {
        install();
        if(onActivityResultEvents == null)
        {
            onActivityResultEvents = new LinkedList<>();
        }
        onActivityResultEvents.add(event);
    }

    public void postOnSaveInstanceState(Object event)
    {
        install();
        if(onSaveInstanceStateEvents == null)
        {
            onSaveInstanceStateEvents = new LinkedList<>();
        }
        onSaveInstanceStateEvents.add(event);
    }

    // Lifecycle Event Listener
    // ========================

    protected class MyFragmentLifecycleListener implements FragmentLifecycleListener
    {
        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            if(onCreateEvents != null && !onCreateEvents.isEmpty())
            {
                // This walks the live list. A postOnCreate call made synchronously from a handler
                // during this loop changes the LinkedList under its iterator, which then throws
                // ConcurrentModificationException.
                for(Object event : onCreateEvents)
                {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onStart()
        {
            if(onStartEvents != null && !onStartEvents.isEmpty())
            {
                for(Object event : onStartEvents)
                {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onResume()
        {
            if(onResumeEvents != null && !onResumeEvents.isEmpty())
            {
                for(Object event : onResumeEvents)
                {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onPause()
        {
            if(onPauseEvents != null && !onPauseEvents.isEmpty())
            {
                for(Object event : onPauseEvents)
                {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onStop()
        {
            if(onStopEvents != null && !onStopEvents.isEmpty())
            {
                for(Object event : onStopEvents)
                {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onDestroy()
        {
            if(onDestroyEvents != null && !onDestroyEvents.isEmpty())
            {
                for(Object event : onDestroyEvents)
                {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data)
        {
            // The request code, result code and intent are not examined, so every queued result
            // event goes out for any result.
            if(onActivityResultEvents != null && !onActivityResultEvents.isEmpty())
            {
                for(Object event : onActivityResultEvents)
                {
                    eventBus.post(event);
                }
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState)
        {
            // outState is not written to; queued events are only posted to the bus.
            if(onSaveInstanceStateEvents != null && !onSaveInstanceStateEvents.isEmpty())
            {
                for(Object event : onSaveInstanceStateEvents)
                {
                    eventBus.post(event);
                }
            }
        }
    }
}
