/*
 * Rx Func1 that sends its constructor list and each emitted list to the static
 * BaseDynamicRepository.storeDynamicLists, then emits the constructor list, the same instance on
 * every call.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import java.util.List;

import rx.functions.Func1;

public final class DynamicListStoreFunc implements Func1 {
    public final List list;

    public DynamicListStoreFunc(List list) {
        this.list = list;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        BaseDynamicRepository.storeDynamicLists(this.list, (List) obj);
        return this.list;
    }
}
