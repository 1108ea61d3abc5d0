/*
 * Rx Func1 that hands each emitted List to the held UserInfoRepository's removeUserInfoList and
 * emits that same list, so it acts as a pass-through side-effect step.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import rx.functions.Func1;

public final class UserInfoListRemoveFunc implements Func1 {
    public final UserInfoRepository repository;

    public UserInfoListRemoveFunc(UserInfoRepository userInfoRepository) {
        this.repository = userInfoRepository;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        this.repository.removeUserInfoList((List) obj);
        return obj;
    }
}
