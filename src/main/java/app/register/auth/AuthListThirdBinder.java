/*
 * Rx step that casts each emission to List and hands it with the stored AuthBean to
 * RegisterPresenter.B0. It then emits that AuthBean in place of the list.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import java.util.List;

import rx.functions.Func1;

public final class AuthListThirdBinder implements Func1 {
    public final AuthBean auth;

    public AuthListThirdBinder(AuthBean auth) {
        this.auth = auth;
    }

    @Override
    public final Object call(final Object input) {
        RegisterPresenter.B0(this.auth, (List) input);
        return this.auth;
    }
}
