package com.ua.zenvenix.internal.notifications.registration;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;

/**
 * Caching, threading and the HTTP calls all come from AbstractManager. This class only names the
 * operations and adds an input check on create.
 */
public class NotificationRegistrationManager extends AbstractManager<NotificationRegistration> {
    public NotificationRegistrationManager(CacheSettings cacheSettings,
                                           Cache cache,
                                           DiskCache<NotificationRegistration> diskCache,
                                           EntityService<NotificationRegistration> entityService,
                                           ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, entityService, executorService);
    }

    /**
     * Creates a new {@link NotificationRegistration}.
     *
     * @return The created Registration.
     */
    public NotificationRegistration createRegistration(NotificationRegistration notificationRegistration) throws UaException {
        // Check Inputs.
        Precondition.isNotNull(notificationRegistration.getUserHref(), "User's Href");
        return create(notificationRegistration);
    }

    /**
     * Updates an existing {@link NotificationRegistration} with the passed in updated values.
     *
     * @param entityRef                    Reference to the Registration that should be updated.
     * @param updatedNotificationRegistration New values to update the existing Notification with.
     * @throws UaException
     */
    public NotificationRegistration updateNotificationRegistration(EntityRef<NotificationRegistration> entityRef, NotificationRegistration updatedNotificationRegistration) throws UaException {
        // This sends a partial update to the registration named by entityRef. The entity's own
        // self link is not used to locate it.
        return patch(updatedNotificationRegistration, entityRef);
    }

    /**
     * Fetches the {@link NotificationRegistration}.
     *
     * @param ref Reference for the {@link NotificationRegistration}.
     * @return The fetched registration.
     */
    public NotificationRegistration fetchRegistration(EntityRef<NotificationRegistration> ref) throws UaException {
        // This may be served from the cache configured in the constructor, according to the
        // manager's CacheSettings.
        return fetch(ref);
    }

    /**
     * Fetches a list of {@link NotificationRegistration}'s.
     *
     * @param ref Reference for the list of {@link NotificationRegistration}'s.
     * @return The fetched registration list.
     */
    public EntityList<NotificationRegistration> fetchRegistrationList(EntityListRef<NotificationRegistration> ref) throws UaException {
        return fetchPage(ref);
    }

    /**
     * Delete the {@link NotificationRegistration} with the passed in Reference of {@link NotificationRegistrationRef}.
     *
     * @param entityRef Reference to the {@link NotificationRegistration} that will be deleted.
     * @throws UaException
     */
    public void deleteNotificationRegistration(EntityRef<NotificationRegistration> entityRef) throws UaException {
        // There is no return value. Failures surface as UaException.
        delete(entityRef);
    }
}
