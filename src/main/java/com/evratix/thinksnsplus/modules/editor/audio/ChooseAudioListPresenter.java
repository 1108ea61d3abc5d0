/*
 * Asks the dynamic repository inherited from the base presenter for the audio list and gives the
 * list to the view. Results are observed on the main thread because the view updates its adapter
 * with them. A failure reply shows the server's message, and an exception goes to handleError; in
 * both cases the list stays as it was.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AudioBean;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the server's audio list through the dynamic repository.
 */
public class ChooseAudioListPresenter extends AppBasePresenter<ChooseAudioListContract.View>
        implements ChooseAudioListContract.Presenter {

    @Inject
    public ChooseAudioListPresenter(ChooseAudioListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestAudioList() {
        // Added through addSubscribe, like the presenter's other requests.
        addSubscribe(mBaseDynamicRepository.getAudioList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<AudioBean>>() {
                    @Override
                    protected void onSuccess(List<AudioBean> data) {
                        mRootView.showAudios(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The list keeps whatever rows it showed before.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }
}
