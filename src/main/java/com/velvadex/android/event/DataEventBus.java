/*
 * Routes events from any thread to handlers on the main thread. register files each handler under
 * the class its getEventType returns and holds it through a WeakReference. dispatch looks up the
 * list for the event's exact runtime class, drops entries whose handler was collected, and pairs
 * each live handler with the event in a DispatchPair. sendPairToHandler posts each pair to
 * DispatchHandler, which later calls handleEvent. The synchronized register, remove and dispatch
 * guard the shared map, while handleEvent runs after dispatch returns, outside that lock.
 */
package com.velvadex.android.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.event.type.AbstractEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A simple static event bus for handling callbacks across the applicaiton using message handlers.
 */
public class DataEventBus
{   
    // -------------------------------------------------------
    // Static reference
    // -------------------------------------------------------
    private static volatile DataEventBus instance;
    
    // -------------------------------------------------------
    // Result listener
    // ------------------------------------------------------- 
    public static interface DataEventHandler<T extends AbstractEvent>
    {
        /**
         * DispatchHandler calls this on the main thread; an exception thrown here is logged there
         * and never reaches the code that called dispatch.
         */
        public void handleEvent(T event); 
        
        // Needed because we can't figure out at runtime if the
        // type parameter is actually a generic like List<Goal> so
        // we let the implementation of this base class tell us what
        // class it expects.
        public Class<T> getEventType();
    }
    
    // -------------------------------------------------------
    // Maps to hold result listeners
    // -------------------------------------------------------  
    private Map<Class<? extends AbstractEvent>, List<WeakReference<DataEventHandler<? extends AbstractEvent>>>>
        handlerMap;
    
    // -------------------------------------------------------
    // Dispatch handler
    // -------------------------------------------------------
    private Handler dispatchHandler;
    
    // -------------------------------------------------------
    // Getter for singleton instance
    // -------------------------------------------------------
    public static DataEventBus getInstance()
    {
        // The volatile field lets this unlocked check skip the lock once the bus exists, and the
        // second check inside the lock stops two threads that both saw null from building two
        // buses.
        if(instance == null)
        { 
            synchronized(DataEventBus.class)
            {
                if(instance == null)
                {
                    instance = new DataEventBus();
                }                
            }      
        }
        return instance;
    }
    
    // -------------------------------------------------------
    // Setter for mock unit testing
    // -------------------------------------------------------
    public static void setTestInstance(DataEventBus mockInstance)
    {
        // Every later getInstance call returns mockInstance, and handlers registered on the
        // previous bus stay in that bus's map.
        instance = mockInstance;
    }
    
    // -------------------------------------------------------
    // Constructor -- initialize the map and dispatch handler
    // -------------------------------------------------------
    protected DataEventBus()
    {
        // Handlers are held weakly so registered listeners can still be garbage collected
        handlerMap = new HashMap<Class<? extends AbstractEvent>, List<WeakReference<DataEventHandler<? extends AbstractEvent>>>>();
        // There is one DispatchHandler per bus, and every pair it receives runs on the main
        // thread, whichever thread called dispatch.
        dispatchHandler = new DispatchHandler();
    }
       
    // -------------------------------------------------------
    // Register data result listeners
    // ------------------------------------------------------- 
    public synchronized void register(DataEventHandler<? extends AbstractEvent> newHandler)
    {
        // A null handler is ignored. Registering the same handler twice adds a second reference,
        // so each dispatch delivers to it twice.
        if(newHandler != null)
        {
            List<WeakReference<DataEventHandler<? extends AbstractEvent>>> handlerList = 
                handlerMap.get(newHandler.getEventType());
            if(handlerList == null)
            {
                handlerList = new LinkedList<WeakReference<DataEventHandler<? extends AbstractEvent>>>();
                // getEventType is called again here and in remove, so it must return the same
                // class each time for both methods to reach the same list.
                handlerMap.put(newHandler.getEventType(), handlerList);
            }
            WeakReference<DataEventHandler<? extends AbstractEvent>> newRef = 
                new WeakReference<DataEventHandler<? extends AbstractEvent>>(newHandler); 
            // Only a weak reference is kept, so the caller must hold its own strong reference or
            // the handler can be collected and stop receiving events.
            handlerList.add(newRef);
        } 
    }
      
