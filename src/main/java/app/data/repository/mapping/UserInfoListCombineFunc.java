/*
 * Stateless Rx Func2 shared through INSTANCE; it passes both List arguments to the static
 * UserInfoRepository.combineUserInfoLists and emits the first list.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import rx.functions.Func2;

public final class UserInfoListCombineFunc implements Func2 {
    public static final UserInfoListCombineFunc INSTANCE = new UserInfoListCombineFunc();

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        UserInfoRepository.combineUserInfoLists((List) obj, (List) obj2);
        return obj;
    }
}
