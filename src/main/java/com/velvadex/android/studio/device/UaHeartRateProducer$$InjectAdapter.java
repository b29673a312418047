package com.velvadex.android.studio.device;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<UaHeartRateProducer>} implementation which satisfies
 * Dagger's requirements for aot-compatible
 * {@code dagger.ObjectGraph#injectStatics static} and {@code dagger.ObjectGraph#inject member} injections.
 *
 */
public final class UaHeartRateProducer$$InjectAdapter extends Binding<UaHeartRateProducer> {
  private Binding<HeartRateProducer> supertype;

  /** Injection Constructor */
  public UaHeartRateProducer$$InjectAdapter() {
    // The true flag makes this a singleton binding, matching @Singleton on the class, so one
    // instance is shared.
    super("com.velvadex.android.studio.device.UaHeartRateProducer", "members/com.velvadex.android.studio.device.UaHeartRateProducer", true, UaHeartRateProducer.class);
  }

  /** Initialize and link all dependencies */
  @Override
  @SuppressWarnings("unchecked") // Casting Binding<?> to Binding<T> is generally unsafe but guaranteed in this case
  public void attach(Linker linker) {
    // Only field injection of HeartRateProducer is requested, because the abstract class is never
    // constructed itself.
    supertype = (Binding<HeartRateProducer>)linker.requestBinding("members/com.velvadex.android.studio.device.HeartRateProducer", UaHeartRateProducer.class, getClass().getClassLoader(), false, true);
  }

  /** Resolve and construct dependencies once linking is finished */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  /** Member injection variant */
  @Override
  public void injectMembers(UaHeartRateProducer object) {
    // This class declares no injected fields of its own, so all injection goes to the superclass.
    supertype.injectMembers(object);
  }

  /** Full injection variant */
  @Override
  public UaHeartRateProducer get() {
    // Created once, then fields are injected. Being a singleton binding, callers share this
    // result.
    UaHeartRateProducer result = new UaHeartRateProducer();
    injectMembers(result);
    return result;
  }
}
