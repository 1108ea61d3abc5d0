/*
 * Two-input Rx combiner bound to one DynamicDetailPresenter that casts its inputs to
 * DynamicDetailBean and List and passes both to H1. It then emits the bean, so the list leaves the
 * stream here.
 */
package app.dynamic.detail;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter;

import java.util.List;

import rx.functions.Func2;

public final class DynamicDetailCombineFunc implements Func2 {
    public final DynamicDetailPresenter presenter;

    public DynamicDetailCombineFunc(DynamicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(final Object input1, final Object input2) {
        DynamicDetailBean bean = (DynamicDetailBean) input1;
        presenter.H1(bean, (List) input2);
        return bean;
    }
}
