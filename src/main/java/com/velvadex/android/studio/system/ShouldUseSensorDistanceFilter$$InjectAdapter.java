package com.velvadex.android.studio.system;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.sensor.HwSensorController;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.uacf.studio.Filter;

import java.util.Set;

/**
 * Binding that builds the distance filter and fills its three injected fields, then the Filter
 * superclass members.
 */
public final class ShouldUseSensorDistanceFilter$$InjectAdapter extends Binding<ShouldUseSensorDistanceFilter> {
  private Binding<DeviceManagerWrapper> deviceManagerWrapper;
  private Binding<ActivityTypeManagerHelper> activityTypeManagerHelper;
  private Binding<HwSensorController> hwSensorController;

  private Binding<Filter> supertype;

  public ShouldUseSensorDistanceFilter$$InjectAdapter() {
    // The second key carries the members/ prefix used for member injection; false marks it as not
    // a singleton, so each get() returns a new filter.
    super("com.velvadex.android.studio.system.ShouldUseSensorDistanceFilter", "members/com.velvadex.android.studio.system.ShouldUseSensorDistanceFilter", false, ShouldUseSensorDistanceFilter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    deviceManagerWrapper = (Binding<DeviceManagerWrapper>) linker.requestBinding("com.velvadex.android.device.DeviceManagerWrapper", ShouldUseSensorDistanceFilter.class, getClass().getClassLoader());
    activityTypeManagerHelper = (Binding<ActivityTypeManagerHelper>) linker.requestBinding("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper", ShouldUseSensorDistanceFilter.class, getClass().getClassLoader());
    hwSensorController = (Binding<HwSensorController>) linker.requestBinding("com.velvadex.android.sensor.HwSensorController", ShouldUseSensorDistanceFilter.class, getClass().getClassLoader());
    // The members/ key injects Filter's own fields; false lets Filter have no injectable members,
    // and true marks it as a library binding.
    supertype = (Binding<Filter>) linker.requestBinding("members/io.uacf.studio.Filter", ShouldUseSensorDistanceFilter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings for the injectable members.
   *
   * @param getBindings the target Set of Bindings.
   * @param injectMembersBindings the target set of Bindings.
   */
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go to the members set and none to getBindings, since the constructor takes no
    // arguments.
    injectMembersBindings.add(deviceManagerWrapper);
    injectMembersBindings.add(activityTypeManagerHelper);
    injectMembersBindings.add(hwSensorController);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<T>}.
   *
   * @return The fully provisioned instance.
   */
  @Override
  public ShouldUseSensorDistanceFilter get() {
    ShouldUseSensorDistanceFilter result = new ShouldUseSensorDistanceFilter();
    // Construction alone leaves the collaborators null; they are only set here, so a filter made
    // with plain new has null fields.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<T>}.
   */
  @Override
  public void injectMembers(ShouldUseSensorDistanceFilter object) {
    object.deviceManagerWrapper = deviceManagerWrapper.get();
    object.activityTypeManagerHelper = activityTypeManagerHelper.get();
    object.hwSensorController = hwSensorController.get();
    // Superclass members are injected last, after this class's own fields.
    supertype.injectMembers(object);
  }

}
