/*
 * Rx Func1 that passes each emitted UserInfoBean to the held UserInfoRepository's saveUserInfo and
 * emits the same bean; a non-UserInfoBean input throws ClassCastException before the save.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import rx.functions.Func1;

public final class UserInfoSaveFunc implements Func1 {
    public final UserInfoRepository repository;

    public UserInfoSaveFunc(UserInfoRepository userInfoRepository) {
        this.repository = userInfoRepository;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        this.repository.saveUserInfo((UserInfoBean) obj);
        return obj;
    }
}
