/*
 * Exposes workout-rating creation in a blocking form and a callback form, both delegating to
 * AbstractManager's create methods. The constructor fixes a NETWORK_ONLY cache policy and supplies
 * no memory or disk cache.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

public class WorkoutRatingMangerImpl extends AbstractManager<WorkoutRating> implements WorkoutRatingManger {

    public WorkoutRatingMangerImpl(EntityService<WorkoutRating> service,
                                   ExecutorService executorService) {
        // Both cache arguments are null, in line with the NETWORK_ONLY policy.
        super(new CacheSettings(CachePolicy.NETWORK_ONLY, 0L), null, null, service, executorService);
    }

    @Override
    public WorkoutRating createRating(WorkoutRating profileRating) throws UaException {
        // Blocks the caller and propagates UaException from the underlying create.
        return super.create(profileRating);
    }

    @Override
    public Request createRating(WorkoutRating profileRating, CreateCallback<WorkoutRating> callback) {
        // Returns at once with a Request handle; the result or error reaches the caller through
        // the callback.
        return super.create(profileRating, callback);
    }
}
