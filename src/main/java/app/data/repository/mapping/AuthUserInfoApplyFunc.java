/*
 * Rx Func1 that hands the captured AuthBean and each emitted UserInfoBean to the static
 * UserInfoRepository.applyAuthUserInfo, then emits the AuthBean.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import rx.functions.Func1;

public final class AuthUserInfoApplyFunc implements Func1 {
    public final AuthBean auth;

    public AuthUserInfoApplyFunc(AuthBean authBean) {
        this.auth = authBean;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        UserInfoRepository.applyAuthUserInfo(this.auth, (UserInfoBean) obj);
        return this.auth;
    }
}
