package com.velvadex.android.common;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code SensorDataManager}s static dependencies.
 */
public final class SensorDataManager$$InjectAdapter extends Binding<SensorDataManager> {
    private Binding<android.content.Context> parameter_context;
    private Binding<com.velvadex.android.common.RecordTimer> field_recordTimer;
    private Binding<com.velvadex.android.event.EventBus> field_eventBus;
    private Binding<com.velvadex.android.common.RecordStatsStorage> field_recordStatsStorage;
    private Binding<DataManager> supertype;

    public SensorDataManager$$InjectAdapter() {
        // The keys are the provide key and the members key. true makes the binding a singleton,
        // matching @Singleton on the class.
        super("com.velvadex.android.common.SensorDataManager", "members/com.velvadex.android.common.SensorDataManager", true, SensorDataManager.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The key carries the qualifier, so only the @ForApplication Context satisfies it.
        parameter_context = (Binding<android.content.Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", SensorDataManager.class, getClass().getClassLoader());
        field_recordTimer = (Binding<com.velvadex.android.common.RecordTimer>) linker.requestBinding("com.velvadex.android.common.RecordTimer", SensorDataManager.class, getClass().getClassLoader());
        field_eventBus = (Binding<com.velvadex.android.event.EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", SensorDataManager.class, getClass().getClassLoader());
        field_recordStatsStorage = (Binding<com.velvadex.android.common.RecordStatsStorage>) linker.requestBinding("com.velvadex.android.common.RecordStatsStorage", SensorDataManager.class, getClass().getClassLoader());
        // Requested by members key so that DataManager's own injected fields are filled in.
        supertype = (Binding<DataManager>) linker.requestBinding("members/com.velvadex.android.common.DataManager", SensorDataManager.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies: the constructor's
     * dependency goes into {@code getBindings}, the dependencies of the
     * {@code @Inject} fields and of the supertype go into
     * {@code injectMembersBindings}.
     */
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(parameter_context);
        injectMembersBindings.add(field_recordTimer);
        injectMembersBindings.add(field_eventBus);
        injectMembersBindings.add(field_recordStatsStorage);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns an instance obtained by injecting dependencies into a new
     * instance of the bound type.
     */
    @Override
    public SensorDataManager get() {
        // Constructor first, fields after. The constructor may use only its context argument,
        // because recordTimer, eventBus and recordStatsStorage are still null there.
        SensorDataManager result = new SensorDataManager(parameter_context.get());
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields and methods of {@code
     * object}.
     */
    @Override
    public void injectMembers(SensorDataManager object) {
        object.recordTimer = field_recordTimer.get();
        object.eventBus = field_eventBus.get();
        object.recordStatsStorage = field_recordStatsStorage.get();
        // Subclass fields are set before the supertype's members.
        supertype.injectMembers(object);
    }

}
