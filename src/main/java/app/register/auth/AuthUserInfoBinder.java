/*
 * Rx step that casts each incoming value to UserInfoBean and calls RegisterPresenter.D0 with it
 * and the stored AuthBean. It then emits the AuthBean, not the user info.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import rx.functions.Func1;

public final class AuthUserInfoBinder implements Func1 {
    public final AuthBean auth;

    public AuthUserInfoBinder(final AuthBean auth) {
        this.auth = auth;
    }

    @Override
    public final Object call(final Object input) {
        RegisterPresenter.D0(this.auth, (UserInfoBean) input);
        return this.auth;
    }
}
