/*
 * Rx map step bound to one VideoListPresenter that casts each emission to List and passes it to
 * s2. It then re-emits the same object unchanged.
 */
package app.video.list;

import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListPresenter;

import java.util.List;

import rx.functions.Func1;

public final class VideoListListFunc implements Func1 {
    public final VideoListPresenter presenter;

    public VideoListListFunc(VideoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(final Object input) {
        presenter.s2((List) input);
        return input;
    }
}
