/*
 * Stateless Rx Func0 shared through INSTANCE; each call runs the static
 * UpLoadRepository.clearUploads and returns null, so it yields no value.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import rx.functions.Func0;

public final class UploadRepositoryClearFunc implements Func0 {
    public static final UploadRepositoryClearFunc INSTANCE = new UploadRepositoryClearFunc();

    @Override // rx.functions.Func0
    public final Object call() {
        UpLoadRepository.clearUploads();
        return null;
    }
}
