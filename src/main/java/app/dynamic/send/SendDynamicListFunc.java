/*
 * Rx map step bound to one SendDynamicPresenter that casts each emission to List and passes it to
 * the presenter's P. It then re-emits the same object unchanged.
 */
package app.dynamic.send;

import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicPresenter;

import java.util.List;

import rx.functions.Func1;

public final class SendDynamicListFunc implements Func1 {
    public final SendDynamicPresenter presenter;

    public SendDynamicListFunc(SendDynamicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(final Object input) {
        presenter.P((List) input);
        return input;
    }
}
