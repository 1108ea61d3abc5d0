/*
 * Rx step that passes the constructor's AuthBean and each incoming List to RegisterPresenter.A0,
 * then emits the AuthBean, so downstream never sees the list.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import java.util.List;

import rx.functions.Func1;

public final class AuthListSecondBinder implements Func1 {
    public final AuthBean auth;

    public AuthListSecondBinder(AuthBean auth) {
        this.auth = auth;
    }

    @Override
    public final Object call(final Object input) {
        RegisterPresenter.A0(this.auth, (List) input);
        return this.auth;
    }
}
