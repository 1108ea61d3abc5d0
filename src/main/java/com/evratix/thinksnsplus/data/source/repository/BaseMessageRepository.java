package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.data.repository.mapping.BaseMessageMergeFunc;
import app.data.repository.mapping.BaseMessageUpdateFunc;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Repository of the chat groups shown with the messages: the server's list over EasemobClient, kept
 * in the local chat group table.
 */
public class BaseMessageRepository {

    /**
     * Field-injected, so it is null between the constructor and injection; the constructor must
     * not use it.
     */
    @Inject
    ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao;

    private final EasemobClient mEasemobClient;

    @Inject
    public BaseMessageRepository(ServiceManager serviceManager) {
        // The client is taken once, at construction; later changes in ServiceManager are not seen.
        mEasemobClient = serviceManager.getEasemobClient();
    }

    /**
     * The signed-in user's chat groups: the stored ones with the server's list merged in (see
     * mergeMessageLists). The stored table is read when the request runs, off the main thread.
     */
    @SuppressWarnings("unchecked")
    public Observable<List<ChatGroupBean>> getChatGroupList() {
        // Deferred so the stored table is read at subscribe time, on the io scheduler, rather than
        // when the Observable is built.
        return Observable.defer(() -> {
            // The merge changes this copy, not the list the DAO returned.
            List<ChatGroupBean> stored = new ArrayList<>(mChatGroupBeanGreenDao.getMultiDataFromCache());
            return (Observable<List<ChatGroupBean>>) mEasemobClient.getUserGroupList()
                    .map(new BaseMessageMergeFunc(this, stored));
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The given groups, each one the server still returns replaced by its fresh info (see
     * updateMessageLists). A new list is emitted; the given one is not changed.
     */
    @SuppressWarnings("unchecked")
    public Observable<List<ChatGroupBean>> getGroupInfo(List<ChatGroupBean> groups) {
        List<ChatGroupBean> result = new ArrayList<>(groups);
        // No ids to ask for, so no request is made and the empty copy is emitted at once.
        if (result.isEmpty()) {
            return Observable.just(result);
        }
        StringBuilder ids = new StringBuilder();
        // Ids are joined with commas, e.g. groups 3, 7 and 9 give "3,7,9".
        for (ChatGroupBean group : result) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(group.getId());
        }
        return ((Observable<List<ChatGroupBean>>) mEasemobClient.getGroupInfo(ids.toString())
                .map(new BaseMessageUpdateFunc(this, result)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Puts the fetched groups into the held list: a held group with the same id is replaced, a new
     * one is appended. The fetched groups are saved in the local table.
     */
    public void mergeMessageLists(List<ChatGroupBean> held, List<ChatGroupBean> fetched) {
        if (fetched == null || fetched.isEmpty()) {
            return;
        }
        for (ChatGroupBean group : fetched) {
            // If fetched holds the same id twice, the second replaces the first, since the first
            // was already appended to held.
            int index = indexOf(held, group.getId());
            if (index >= 0) {
                held.set(index, group);
            } else {
                held.add(group);
            }
        }
        // All fetched groups are saved, the replaced ones and the appended ones alike.
        mChatGroupBeanGreenDao.saveMultiData(fetched);
    }

    /**
     * Replaces each held group that the server returned afresh and saves those in the local
     * table. Held groups it did not return stay as they are; fetched groups not held are ignored.
     */
    public void updateMessageLists(List<ChatGroupBean> held, List<ChatGroupBean> fetched) {
        if (fetched == null || fetched.isEmpty()) {
            return;
        }
        List<ChatGroupBean> updated = new ArrayList<>();
        for (ChatGroupBean group : fetched) {
            int index = indexOf(held, group.getId());
            if (index >= 0) {
                held.set(index, group);
                updated.add(group);
            }
        }
        // Skips the DAO call when none of the fetched groups is held.
        if (!updated.isEmpty()) {
            mChatGroupBeanGreenDao.saveMultiData(updated);
        }
    }

    /**
     * Linear scan returning the first match, or -1. A held group with a null id never matches, and
     * neither does a null id.
     */
    private static int indexOf(List<ChatGroupBean> groups, Long id) {
        for (int i = 0; i < groups.size(); i++) {
            Long heldId = groups.get(i).getId();
            if (heldId != null && heldId.equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
