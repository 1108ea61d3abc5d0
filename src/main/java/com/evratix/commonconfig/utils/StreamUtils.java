/*
 * Reads an input stream as UTF-8 text, line by line. readLine drops line breaks, so "a\nb" comes
 * back as "ab". The reader is closed when reading succeeds. On an IOException the stack trace is
 * printed and null is returned.
 */
package com.evratix.commonconfig.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class StreamUtils {

    public static String readText(InputStream in) {
        StringBuilder sv = new StringBuilder();
        String text;// result
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(in, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String temp;
            while ((temp = bufferedReader.readLine()) != null) {
                sv.append(temp);
            }
            bufferedReader.close();
            text = sv.toString();
        } catch (IOException e) {
            e.printStackTrace();
            text = null;
        }
        return text;
    }
}