    // -------------------------------------------------------
    // Removes a data result listener
    // ------------------------------------------------------- 
    public synchronized void remove(DataEventHandler<? extends AbstractEvent> remHandler)
    {
        // remHandler must be non-null, because getEventType is called on it before any check.
        List<WeakReference<DataEventHandler<? extends AbstractEvent>>> handlerList = 
            handlerMap.get(remHandler.getEventType());   
        if(handlerList != null)
        {
            Iterator<WeakReference<DataEventHandler<? extends AbstractEvent>>> itr = 
                handlerList.listIterator();
            WeakReference<DataEventHandler<? extends AbstractEvent>> compareRef;
            DataEventHandler<? extends AbstractEvent> compareHandler;
            // The loop walks the whole list instead of stopping at the first match, so it removes
            // every duplicate registration of remHandler and every collected entry.
            while(itr.hasNext())
            {
                compareRef = itr.next();
                compareHandler = compareRef.get();
                // get returns null once the handler has been garbage collected; removing through
                // the iterator drops the dead entry without a ConcurrentModificationException.
                if(compareHandler == null)
                {   
                    MmfLogger.warn("DataEventBus handler has been leaked. Will clean up.");
                    itr.remove();
                }
                else if(compareHandler == remHandler)
                {
                    // Matching is by identity, not equals.
                    itr.remove();
                } 
            }
        }
    }     
    
    // -------------------------------------------------------
    // Sends the data object to all listeners of it's 
    // class type.
    // ------------------------------------------------------- 
    public synchronized void dispatch(AbstractEvent data)
    {
        if(data != null)
        {
            // The key is the event's exact runtime class, so a handler whose getEventType is
            // AbstractEvent.class gets nothing when a TimeEvent is dispatched.
            List<WeakReference<DataEventHandler<? extends AbstractEvent>>> handlerList = 
                handlerMap.get(data.getClass());
            if(handlerList != null)
            {
                Iterator<WeakReference<DataEventHandler<? extends AbstractEvent>>> itr = 
                    handlerList.listIterator();
                WeakReference<DataEventHandler<? extends AbstractEvent>> compareRef;
                DataEventHandler<? extends AbstractEvent> compareHandler;
                while(itr.hasNext())
                {
                    compareRef = itr.next();
                    compareHandler = compareRef.get();
                    if(compareHandler == null)
                    {   
                        MmfLogger.warn("DataEventBus handler has been leaked. Will clean up.");
                        itr.remove();
                    }
                    else if(compareHandler.getEventType().isInstance(data))
                    {
                        // The pair holds the handler strongly until the main thread handles the
                        // message, so the handler stays reachable until this event is delivered.
                        sendPairToHandler(new DispatchPair(data, compareHandler));
                    }
                }
            }
        }
    }   
    
    // -------------------------------------------------------
    // Sends the dispatch pair to the dispatch handler
    // ------------------------------------------------------- 
    protected void sendPairToHandler(DispatchPair pair)
    {
        // Messages sent this way are handled in the order sent, so an event reaches its handlers
        // in the order they were registered.
        Message msg = dispatchHandler.obtainMessage();
        msg.obj = pair;
        dispatchHandler.sendMessage(msg);
    }
    
    // -------------------------------------------------------
    // Dispatch pair class
    // -------------------------------------------------------
    protected static class DispatchPair
    {
        protected AbstractEvent event;
        protected DataEventHandler<? extends AbstractEvent> handler;
        
        public DispatchPair(AbstractEvent ev, DataEventHandler<? extends AbstractEvent> hndlr)
        {
            event = ev;
            handler = hndlr;
        }
    }
    
    // -------------------------------------------------------
    // Dispatch handler -- always handled on the main thread
    // -------------------------------------------------------
    private static class DispatchHandler extends Handler
    {
        // default constructor
        public DispatchHandler()
        {
            // Binding to the main Looper is what puts every handleEvent call on the UI thread.
            super(Looper.getMainLooper());
        }
        
        @Override
        public void handleMessage(Message msg)
        {
            DispatchPair pair = (DispatchPair)msg.obj;
            // The cast holds because dispatch pairs a handler only with an event that passes
            // isInstance for its getEventType.
            @SuppressWarnings("unchecked")
            DataEventHandler<AbstractEvent> handler = (DataEventHandler<AbstractEvent>) pair.handler;
            try
            {
                handler.handleEvent(pair.event);
            }
            catch(Exception e)
            {
                // Catching Exception keeps one failing handler from crashing the main thread or
                // stopping later messages; Errors still propagate.
                MmfLogger.error("Exception during event data dispatch", e);
            }
        }
    }
}
