package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * Comments repository, injected into the stick-top presenter; no call of it is made yet.
 */
public class CommentRepository {

    /**
     * The ServiceManager is ignored; the repository holds no state.
     */
    @Inject
    public CommentRepository(ServiceManager serviceManager) {
    }
}
