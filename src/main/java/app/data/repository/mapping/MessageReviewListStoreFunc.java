/*
 * Rx Func1 that calls the static MessageReviewRepository.storeMessageReviewList with its
 * constructor list and the emitted list, then emits the constructor list rather than the input.
 */
package app.data.repository.mapping;

import com.evratix.thinksnsplus.data.source.repository.MessageReviewRepository;

import java.util.List;

import rx.functions.Func1;

public final class MessageReviewListStoreFunc implements Func1 {
    public final List list;

    public MessageReviewListStoreFunc(List list) {
        this.list = list;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        MessageReviewRepository.storeMessageReviewList(this.list, (List) obj);
        return this.list;
    }
}
