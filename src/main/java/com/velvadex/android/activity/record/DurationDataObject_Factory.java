package com.velvadex.android.activity.record;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds injected DurationDataObject instances for Dagger. get and provideInstance create the
 * object with its empty constructor. They set the inherited event bus through
 * StatDataObject_MembersInjector, then the record timer and duration format through
 * DurationDataObject_MembersInjector. Each call produces a new object and draws a value from every
 * provider.
 */
public final class DurationDataObject_Factory implements Factory<DurationDataObject> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  public DurationDataObject_Factory(Provider<EventBus> eventBusProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<DurationFormat> durationFormatProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  @Override
  public DurationDataObject get() {  
    // The factory caches nothing, so sharing one timer between objects depends only on what the
    // timer provider returns.
    return provideInstance(eventBusProvider, recordTimerProvider, durationFormatProvider);
  }

  public static DurationDataObject provideInstance(Provider<EventBus> eventBusProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<DurationFormat> durationFormatProvider) {  
    // No field is set by the constructor; the timer and format must both be in place before start,
    // because start dispatches immediately.
    DurationDataObject instance = new DurationDataObject();
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    DurationDataObject_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    DurationDataObject_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static DurationDataObject_Factory create(Provider<EventBus> eventBusProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<DurationFormat> durationFormatProvider) {  
    return new DurationDataObject_Factory(eventBusProvider, recordTimerProvider, durationFormatProvider);
  }

  /**
   * Returns an uninjected object; its timer, format and event bus stay null until set by hand.
   */
  public static DurationDataObject newDurationDataObject() {  
    return new DurationDataObject();
  }
}
