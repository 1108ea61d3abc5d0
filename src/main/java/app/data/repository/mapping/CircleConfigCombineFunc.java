/*
 * Stateless Rx Func2 shared through INSTANCE; it gives both CircleConfigBean arguments to the
 * static SystemRepository.combineCircleConfig and emits the first one.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import rx.functions.Func2;

public final class CircleConfigCombineFunc implements Func2 {
    public static final CircleConfigCombineFunc INSTANCE = new CircleConfigCombineFunc();

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        SystemRepository.combineCircleConfig((CircleConfigBean) obj, (CircleConfigBean) obj2);
        return obj;
    }
}
