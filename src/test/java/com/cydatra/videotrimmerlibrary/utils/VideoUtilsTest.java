/*
 * Runs VideoUtils' trimming and merging on a real clip and measures the results by reading the
 * video track with mp4parser. Each test first copies the clip resource into a temporary folder,
 * since the tool works on file paths. Durations are checked with a tolerance of one and a half to
 * two frames of the 10 fps clip.
 */
package com.cydatra.videotrimmerlibrary.utils;

import android.net.Uri;

import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * On a 4 s clip (10 fps, a key frame every second, with a sound track).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File clip() throws Exception {
        File file = folder.newFile("clip.mp4");
        // getResourceAsStream reads the clip from the test classpath; REPLACE_EXISTING lets the
        // copy overwrite the empty file that newFile just created.
        try (InputStream in = getClass().getResourceAsStream("/video/clip.mp4")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    private static double videoSeconds(String path) throws Exception {
        Movie movie = MovieCreator.build(path);
        for (Track track : movie.getTracks()) {
            if ("vide".equals(track.getHandler())) {
                // Duration is counted in timescale units, e.g. 2000 at a timescale of 1000 is 2.0
                // s; "vide" is the handler type of a video track, so the sound track is skipped.
                return track.getDuration() / (double) track.getTrackMetaData().getTimescale();
            }
        }
        throw new AssertionError("no video track in " + path);
    }

    @Test
    public void trimmingCutsAtKeyFramesAndReportsTheNewFile() throws Exception {
        File out = new File(folder.getRoot(), "out/trimmed.mp4");
        List<Uri> trimmed = new ArrayList<>();
        // 1.5 s to 3.2 s: whole seconds 1 to 3, the start snapped back and the end forward to key frames.
        VideoUtils.INSTANCE.trimVideo(clip().getPath(), out.getPath(), 1500, 3200, trimmed::add);
        // The listener receives the output path as its Uri.
        assertEquals(out.getPath(), trimmed.get(0).toString());
        assertEquals(2.0, videoSeconds(out.getPath()), 0.15);
    }

    @Test
    public void trimmingNothingCallsNoListener() {
        List<Uri> trimmed = new ArrayList<>();
        // An empty source path gives no callback and creates no output file.
        VideoUtils.INSTANCE.trimVideo("", new File(folder.getRoot(), "x.mp4").getPath(), 0, 1000, trimmed::add);
        assertTrue(trimmed.isEmpty());
        assertFalse(new File(folder.getRoot(), "x.mp4").exists());
    }

    @Test
    public void mergingAppendsTheClipsAndSkipsUnreadableOnes() throws Exception {
        String clip = clip().getPath();
        File out = new File(folder.getRoot(), "merged.mp4");
        // The empty file in the middle is skipped, so two 4 s copies give 8 s.
        VideoUtils.INSTANCE.mergeVideos(Arrays.asList(clip, folder.newFile("empty.mp4").getPath(), clip), out.getPath());
        assertEquals(8.0, videoSeconds(out.getPath()), 0.2);
    }
}
