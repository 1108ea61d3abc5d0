/*
 * Rx map step that passes each emitted value to ChatPresenter.b0, along with the chatId fixed at
 * construction, then re-emits that same value unchanged.
 */
package app.chat.bind;

import com.evratix.thinksnsplus.modules.chat.ChatPresenter;

import rx.functions.Func1;

public final class ChatBindFunc implements Func1 {
    public final int chatId;

    public ChatBindFunc(int chatId) {
        this.chatId = chatId;
    }

    @Override
    public final Object call(Object input) {
        ChatPresenter.b0(chatId, input);
        return input;
    }
}
