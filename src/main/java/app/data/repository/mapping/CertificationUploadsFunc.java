/*
 * Rx FuncN for combining several sources: the array of their values goes with the captured
 * SendCertificationBean to the static UpLoadRepository.uploadCertifications.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import rx.functions.FuncN;

public final class CertificationUploadsFunc implements FuncN {
    public final SendCertificationBean certification;

    public CertificationUploadsFunc(SendCertificationBean sendCertificationBean) {
        this.certification = sendCertificationBean;
    }

    @Override // rx.functions.FuncN
    public final Object call(Object[] args) {
        UpLoadRepository.uploadCertifications(this.certification, args);
        return this.certification;
    }
}
