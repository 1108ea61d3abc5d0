package app.circle.edit;

import com.evratix.thinksnsplus.modules.circle.edit.EditCirclePresenter;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stateless step for an Rx chain that hands the Observable to updateRequest and emits the same object.
 * INSTANCE is shared.
 */
public final class EditCircleObservableFunc implements Func1 {
    @Override
    public final Object call(final Object input) {
        // A non-Observable input throws ClassCastException here.
        Observable observable = (Observable) input;
        EditCirclePresenter.updateRequest(observable);
        return observable;
    }

    public static final EditCircleObservableFunc INSTANCE = new EditCircleObservableFunc();
}
