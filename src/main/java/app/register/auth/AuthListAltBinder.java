/*
 * Rx step that pairs the AuthBean captured at construction with each incoming List and passes both
 * to RegisterPresenter.C0. It emits the AuthBean rather than the list.
 */
package app.register.auth;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.register.RegisterPresenter;

import java.util.List;

import rx.functions.Func1;

public final class AuthListAltBinder implements Func1 {
    public final AuthBean auth;

    public AuthListAltBinder(AuthBean auth) {
        this.auth = auth;
    }

    @Override
    public final Object call(final Object input) {
        RegisterPresenter.C0(this.auth, (List) input);
        return this.auth;
    }
}
