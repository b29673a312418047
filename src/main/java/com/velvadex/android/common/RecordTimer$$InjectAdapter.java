/*
 * Lets Dagger build and fill a RecordTimer through field injection. attach asks the linker for one
 * binding per injected field, and getDependencies reports them all as members-injection
 * dependencies. get creates the timer with its no-argument constructor, then calls injectMembers
 * to copy each binding's value into the matching field. attach has to run first, because the other
 * methods read the bindings it stores.
 */
package com.velvadex.android.common;

import android.os.PowerManager;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.RecordEventAnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection adapter for RecordTimer that provides injection bindings
 * to the Dagger dependency injection framework.
 */
public final class RecordTimer$$InjectAdapter extends Binding<RecordTimer> {
  /**
   * Each binding stays null until attach runs; injectMembers dereferences all nine, so calling it
   * before linking throws a NullPointerException.
   */
  private Binding<MmfSystemTime> mmfSystemTime;
  private Binding<PowerManager> powerManager;
  private Binding<AnalyticsManager> analytics;
  private Binding<RecordEventAnalyticsManager> recordEventAnalyticsManager;
  private Binding<EventBus> eventBus;
  private Binding<ActivityTypeManagerHelper> activityTypeManagerHelper;
  private Binding<RecordStatsStorage> recordStatsStorage;
  private Binding<RecordTimerStorage> recordTimerStorage;
  private Binding<RecordSettingsStorage> recordSettingsStorage;

  public RecordTimer$$InjectAdapter() {
    // The first key serves provision and the "members/" key serves members injection. true is the
    // singleton flag, matching RecordTimer's @Singleton annotation, and RecordTimer.class names
    // the requirer.
    super("com.velvadex.android.common.RecordTimer", "members/com.velvadex.android.common.RecordTimer", true, RecordTimer.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are bare fully qualified type names with no qualifier prefix, so each one resolves to
    // the unqualified binding for that type. RecordTimer is passed as the requester, and this
    // adapter's class loader is used for the lookup.
    mmfSystemTime = (Binding<MmfSystemTime>) linker.requestBinding("com.velvadex.android.common.MmfSystemTime", RecordTimer.class, getClass().getClassLoader());
    powerManager = (Binding<PowerManager>) linker.requestBinding("android.os.PowerManager", RecordTimer.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsManager>) linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", RecordTimer.class, getClass().getClassLoader());
    recordEventAnalyticsManager = (Binding<RecordEventAnalyticsManager>) linker.requestBinding("com.velvadex.android.analytics.RecordEventAnalyticsManager", RecordTimer.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", RecordTimer.class, getClass().getClassLoader());
    activityTypeManagerHelper = (Binding<ActivityTypeManagerHelper>) linker.requestBinding("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper", RecordTimer.class, getClass().getClassLoader());
    recordStatsStorage = (Binding<RecordStatsStorage>) linker.requestBinding("com.velvadex.android.common.RecordStatsStorage", RecordTimer.class, getClass().getClassLoader());
    recordTimerStorage = (Binding<RecordTimerStorage>) linker.requestBinding("com.velvadex.android.common.RecordTimerStorage", RecordTimer.class, getClass().getClassLoader());
    recordSettingsStorage = (Binding<RecordSettingsStorage>) linker.requestBinding("com.velvadex.android.common.RecordSettingsStorage", RecordTimer.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All nine go into injectMembersBindings and none into getBindings, because RecordTimer is
    // built with a no-argument constructor and receives everything through fields.
    injectMembersBindings.add(mmfSystemTime);
    injectMembersBindings.add(powerManager);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(recordEventAnalyticsManager);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(activityTypeManagerHelper);
    injectMembersBindings.add(recordStatsStorage);
    injectMembersBindings.add(recordTimerStorage);
    injectMembersBindings.add(recordSettingsStorage);
  }

  @Override
  public RecordTimer get() {
    // The constructor runs first, so the timer's own field initializers, such as its pulse
    // handler, exist before any injected field is set.
    RecordTimer result = new RecordTimer();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RecordTimer object) {
    // Each get() resolves its dependency at the moment of injection; these nine assignments do not
    // depend on one another.
    object.mmfSystemTime = mmfSystemTime.get();
    object.powerManager = powerManager.get();
    object.analytics = analytics.get();
    object.recordEventAnalyticsManager = recordEventAnalyticsManager.get();
    object.eventBus = eventBus.get();
    object.activityTypeManagerHelper = activityTypeManagerHelper.get();
    object.recordStatsStorage = recordStatsStorage.get();
    object.recordTimerStorage = recordTimerStorage.get();
    object.recordSettingsStorage = recordSettingsStorage.get();
  }
}
