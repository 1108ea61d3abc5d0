/*
 * Static methods taking an AudioSink.Listener and, for errors, discontinuities and underruns, one
 * extra value; each body is empty, so nothing is forwarded to the listener.
 */
package app.audio.events;

import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkListenerNotifier {
    public static void notifySinkError(AudioSink.Listener listener, Exception e) {
    }

    public static void notifySinkPositionDiscontinuity(AudioSink.Listener listener, long timeMs) {
    }

    public static void notifySinkReady(AudioSink.Listener listener) {
    }

    public static void notifySinkUnderrun(AudioSink.Listener listener, long timeMs) {
    }
}
