/*
 * Rx step holding a UserInfoPresenter and an UpdateUserInfoTaskParams that passes each emission to
 * e0 together with those params. It then re-emits the emission unchanged.
 */
package app.userinfo.edit;

import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoPresenter;

import rx.functions.Func1;

public final class UserInfoUpdateFunc implements Func1 {
    public final UpdateUserInfoTaskParams params;
    public final UserInfoPresenter presenter;

    public UserInfoUpdateFunc(UserInfoPresenter presenter, UpdateUserInfoTaskParams params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public final Object call(final Object input) {
        // No cast is made here, so this method raises no ClassCastException for any input type;
        // the raw Object goes straight to e0.
        presenter.e0(this.params, input);
        return input;
    }
}
