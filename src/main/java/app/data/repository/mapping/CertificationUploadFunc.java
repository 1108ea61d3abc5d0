/*
 * Rx Func1 that passes the captured SendCertificationBean and the emitted value to the static
 * UpLoadRepository.uploadCertification, then emits the bean.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import rx.functions.Func1;

public final class CertificationUploadFunc implements Func1 {
    public final SendCertificationBean certification;

    public CertificationUploadFunc(SendCertificationBean sendCertificationBean) {
        this.certification = sendCertificationBean;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        UpLoadRepository.uploadCertification(this.certification, obj);
        return this.certification;
    }
}
