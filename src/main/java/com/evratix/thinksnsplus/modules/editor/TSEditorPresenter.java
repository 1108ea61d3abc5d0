/*
 * Uploads a picture the editor picked, and on success tells the view to put it in the text with
 * the storage node the server returned. The view shows a loading message first. A failure reply is
 * shown as an error message, and an exception goes to handleError, so in both cases no picture is
 * inserted.
 */
package com.evratix.thinksnsplus.modules.editor;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import javax.inject.Inject;

/**
 * Uploads the pictures put in the editor through the upload repository.
 */
public class TSEditorPresenter extends AppBasePresenter<TSEditorContract.View> implements TSEditorContract.Presenter {

    @Inject
    UpLoadRepository mUpLoadRepository;

    @Inject
    public TSEditorPresenter(TSEditorContract.View rootView) {
        super(rootView);
    }

    @Override
    public void uploadPic(String localPath) {
        // Shown before the request starts; with the editor screen this is a toast.
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.editor_image_uploading));
        addSubscribe(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, localPath, "public", false, null)
                .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                    @Override
                    protected void onSuccess(UploadTaskResult data) {
                        mRootView.dismissSnackBar();
                        // localPath is the cache copy the screen made; the editor shows the
                        // picture from it while the node becomes the picture's source in the saved
                        // HTML.
                        mRootView.insertImage(localPath, data.getNode());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The server's message is shown and the picture is left out of the text.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }
}
