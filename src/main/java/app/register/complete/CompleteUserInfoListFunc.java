/*
 * Rx map step bound to one CompleteUserInfoPresenter that casts each emission to List and hands it
 * to q0. It then re-emits the same object, so the stream's values pass through unchanged.
 */
package app.register.complete;

import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoPresenter;

import java.util.List;

import rx.functions.Func1;

public final class CompleteUserInfoListFunc implements Func1 {
    public final CompleteUserInfoPresenter presenter;

    public CompleteUserInfoListFunc(CompleteUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(final Object input) {
        this.presenter.q0((List) input);
        return input;
    }
}
