/*
 * Stateless Rx Func0 shared through INSTANCE; each call runs the static
 * UpLoadRepository.resetUploads and returns null, so it yields no value.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import rx.functions.Func0;

public final class UploadRepositoryResetFunc implements Func0 {
    public static final UploadRepositoryResetFunc INSTANCE = new UploadRepositoryResetFunc();

    @Override // rx.functions.Func0
    public final Object call() {
        UpLoadRepository.resetUploads();
        return null;
    }
}
