/*
 * Rx map step bound to one UserInfoPresenter that casts each emission to List, hands it to m0, and
 * then re-emits the same list object.
 */
package app.userinfo.edit;

import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoPresenter;

import java.util.List;

import rx.functions.Func1;

public final class UserInfoListFunc implements Func1 {
    public final UserInfoPresenter presenter;

    public UserInfoListFunc(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(final Object input) {
        presenter.m0((List) input);
        return input;
    }
}
