/*
 * Two-input Rx combiner that casts the first value to CircleListBean and the second to List. It
 * passes both, with the flag captured at construction, to the presenter's m3.
 */
package app.circle.detail;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailPresenter;

import java.util.List;

import rx.functions.Func2;

public final class CircleDetailCombineFunc implements Func2 {
    public final boolean flag;
    public final CircleDetailPresenter presenter;

    public CircleDetailCombineFunc(CircleDetailPresenter presenter, boolean flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public final Object call(final Object input1, final Object input2) {
        List list = (List) input2;
        this.presenter.m3(this.flag, (CircleListBean) input1, list);
        // Only the list is emitted; the CircleListBean goes to m3 and is dropped from the stream.
        return list;
    }
}
