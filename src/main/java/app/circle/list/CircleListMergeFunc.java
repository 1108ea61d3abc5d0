package app.circle.list;

import com.evratix.thinksnsplus.modules.circle.main.CircleListPresenter;

import java.util.List;

import rx.functions.Func1;

/**
 * Func1 for an Rx chain that gives keepOtherCircles the captured list and the incoming one, then emits the
 * captured list.
 */
public final class CircleListMergeFunc implements Func1 {
    public final List list;
    public final CircleListPresenter presenter;

    public CircleListMergeFunc(final CircleListPresenter presenter, final List list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public final Object call(Object input) {
        // A non-List input throws ClassCastException here.
        this.presenter.keepOtherCircles(this.list, (List) input);
        return this.list;
    }
}
