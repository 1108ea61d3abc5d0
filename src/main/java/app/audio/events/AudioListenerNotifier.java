/*
 * Static entry points that each take an ExoPlayer AudioListener plus one audio value: attributes,
 * volume, skip-silence flag or session id. Every method body is empty, so calls have no effect.
 */
package app.audio.events;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;

public final class AudioListenerNotifier {
    public static void notifyAudioAttributesChanged(AudioListener audioListener, AudioAttributes audioAttributes) {
    }

    public static void notifyVolumeChanged(AudioListener audioListener, float volume) {
    }

    public static void notifySkipSilenceChanged(AudioListener audioListener, boolean skipSilenceEnabled) {
    }

    public static void notifyAudioSessionIdChanged(AudioListener audioListener, int audioSessionId) {
    }
}
