/*
 * Rx step bound to a presenter and a file path that casts each emission to UploadTaskResult and
 * passes it, with filePath, to the presenter's g0. It then emits the same result object.
 */
package app.userinfo.edit;

import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoPresenter;

import rx.functions.Func1;

public final class UserInfoUploadFunc implements Func1 {
    public final String filePath;
    public final UserInfoPresenter presenter;

    public UserInfoUploadFunc(UserInfoPresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public final Object call(final Object input) {
        // A value that is not an UploadTaskResult throws ClassCastException here, before g0 is
        // called.
        UploadTaskResult result = (UploadTaskResult) input;
        presenter.g0(this.filePath, result);
        return result;
    }
}
