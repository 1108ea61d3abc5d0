package app.circle.detail.joined;

import com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserPresenter;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Func1 for an Rx chain that passes the incoming list to keepManagers together with the captured observable.
 * It emits that observable, not the list.
 */
public final class JoinedUserListFunc implements Func1 {
    public final Observable observable;
    public final JoinedUserPresenter presenter;

    public JoinedUserListFunc(JoinedUserPresenter presenter, Observable observable) {
        this.presenter = presenter;
        this.observable = observable;
    }

    @Override
    public final Object call(final Object input) {
        // A non-List input throws ClassCastException before keepManagers runs.
        presenter.keepManagers(this.observable, (List) input);
        return this.observable;
    }
}
