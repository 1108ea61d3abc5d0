/*
 * Rx Func1 holding a UserInfoRepository and a list; each emitted list goes with the held list to
 * mergeUserInfoLists, and the held list, not the input, is emitted.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import rx.functions.Func1;

public final class UserInfoListMergeFunc implements Func1 {
    public final UserInfoRepository repository;
    public final List list;

    public UserInfoListMergeFunc(UserInfoRepository userInfoRepository, List list) {
        this.repository = userInfoRepository;
        this.list = list;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        this.repository.mergeUserInfoLists(this.list, (List) obj);
        return this.list;
    }
}
