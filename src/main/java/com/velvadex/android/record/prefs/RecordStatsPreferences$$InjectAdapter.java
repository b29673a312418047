/*
 * Dagger binding that builds RecordStatsPreferences through its constructor: attach resolves the
 * application-qualified Context binding, getDependencies reports it as a get-time dependency, and
 * get creates a new instance from it. The false constructor argument marks the binding as not a
 * singleton.
 */
package com.velvadex.android.record.prefs;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RecordStatsPreferences$$InjectAdapter extends Binding<RecordStatsPreferences>  {
  private Binding<Context> context;

  public RecordStatsPreferences$$InjectAdapter() {
    super("com.velvadex.android.record.prefs.RecordStatsPreferences", "members/com.velvadex.android.record.prefs.RecordStatsPreferences", false, RecordStatsPreferences.class);
  }

  @Override
  public void attach(Linker linker) {
    // attach must run before get, because context stays null until the linker fills it here.
    context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", RecordStatsPreferences.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public RecordStatsPreferences get() {
    RecordStatsPreferences result = new RecordStatsPreferences(context.get());
    return result;
  }

}
