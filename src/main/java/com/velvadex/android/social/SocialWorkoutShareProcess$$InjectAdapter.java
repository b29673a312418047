/*
 * Dagger binding that builds SocialWorkoutShareProcess with its no-argument constructor and then
 * fills its eight injected fields. attach resolves one binding per field through the linker.
 * getDependencies reports all of them as members-injection dependencies. get or injectMembers then
 * copies a value from each binding into the matching field. Because get constructs a new object on
 * each call, callers never share an instance through this binding.
 */
package com.velvadex.android.social;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link com.velvadex.android.social.SocialWorkoutShareProcess SocialWorkoutShareProcess}.
 */
public final class SocialWorkoutShareProcess$$InjectAdapter extends Binding<com.velvadex.android.social.SocialWorkoutShareProcess> {

    /**
     * One binding per injected field. All stay null until attach runs, and injectMembers
     * dereferences each one, so injection must not happen before linking.
     */
    private Binding<Context> context;
    private Binding<ImageCache> imageCache;
    private Binding<StoryComposerHelper> storyComposerHelper;
    private Binding<ActivityTypeManager> activityTypeManager;
    private Binding<WorkoutManager> workoutManager;
    private Binding<PermissionsManager> permissionsManager;
    private Binding<EventBus> eventBus;
    private Binding<AnalyticsManager> analyticsManager;

    /**
     * Creates a binding for {@link com.velvadex.android.social.SocialWorkoutShareProcess SocialWorkoutShareProcess}.
     */
    public SocialWorkoutShareProcess$$InjectAdapter() {
        // The first key is the provide key and the second the members-injection key; false marks
        // the binding as not a singleton.
        super("com.velvadex.android.social.SocialWorkoutShareProcess", "members/com.velvadex.android.social.SocialWorkoutShareProcess", false,
                com.velvadex.android.social.SocialWorkoutShareProcess.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Context and ImageCache are requested under the ForActivity qualifier key, matching the
        // qualifier on those two fields. The other six use the plain type name as their key.
        context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForActivity()/android.content.Context", com.velvadex.android.social.SocialWorkoutShareProcess.class, getClass().getClassLoader());
        imageCache = (Binding<ImageCache>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForActivity()/com.velvadex.android.common.ImageCache", com.velvadex.android.social.SocialWorkoutShareProcess.class, getClass().getClassLoader());
        storyComposerHelper = (Binding<StoryComposerHelper>) linker.requestBinding("com.velvadex.android.social.StoryComposerHelper", com.velvadex.android.social.SocialWorkoutShareProcess.class, getClass().getClassLoader());
        activityTypeManager = (Binding<ActivityTypeManager>) linker.requestBinding("com.ua.zenvenix.activitytype.ActivityTypeManager", com.velvadex.android.social.SocialWorkoutShareProcess.class, getClass().getClassLoader());
        workoutManager = (Binding<WorkoutManager>) linker.requestBinding("com.ua.zenvenix.workout.WorkoutManager", com.velvadex.android.social.SocialWorkoutShareProcess.class, getClass().getClassLoader());
        permissionsManager = (Binding<PermissionsManager>) linker.requestBinding("com.velvadex.android.common.PermissionsManager", com.velvadex.android.social.SocialWorkoutShareProcess.class, getClass().getClassLoader());
        eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", com.velvadex.android.social.SocialWorkoutShareProcess.class, getClass().getClassLoader());
        analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", com.velvadex.android.social.SocialWorkoutShareProcess.class, getClass().getClassLoader());
    }

    /**
     * Used internally to gather the set of all injectable fields.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency goes into the members-injection set and none into getBindings. The
        // constructor takes no arguments, so all eight values arrive through field assignment.
        injectMembersBindings.add(context);
        injectMembersBindings.add(imageCache);
        injectMembersBindings.add(storyComposerHelper);
        injectMembersBindings.add(activityTypeManager);
        injectMembersBindings.add(workoutManager);
        injectMembersBindings.add(permissionsManager);
        injectMembersBindings.add(eventBus);
        injectMembersBindings.add(analyticsManager);
    }

    /**
     * Returns a fully injected instance of {@link com.velvadex.android.social.SocialWorkoutShareProcess SocialWorkoutShareProcess}.
     */
    @Override
    public com.velvadex.android.social.SocialWorkoutShareProcess get() {
        // A fresh instance on each call: construction first, then field injection, so the object
        // has its collaborators before it is returned.
        com.velvadex.android.social.SocialWorkoutShareProcess result = new com.velvadex.android.social.SocialWorkoutShareProcess();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance.
     */
    @Override
    public void injectMembers(com.velvadex.android.social.SocialWorkoutShareProcess object) {
        // Each value is fetched from its binding at injection time, in the same order the fields
        // are declared.
        object.context = context.get();
        object.imageCache = imageCache.get();
        object.storyComposerHelper = storyComposerHelper.get();
        object.activityTypeManager = activityTypeManager.get();
        object.workoutManager = workoutManager.get();
        object.permissionsManager = permissionsManager.get();
        object.eventBus = eventBus.get();
        object.analyticsManager = analyticsManager.get();
    }

}
