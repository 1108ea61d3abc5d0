package app.circle.create;

import com.evratix.thinksnsplus.modules.circle.create.CreateCirclePresenter;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stateless step for an Rx chain that hands the Observable to createRequest, then emits the same Observable
 * object.
 */
public final class CreateCircleObservableFunc implements Func1 {
    @Override
    public final Object call(final Object input) {
        // A non-Observable input throws ClassCastException here.
        Observable observable = (Observable) input;
        CreateCirclePresenter.createRequest(observable);
        return observable;
    }

    public static final CreateCircleObservableFunc INSTANCE = new CreateCircleObservableFunc();
}
