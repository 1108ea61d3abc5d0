package com.cydatra.videotrimmerlibrary.utils

import android.net.Uri
import android.text.TextUtils
import android.util.Log

import com.googlecode.mp4parser.FileDataSourceImpl
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.googlecode.mp4parser.authoring.tracks.AppendTrack
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack
import com.cydatra.videotrimmerlibrary.callback.OnTrimVideoListener
import com.evratix.common.utils.log.LogUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.LinkedList
import java.util.Locale

object VideoUtils {
    private val tag : String = VideoUtils::class.java.simpleName

    /**
     * @param track original track
     * @param cutHere cut point in seconds
     * @param next true: use next sync sample, false: use previous sync sample
     * @return syncSample time in seconds
     */
    private fun findSyncSampleTime(track: Track, cutHere: Double, next: Boolean): Double {
        // Holds the start time, in seconds, of each sync sample, at the same index as in
        // track.syncSamples; binarySearch needs that list sorted ascending.
        val syncSamples = DoubleArray(track.syncSamples.size)

        var currentTime = 0.0
        (0..track.sampleDurations.size-1).forEach {
            val delta = track.sampleDurations[it]

            if (Arrays.binarySearch(track.syncSamples, it + 1L) >= 0) {
                // samplenumbers are 1 based
                syncSamples[Arrays.binarySearch(track.syncSamples, it + 1L)] = currentTime
            }
            // Durations are in timescale units, so with timescale 90000 a delta of 3000 adds 1/30
            // s.
            currentTime += delta.toDouble() / track.trackMetaData.timescale
        }
        var previous = 0.0
        syncSamples.forEach {
            val timeOfSyncSample = it.toDouble()
            // With sync samples at 0, 2 and 4 s and cutHere 3, next gives 4 and previous gives 2.
            if (timeOfSyncSample > cutHere) {
                return if (next) it.toDouble() else previous
            }
            previous = timeOfSyncSample
        }
        // A cut at or past the last sync sample snaps to that sample in both directions.
        return syncSamples[syncSamples.size - 1].toDouble()
    }

    @Throws(IOException::class)
    private fun trimFile(src: File, dst: File, startMs: Long, endMs: Long, callback: OnTrimVideoListener) {
        val movie = MovieCreator.build(FileDataSourceImpl(src.absolutePath))

        // Integer division drops the milliseconds first, so 2500 ms becomes 2.0 s.
        var startTime1 = (startMs / 1000).toDouble()
        var endTime1 = (endMs / 1000).toDouble()

        var timeCorrected = false

        // Here we try to find a track that has sync samples. Since we can only start decoding
        // at such a sample we SHOULD make sure that the start of the new fragment is exactly
        // such a frame
        movie.tracks.forEach {
            // Only tracks with sync samples move the cut times, and a second such track throws, so
            // all tracks are cut at one pair of times.
            if (it.syncSamples != null && it.syncSamples.isNotEmpty()) {
                if (timeCorrected) {
                    // This exception here could be a false positive in case we have multiple tracks
                    // with sync samples at exactly the same positions
                    throw RuntimeException("The startTime has already been corrected by another track with SyncSample. Not Supported.")
                }
                startTime1 = findSyncSampleTime(it, startTime1, false)
                endTime1 = findSyncSampleTime(it, endTime1, true)
                timeCorrected = true
            }
        }

        var tracks = movie.tracks
        // The track list is swapped for an empty one so that only the cropped tracks below end up
        // in the movie.
        movie.tracks = LinkedList<Track>()
        // now let's cut the times we found
        tracks.forEach { track ->
            var currentSample:Long = 0
            var currentTime = 0.0
            var lastTime = -1.0
            var startSample1 = -1L
            var endSample1 = -1L
            (0..track.sampleDurations.size - 1).forEach {
                val delta = track.sampleDurations[it]

                // Keeps the last sample starting at or before the cut. A zero-length sample
                // repeats the previous time and is skipped, so the earlier index is kept.
                if (currentTime > lastTime && currentTime <= startTime1) {
                    // current sample is still before or at the cutting point
                    // and it is larger than the largest cut point so far
                    startSample1 = currentSample
                }
                if (currentTime > lastTime && currentTime <= endTime1) {
                    // current sample is still before or at the cutting point
                    // and it is larger than the largest cut point so far
                    endSample1 = currentSample
                }
                lastTime = currentTime
                currentTime += (delta.toDouble() / track.trackMetaData.timescale.toDouble())
                currentSample++
            }

            movie.addTrack(AppendTrack(CroppedTrack(track, startSample1, endSample1)))
        }

        dst.parentFile.mkdirs()
        if (!dst.exists()) {
            dst.createNewFile()
        }
        val out = DefaultMp4Builder().build(movie)

        val fos = FileOutputStream(dst)
        val fc = fos.channel
        out.writeContainer(fc)

        fc.close()
        fos.close()

        Log.d(tag, "Generated file path $dst")
        val resultUri = Uri.parse(dst.toString())
        // The Uri is parsed from the plain path string, so it has no file scheme.
        callback.onTrimmed(resultUri)
    }

    fun mergeVideos(mp4PathList: List<String>, outPutPath: String) {
        val inMovies: MutableList<Movie> = ArrayList()
        for (path in mp4PathList) {
            try {
                // Paths that cannot be parsed are logged and left out of the merge.
                inMovies.add(MovieCreator.build(path))
            } catch (e: Exception) {
                LogUtils.e("ignored empty video!!!")
            }
        }
        val videoTracks: MutableList<Track> = LinkedList()
        val audioTracks: MutableList<Track> = LinkedList()
        for (m in inMovies) {
            for (t in m.tracks) {
                // Tracks are grouped by handler and appended in list order. Tracks that are
                // neither sound nor video are dropped.
                if ("soun" == t.handler) {
                    audioTracks.add(t)
                }
                if ("vide" == t.handler) {
                    videoTracks.add(t)
                }
            }
        }
        val result = Movie()
        if (!audioTracks.isEmpty()) {
            result.addTrack(AppendTrack(*audioTracks.toTypedArray()))
        }
        if (!videoTracks.isEmpty()) {
            result.addTrack(AppendTrack(*videoTracks.toTypedArray()))
        }
        val out = DefaultMp4Builder().build(result)

        val suffix = String.format(outPutPath)
        val randomAccessFile = RandomAccessFile(suffix, "rw")
        val fc = randomAccessFile.channel
        out.writeContainer(fc)

        fc.close()
    }

    @Throws(IOException::class)
    fun trimToNewFile(src: File, dst: String, startMs: Long, endMs: Long, callback: OnTrimVideoListener) {
        var sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        // dst is used as a raw prefix, so a directory has to end with a separator. The name
        // follows MP4_yyyyMMdd_HHmmss.mp4.
        var mp4FileName:String = dst + "MP4_" + sdf.format(Date()) + ".mp4"
        var file = File(mp4FileName)
        file.parentFile.mkdirs()
        Log.d(tag, "Generated file path " + mp4FileName)
        trimFile(src, file, startMs, endMs, callback)
    }

    fun trimVideo(src: String?, dst: String, startMs: Long, endMs: Long, callback: OnTrimVideoListener) {
        // A null or empty source returns without calling the callback.
        if (TextUtils.isEmpty(src)) return
        val file = File(dst)
        val orgFile = File(src)
        file.parentFile.mkdirs()
        Log.d(tag, "Generated file path $dst")
        trimFile(orgFile, file, startMs, endMs, callback)
    }
}
