/*
 * Rx Func1 holding a BaseMessageRepository and a list; each emitted list is passed with the held
 * list to mergeMessageLists.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;

import java.util.List;

import rx.functions.Func1;

public final class BaseMessageMergeFunc implements Func1 {
    public final BaseMessageRepository repository;
    public final List list;

    public BaseMessageMergeFunc(BaseMessageRepository baseMessageRepository, List list) {
        this.repository = baseMessageRepository;
        this.list = list;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        this.repository.mergeMessageLists(this.list, (List) obj);
        return this.list;
    }
}
