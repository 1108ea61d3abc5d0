package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.remote.QAClient;

import javax.inject.Inject;

import rx.Observable;

/**
 * Q&A topics from the server; the caller picks the threads.
 */
public class QATopicRepository {

    private final QAClient mQAClient;

    @Inject
    public QATopicRepository(QAClient qaClient) {
        mQAClient = qaClient;
    }

    /**
     * A topic by its id or, when that is no number, its title.
     */
    public Observable<QATopicListBean> getQATopicDetail(String idOrTitle) {
        // No schedulers are applied. The request runs on whichever thread subscribes, so callers
        // choose the threads.
        return mQAClient.getQATopicDetail(idOrTitle);
    }
}
