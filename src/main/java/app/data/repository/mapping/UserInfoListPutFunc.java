/*
 * Rx Func1 that hands each emitted List to the held UserInfoRepository's putUserInfoList and emits
 * the same list, acting as a pass-through side-effect step.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import rx.functions.Func1;

public final class UserInfoListPutFunc implements Func1 {
    public final UserInfoRepository repository;

    public UserInfoListPutFunc(UserInfoRepository userInfoRepository) {
        this.repository = userInfoRepository;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        this.repository.putUserInfoList((List) obj);
        return obj;
    }
}
