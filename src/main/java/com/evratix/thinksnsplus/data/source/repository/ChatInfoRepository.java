package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * Repository of the chat info screen: the friends repository with an upload repository of its own.
 */
public class ChatInfoRepository extends BaseFriendsRepository {

    /**
     * This field hides BaseFriendsRepository's mUpLoadRepository; code in this class reads this
     * one, base class code reads its own.
     */
    @Inject
    UpLoadRepository mUpLoadRepository;

    @Inject
    public ChatInfoRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }
}
