/*
 * Rx step that casts each emission to UserInfoBean and passes it, with the AuthBean fixed at
 * construction, to RegisterPresenter.y0. It emits that AuthBean, so the user info leaves the
 * stream here.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import rx.functions.Func1;

public final class AuthUserInfoAltBinder implements Func1 {
    public final AuthBean auth;

    public AuthUserInfoAltBinder(final AuthBean auth) {
        this.auth = auth;
    }

    @Override
    public final Object call(final Object input) {
        RegisterPresenter.y0(this.auth, (UserInfoBean) input);
        return this.auth;
    }
}
