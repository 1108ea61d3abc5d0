package com.evratix.thinksnsplus.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers for photo files.
 */
public class DealPhotoUtils {

    /**
     * Whether the file at the path is a GIF (its content starts with "GIF8"); false for a file
     * that can't be read.
     */
    public static boolean checkPhotoIsGif(String path) {
        byte[] head = new byte[4];
        // The stream is closed on every path, including a failed read.
        try (InputStream in = new FileInputStream(path)) {
            // A read of fewer than four bytes, such as from a short file, counts as not a GIF.
            return in.read(head) == 4 && "GIF8".equals(new String(head, "US-ASCII"));
        } catch (IOException e) {
            return false;
        }
    }
}
