/*
 * Rx Func1 holding a BaseMessageRepository and a list; each emitted list is passed with the held
 * list to updateMessageLists.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;

import java.util.List;

import rx.functions.Func1;

public final class BaseMessageUpdateFunc implements Func1 {
    public final BaseMessageRepository repository;
    public final List list;

    public BaseMessageUpdateFunc(BaseMessageRepository baseMessageRepository, List list) {
        this.repository = baseMessageRepository;
        this.list = list;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        this.repository.updateMessageLists(this.list, (List) obj);
        return this.list;
    }
}
