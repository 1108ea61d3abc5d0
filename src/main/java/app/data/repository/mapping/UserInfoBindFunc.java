/*
 * Rx Func1 holding a UserInfoRepository and a UserInfoBean; each emitted UserInfoBean is passed
 * with the held bean to bindUserInfo.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import rx.functions.Func1;

public final class UserInfoBindFunc implements Func1 {
    public final UserInfoRepository repository;
    public final UserInfoBean user;

    public UserInfoBindFunc(UserInfoRepository userInfoRepository, UserInfoBean userInfoBean) {
        this.repository = userInfoRepository;
        this.user = userInfoBean;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        this.repository.bindUserInfo(this.user, (UserInfoBean) obj);
        return this.user;
    }
}
