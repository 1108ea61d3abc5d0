package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * Repository of the notification list screen.
 */
public class NotificationRepository {

    @Inject
    public NotificationRepository(ServiceManager serviceManager) {
    }
}
