/*
 * Stateless Rx Func1 shared through INSTANCE that passes each emitted List to the static
 * UserInfoRepository.syncUserInfoList and emits the same list.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import rx.functions.Func1;

public final class UserInfoListSyncFunc implements Func1 {
    public static final UserInfoListSyncFunc INSTANCE = new UserInfoListSyncFunc();

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        UserInfoRepository.syncUserInfoList((List) obj);
        return obj;
    }
}
