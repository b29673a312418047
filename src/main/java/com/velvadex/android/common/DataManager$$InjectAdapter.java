/*
 * Injects the fields of DataManager subclasses; Dagger cannot construct them through this adapter
 * because DataManager is abstract. attach looks up nine bindings by key, and getDependencies
 * reports them all as field dependencies, with none needed for construction. injectMembers copies
 * each binding's value into the matching field. attach must run first, since every binding field
 * is null until then. No supertype binding is requested, so nothing above DataManager is injected
 * here.
 */
package com.velvadex.android.common;

import android.content.Context;

import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sensor.HwSensorController;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DataManager$$InjectAdapter extends Binding<DataManager> {
  /**
   * Bound through the ForApplication qualifier, so it receives the application Context rather than
   * any other Context binding.
   */
  private Binding<Context> context;
  private Binding<MmfSystemTime> mmfSystemTime;
  private Binding<EventBus> eventBus;
  private Binding<ActivityTypeManagerHelper> activityTypeManagerHelper;
  private Binding<HwSensorController> hwSensorController;
  private Binding<DeviceManagerWrapper> deviceManagerWrapper;
  private Binding<RecordStatsStorage> recordStatsStorage;
  private Binding<RecordTimer> recordTimer;
  private Binding<WorkoutManager> workoutManager;

  public DataManager$$InjectAdapter() {
    // The null provide key and the absence of a get override mean this adapter can only inject an
    // object made elsewhere. The false flag marks the binding as not a singleton.
    super(null, "members/com.velvadex.android.common.DataManager", false, com.velvadex.android.common.DataManager.class);
  }

  @Override
  public void attach(Linker linker) {
    // The qualifier annotation is part of the key string, so a plain Context binding would not
    // satisfy this request.
    context = (Binding<Context>)linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", com.velvadex.android.common.DataManager.class, getClass().getClassLoader());
    mmfSystemTime = (Binding<MmfSystemTime>)linker.requestBinding("com.velvadex.android.common.MmfSystemTime", com.velvadex.android.common.DataManager.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>)linker.requestBinding("com.velvadex.android.event.EventBus", com.velvadex.android.common.DataManager.class, getClass().getClassLoader());
    activityTypeManagerHelper = (Binding<ActivityTypeManagerHelper>)linker.requestBinding("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper", com.velvadex.android.common.DataManager.class, getClass().getClassLoader());
    hwSensorController = (Binding<HwSensorController>)linker.requestBinding("com.velvadex.android.sensor.HwSensorController", com.velvadex.android.common.DataManager.class, getClass().getClassLoader());
    deviceManagerWrapper = (Binding<DeviceManagerWrapper>)linker.requestBinding("com.velvadex.android.device.DeviceManagerWrapper", com.velvadex.android.common.DataManager.class, getClass().getClassLoader());
    recordStatsStorage = (Binding<RecordStatsStorage>)linker.requestBinding("com.velvadex.android.common.RecordStatsStorage", com.velvadex.android.common.DataManager.class, getClass().getClassLoader());
    recordTimer = (Binding<RecordTimer>)linker.requestBinding("com.velvadex.android.common.RecordTimer", com.velvadex.android.common.DataManager.class, getClass().getClassLoader());
    workoutManager = (Binding<WorkoutManager>)linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", com.velvadex.android.common.DataManager.class, getClass().getClassLoader());
  }

  /**
   * getBindings stays empty because nothing is needed here to construct a DataManager.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
    injectMembersBindings.add(mmfSystemTime);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(activityTypeManagerHelper);
    injectMembersBindings.add(hwSensorController);
    injectMembersBindings.add(deviceManagerWrapper);
    injectMembersBindings.add(recordStatsStorage);
    injectMembersBindings.add(recordTimer);
    injectMembersBindings.add(workoutManager);
  }

  /**
   * Each field is set from its binding's get, in declaration order. DataManager's fields are
   * protected or package-private, and this adapter can reach them because it is in the same
   * package.
   */
  @Override
  public void injectMembers(DataManager object) {
    object.context = context.get();
    object.mmfSystemTime = mmfSystemTime.get();
    object.eventBus = eventBus.get();
    object.activityTypeManagerHelper = activityTypeManagerHelper.get();
    object.hwSensorController = hwSensorController.get();
    object.deviceManagerWrapper = deviceManagerWrapper.get();
    object.recordStatsStorage = recordStatsStorage.get();
    object.recordTimer = recordTimer.get();
    // workoutManager is package-private, so this adapter has to stay in
    // com.velvadex.android.common to assign it.
    object.workoutManager = workoutManager.get();
  }

}
