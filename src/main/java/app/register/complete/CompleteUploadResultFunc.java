/*
 * Rx step that casts each emission to UploadTaskResult and passes it, with the
 * UpdateUserInfoTaskParams captured at construction, to CompleteUserInfoPresenter.k0. Downstream
 * then receives the params object rather than the upload result.
 */
package app.register.complete;

import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoPresenter;

import rx.functions.Func1;

public final class CompleteUploadResultFunc implements Func1 {
    public final UpdateUserInfoTaskParams params;

    public CompleteUploadResultFunc(UpdateUserInfoTaskParams params) {
        this.params = params;
    }

    @Override
    public final Object call(final Object input) {
        CompleteUserInfoPresenter.k0(this.params, (UploadTaskResult) input);
        return this.params;
    }
}
