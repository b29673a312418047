/*
 * Writes the dependencies of an existing DurationDataObject. injectMembers sets the event bus,
 * timer and format from the three providers in one pass. The static methods each set one field and
 * are the ones the factory calls. These are direct writes to package-private fields, so the class
 * must share their package.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DurationDataObject_MembersInjector implements MembersInjector<DurationDataObject> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  public DurationDataObject_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<DurationFormat> durationFormatProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  public static MembersInjector<DurationDataObject> create(Provider<EventBus> eventBusProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<DurationFormat> durationFormatProvider) {  
    // Only captures the providers; values are requested later, in injectMembers.
    return new DurationDataObject_MembersInjector(eventBusProvider, recordTimerProvider, durationFormatProvider);
  }

  @Override
  public void injectMembers(DurationDataObject instance) {  
    // The superclass injector sets eventBus; the providers are each asked once per call, so repeat
    // calls may assign different instances.
    StatDataObject_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    instance.recordTimer = recordTimerProvider.get();
    instance.durationFormat = durationFormatProvider.get();
  }

  /**
   * Plain assignment with no null check; a null timer fails on the next dispatch.
   */
  public static void injectRecordTimer(DurationDataObject instance,
      RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectDurationFormat(DurationDataObject instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }
}
