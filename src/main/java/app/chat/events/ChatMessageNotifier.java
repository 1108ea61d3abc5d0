/*
 * Two static methods take an EMMessageListener, and one also takes a raw message List; both bodies
 * are empty.
 */
package app.chat.events;

import com.hyphenate.EMMessageListener;

import java.util.List;

public final class ChatMessageNotifier {
    public static void notifyMessagesRead(EMMessageListener listener) {
    }

    public static void notifyMessagesReceived(EMMessageListener listener, List msgs) {
    }
}
