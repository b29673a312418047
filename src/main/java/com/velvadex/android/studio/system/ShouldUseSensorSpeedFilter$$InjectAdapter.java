package com.velvadex.android.studio.system;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.sensor.HwSensorController;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.uacf.studio.Filter;

import java.util.Set;

/**
 * Binding that creates the speed filter and injects its two fields plus the Filter superclass
 * members.
 */
public final class ShouldUseSensorSpeedFilter$$InjectAdapter extends Binding<ShouldUseSensorSpeedFilter> {
  private Binding<DeviceManagerWrapper> deviceManagerWrapper;
  private Binding<HwSensorController> hwSensorController;

  private Binding<Filter> supertype;

  public ShouldUseSensorSpeedFilter$$InjectAdapter() {
    // false marks it as not a singleton, so each get() returns a fresh filter with its own UUID.
    super("com.velvadex.android.studio.system.ShouldUseSensorSpeedFilter", "members/com.velvadex.android.studio.system.ShouldUseSensorSpeedFilter", false, ShouldUseSensorSpeedFilter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    deviceManagerWrapper = (Binding<DeviceManagerWrapper>) linker.requestBinding("com.velvadex.android.device.DeviceManagerWrapper", ShouldUseSensorSpeedFilter.class, getClass().getClassLoader());
    hwSensorController = (Binding<HwSensorController>) linker.requestBinding("com.velvadex.android.sensor.HwSensorController", ShouldUseSensorSpeedFilter.class, getClass().getClassLoader());
    // Members-only key for Filter; false allows Filter to have no injectable fields.
    supertype = (Binding<Filter>) linker.requestBinding("members/io.uacf.studio.Filter", ShouldUseSensorSpeedFilter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings for the injectable members.
   *
   * @param getBindings the target Set of Bindings.
   * @param injectMembersBindings the target set of Bindings.
   */
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member bindings are listed because the constructor has no parameters.
    injectMembersBindings.add(deviceManagerWrapper);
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
  public ShouldUseSensorSpeedFilter get() {
    ShouldUseSensorSpeedFilter result = new ShouldUseSensorSpeedFilter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<T>}.
   */
  @Override
  public void injectMembers(ShouldUseSensorSpeedFilter object) {
    object.deviceManagerWrapper = deviceManagerWrapper.get();
    object.hwSensorController = hwSensorController.get();
    // Superclass injection runs after this class's fields are set.
    supertype.injectMembers(object);
  }

}
