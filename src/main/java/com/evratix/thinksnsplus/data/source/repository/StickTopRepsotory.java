package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * Stick-top (pinning) repository, injected into the stick-top presenter; no call of it is made
 * yet.
 */
public class StickTopRepsotory {

    @Inject
    public StickTopRepsotory(ServiceManager serviceManager) {
    }
}
