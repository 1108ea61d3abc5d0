/*
 * Stateless Rx Func1 shared through INSTANCE that passes each emitted List to the static
 * UserInfoRepository.writeUserInfoList and emits the same list.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import rx.functions.Func1;

public final class UserInfoWriteListFunc implements Func1 {
    public static final UserInfoWriteListFunc INSTANCE = new UserInfoWriteListFunc();

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        UserInfoRepository.writeUserInfoList((List) obj);
        return obj;
    }
}
