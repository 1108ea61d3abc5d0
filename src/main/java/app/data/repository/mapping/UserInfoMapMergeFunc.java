/*
 * Rx Func1 holding a UserInfoRepository, a list and a map; each emitted List is passed along with
 * both of them to mergeUserInfoMap.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;
import java.util.Map;

import rx.functions.Func1;

public final class UserInfoMapMergeFunc implements Func1 {
    public final UserInfoRepository repository;
    public final List list;
    public final Map map;

    public UserInfoMapMergeFunc(UserInfoRepository userInfoRepository, List list, Map map) {
        this.repository = userInfoRepository;
        this.list = list;
        this.map = map;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        this.repository.mergeUserInfoMap(this.list, this.map, (List) obj);
        return (List) obj;
    }
}
