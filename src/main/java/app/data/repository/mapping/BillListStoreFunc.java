/*
 * Rx Func1 that calls the static BillRepository.storeBillList with its constructor list and the
 * emitted list, then emits the constructor list instead of the input.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.List;

import rx.functions.Func1;

public final class BillListStoreFunc implements Func1 {
    public final List list;

    public BillListStoreFunc(List list) {
        this.list = list;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        BillRepository.storeBillList(this.list, (List) obj);
        return this.list;
    }
}
