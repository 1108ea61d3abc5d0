/*
 * Rx Func1 that gives each emitted List to the held BaseFriendsRepository's cacheFriendList and
 * passes that same input on unchanged, so it works as a side-effect step.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import java.util.List;

import rx.functions.Func1;

public final class FriendsRepositoryCacheFunc implements Func1 {
    public final BaseFriendsRepository repository;

    public FriendsRepositoryCacheFunc(BaseFriendsRepository baseFriendsRepository) {
        this.repository = baseFriendsRepository;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        this.repository.cacheFriendList((List) obj);
        return obj;
    }
}
