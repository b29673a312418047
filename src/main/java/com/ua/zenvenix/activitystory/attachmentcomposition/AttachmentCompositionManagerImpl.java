/*
 * Routes local reads and writes to the shared AttachmentCompositionDatabase and uploads through
 * the inherited service. saveComposition loads the stored composition for a reference and id and
 * creates it remotely. storeCompositionInDatabase stamps the reference first, because the database
 * keys and replaces rows by it. The cache, disk cache and executor are passed to the superclass,
 * and these methods do not use them.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import android.content.Context;

import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.workout.Workout;

import java.util.concurrent.ExecutorService;

public class AttachmentCompositionManagerImpl extends AbstractManager<AttachmentComposition> implements AttachmentCompositionManager {

    public AttachmentCompositionManagerImpl(CacheSettings cacheSettings, Cache cache,
                                            DiskCache<AttachmentComposition> dc, EntityService<AttachmentComposition> ss,
                                            ExecutorService executorService) {
        super(cacheSettings, cache, dc, ss, executorService);
    }

    @Override
    public AttachmentComposition getComposition(Context context, Workout workout) {
        return AttachmentCompositionDatabase.getInstance(context).getAttachmentComposition(workout);
    }

    @Override
    public AttachmentComposition getComposition(Context context, String workoutRef, String workoutId) {
        return AttachmentCompositionDatabase.getInstance(context).getAttachmentComposition(workoutRef, workoutId);
    }

    @Override
    public void saveComposition(Context context, String workoutRef, String workoutID) throws UaException {
        AttachmentComposition composition = AttachmentCompositionDatabase.getInstance(context).getAttachmentComposition(workoutRef, workoutID);
        // With nothing stored for the reference, the method returns without a request or an error.
        if (composition != null) {
            service.create(composition);
        }
    }

    @Override
    public void storeCompositionInDatabase(Context context, AttachmentComposition attachmentComposition, String workoutRef) {
        // Changes the passed object, so its earlier reference is overwritten before the
        // delete-then-insert runs against the new one.
        attachmentComposition.setWorkoutRef(workoutRef);
        AttachmentCompositionDatabase.getInstance(context).addAttachment(attachmentComposition);
    }
}
