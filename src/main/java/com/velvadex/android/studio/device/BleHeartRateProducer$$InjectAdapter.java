package com.velvadex.android.studio.device;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<BleHeartRateProducer>} implementation which satisfies
 * Dagger's requirements for aot-compatible
 * {@code dagger.ObjectGraph#injectStatics static} and {@code dagger.ObjectGraph#inject member} injections.
 *
 */
public final class BleHeartRateProducer$$InjectAdapter extends Binding<BleHeartRateProducer> {
  private Binding<HeartRateProducer> supertype;

  /** Injection Constructor */
  public BleHeartRateProducer$$InjectAdapter() {
    // The true flag makes this a singleton binding, matching @Singleton on the class, so one
    // instance is shared by all callers.
    super("com.velvadex.android.studio.device.BleHeartRateProducer", "members/com.velvadex.android.studio.device.BleHeartRateProducer", true, BleHeartRateProducer.class);
  }

  /** Initialize and link all dependencies */
  @Override
  @SuppressWarnings("unchecked") // Casting Binding<?> to Binding<T> is generally unsafe but guaranteed in this case
  public void attach(Linker linker) {
    // Only field injection of HeartRateProducer is requested, because the abstract class is never
    // constructed itself.
    supertype = (Binding<HeartRateProducer>)linker.requestBinding("members/com.velvadex.android.studio.device.HeartRateProducer", BleHeartRateProducer.class, getClass().getClassLoader(), false, true);
  }

  /** Resolve and construct dependencies once linking is finished */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  /** Member injection variant */
  @Override
  public void injectMembers(BleHeartRateProducer object) {
    // This class declares no injected fields of its own, so all injection goes to the superclass.
    supertype.injectMembers(object);
  }

  /** Full injection variant */
  @Override
  public BleHeartRateProducer get() {
    // Created once, then fields are injected. Being a singleton binding, callers share this
    // result.
    BleHeartRateProducer result = new BleHeartRateProducer();
    injectMembers(result);
    return result;
  }
}
