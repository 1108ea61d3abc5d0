/*
 * Static methods, one per AudioRendererEventListener event, each taking the listener and that
 * event's data: codec and sink errors, decoder setup and release, enable and disable counters,
 * format changes, underruns and skip-silence. Every body is empty, so no call reaches the
 * listener.
 */
package app.audio.events;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class AudioRendererEventNotifier {
    public static void notifyAudioCodecError(AudioRendererEventListener listener, Exception audioCodecError) {
    }

    public static void notifyAudioDecoderInitialized(AudioRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void notifyAudioDecoderReleased(AudioRendererEventListener listener, String decoderName) {
    }

    public static void notifyAudioDisabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    public static void notifyAudioEnabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    /**
     * Sits alongside the reuse variant below; both take the new Format, but this one carries no
     * DecoderReuseEvaluation.
     */
    @Deprecated
    public static void notifyAudioInputFormatChanged(AudioRendererEventListener listener, Format format) {
    }

    public static void notifyAudioInputFormatChangedWithReuse(AudioRendererEventListener listener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void notifyAudioSinkError(AudioRendererEventListener listener, Exception audioSinkError) {
    }

    /**
     * Parameter order is buffer size, buffer duration, then time since last feed; the last two are
     * both long, so swapped arguments would still compile.
     */
    public static void notifyAudioSinkUnderrun(AudioRendererEventListener listener, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    public static void notifyAudioUnderrunElapsed(AudioRendererEventListener listener, long elapsedMs) {
    }

    public static void notifySkipSilenceEnabled(AudioRendererEventListener listener, boolean skipSilenceEnabled) {
    }
}
