/*
 * Stateless Rx Func1 shared through INSTANCE that passes each emitted List to the static
 * UserInfoRepository.flushUserInfoList and emits the same list.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import rx.functions.Func1;

public final class UserInfoListFlushFunc implements Func1 {
    public static final UserInfoListFlushFunc INSTANCE = new UserInfoListFlushFunc();

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        UserInfoRepository.flushUserInfoList((List) obj);
        return obj;
    }
}
