/*
 * Rx Func1 that passes its captured UserInfoBean and each emitted List to the static
 * UserInfoRepository.bindUserInfoList, then emits the input list unchanged rather than the bean.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import rx.functions.Func1;

public final class UserInfoListBindFunc implements Func1 {
    public final UserInfoBean bean;

    public UserInfoListBindFunc(UserInfoBean userInfoBean) {
        this.bean = userInfoBean;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        UserInfoRepository.bindUserInfoList(this.bean, (List) obj);
        return obj;
    }
}
