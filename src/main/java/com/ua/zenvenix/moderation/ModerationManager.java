package com.ua.zenvenix.moderation;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/** Reports content to the server's moderators. */
public interface ModerationManager {

    /** Flags the entity (a story, a comment) as inappropriate. */
    ModerationAction flagEntity(EntityRef<?> ref) throws UaException;

    Request flagEntity(EntityRef<?> ref, CreateCallback<ModerationAction> callback);
}
