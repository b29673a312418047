package com.ua.zenvenix.moderation;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;

/** Flags are created as moderation actions through the generic create of AbstractManager. */
public class ModerationManagerImpl extends AbstractManager<ModerationAction> implements ModerationManager {

    public ModerationManagerImpl(CacheSettings cacheSettings, EntityService<ModerationAction> service,
                                 ExecutorService executor) {
        super(cacheSettings, null, null, service, executor);
    }

    private static ModerationAction flagOf(EntityRef<?> ref) {
        Precondition.isNotNull(ref, "ref");
        return new ModerationAction(ModerationAction.ACTION_FLAG, ref.getHref());
    }

    @Override
    public ModerationAction flagEntity(EntityRef<?> ref) throws UaException {
        return create(flagOf(ref));
    }

    @Override
    public Request flagEntity(EntityRef<?> ref, CreateCallback<ModerationAction> callback) {
        return create(flagOf(ref), callback);
    }
}
