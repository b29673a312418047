package com.velvadex.android.workout;

import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.workout.model.WorkoutDetailModel;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fills a workout details model around a workout: once the workout is set, its owner, its
 * activity type and its route are fetched, each reported to the registered callbacks with the
 * model (and the error, if the fetch failed). Injected by field (see its factory).
 */
public class WorkoutDetailModelManager {

    @Inject
    WorkoutManager workoutManager;
    @Inject
    com.velvadex.android.dal.workouts.WorkoutManager legacyWorkoutManager;
    @Inject
    PendingWorkoutManager pendingWorkoutManager;
    @Inject
    UserManager userManager;
    @Inject
    RouteManager routeManager;
    @Inject
    ActivityTypeManager activityTypeManager;

    private final List<WorkoutAnalysisModelCallback> callbacks = new ArrayList<>();
    private final List<Request> requests = new ArrayList<>();
    private boolean cancelled;

    @Inject
    public WorkoutDetailModelManager() {
    }

    /**
     * Told when each part of the model around a workout has been fetched.
     */
    public interface WorkoutAnalysisModelCallback {
        void onUserLoaded(WorkoutDetailModel model, Exception error);

        void onActivityTypeLoaded(WorkoutDetailModel model, Exception error);

        void onRouteLoaded(WorkoutDetailModel model, Exception error);
    }

    public void register(WorkoutAnalysisModelCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregister(WorkoutAnalysisModelCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Sets the workout on the model and fetches its owner, activity type and route. A workout
     * without a route reports the route as loaded with no route, so screens waiting for it go on.
     */
    public void setWorkoutToModel(final WorkoutDetailModel model, Workout workout) {
        cancelled = false;
        model.setWorkout(workout);

        if (workout.getUserRef() != null) {
            track(userManager.fetchUser(workout.getUserRef(), new FetchCallback<User>() {
                @Override
                public void onFetched(User user, UaException e) {
                    if (cancelled) return;
                    model.setUser(user);
                    for (WorkoutAnalysisModelCallback callback : new ArrayList<>(callbacks)) {
                        callback.onUserLoaded(model, e);
                    }
                }
            }));
        } else {
            for (WorkoutAnalysisModelCallback callback : new ArrayList<>(callbacks)) {
                callback.onUserLoaded(model, null);
            }
        }

        if (workout.getActivityTypeRef() != null) {
            ActivityTypeRef activityTypeRef = ActivityTypeRef.getBuilder()
                    .setActivityTypeId(workout.getActivityTypeRef().getId()).build();
            track(activityTypeManager.fetchActivityType(activityTypeRef, new FetchCallback<ActivityType>() {
                @Override
                public void onFetched(ActivityType activityType, UaException e) {
                    if (cancelled) return;
                    model.setActivityType(activityType);
                    for (WorkoutAnalysisModelCallback callback : new ArrayList<>(callbacks)) {
                        callback.onActivityTypeLoaded(model, e);
                    }
                }
            }));
        }

        if (workout.getRouteRef() != null) {
            track(routeManager.fetchRoute(workout.getRouteRef(), new FetchCallback<Route>() {
                @Override
                public void onFetched(Route route, UaException e) {
                    if (cancelled) return;
                    model.setRoute(route);
                    for (WorkoutAnalysisModelCallback callback : new ArrayList<>(callbacks)) {
                        callback.onRouteLoaded(model, e);
                    }
                }
            }));
        } else {
            for (WorkoutAnalysisModelCallback callback : new ArrayList<>(callbacks)) {
                callback.onRouteLoaded(model, null);
            }
        }
    }

    /**
     * Cancels the fetches under way; their results are dropped.
     */
    public void cancelAll() {
        cancelled = true;
        for (Request request : requests) {
            request.cancel();
        }
        requests.clear();
    }

    private void track(Request request) {
        if (request != null) {
            requests.add(request);
        }
    }
}
