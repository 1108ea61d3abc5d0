/*
 * Rx Func1 holding a SystemRepository, an int array and a list; each emitted List goes to
 * mergeLists together with the array and the held list, and the held list is emitted.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.List;

import rx.functions.Func1;

public final class SystemRepositoryMergeFunc implements Func1 {
    public final SystemRepository repository;
    public final int[] ids;
    public final List list;

    public SystemRepositoryMergeFunc(SystemRepository repository, int[] ids, List list) {
        this.repository = repository;
        this.ids = ids;
        this.list = list;
    }

    @Override
    public final Object call(Object obj) {
        this.repository.mergeLists(this.ids, this.list, (List) obj);
        return this.list;
    }
}
