/*
 * Rx step that casts each emission to List, calls RegisterPresenter.z0 with it and the AuthBean
 * fixed at construction, then emits that AuthBean.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import java.util.List;

import rx.functions.Func1;

public final class AuthListBinder implements Func1 {
    public final AuthBean auth;

    public AuthListBinder(AuthBean auth) {
        this.auth = auth;
    }

    @Override
    public final Object call(final Object input) {
        RegisterPresenter.z0(this.auth, (List) input);
        return this.auth;
    }
}
