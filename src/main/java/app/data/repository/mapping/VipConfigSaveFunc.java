/*
 * Stateless Rx Func1 shared through INSTANCE; it casts each input to VipConfigBean, passes it to
 * the static SystemRepository.saveVipConfig and emits it unchanged.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import rx.functions.Func1;

public final class VipConfigSaveFunc implements Func1 {
    public static final VipConfigSaveFunc INSTANCE = new VipConfigSaveFunc();

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        SystemRepository.saveVipConfig((VipConfigBean) obj);
        return obj;
    }
}
