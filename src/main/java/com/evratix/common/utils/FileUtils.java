package com.evratix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File reading, writing and deleting.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Whether a file exists at path; false for a null or empty path.
     */
    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /**
     * Deletes the file at path; true when it is gone afterwards.
     */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        // A missing file counts as deleted, so deleting twice returns true both times. A directory
        // is deleted only when it is empty.
        return !file.exists() || file.delete();
    }

    /**
     * Copies source to a file named fileName in the folder dirName (e.g. "/DOMOPhotoView/") of
     * the external storage and returns the copy's path. Returns "-2" when the external storage is
     * not mounted or source can't be read, "-1" when the copy fails.
     */
    public static String saveFileByFileData(File source, String fileName, String dirName) {
        // "-2" and "-1" come back in place of a path, so compare against them before using the
        // result as a file.
        if (source == null || !source.isFile()
                || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return "-2";
        }
        // dirName is resolved under the external storage root; a leading slash does not make it
        // absolute.
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return "-1";
        }
        File target = new File(dir, fileName);
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return "-1";
        }
        return target.getAbsolutePath();
    }

    /**
     * Saves bitmap as a JPEG named fileName in the app's external cache folder (the internal one
     * when there is none) and returns its path, or null when writing fails.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // A bitmap saved again under the same name replaces the earlier file.
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG has no alpha channel, so transparency is lost. Quality 100 gives the largest
            // file.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Adds the picture file to the system gallery and asks the media scanner to pick it up.
     */
    @SuppressWarnings("deprecation")
    public static void insertPhotoToAlbumAndRefresh(Context context, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(),
                    file.getName(), null);
        } catch (IOException | RuntimeException e) {
            // The scan below still makes the file known to the gallery.
        }
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        context.sendBroadcast(scan);
    }
}
