/*
 * Both checks trim and lowercase the name in the root locale, so "Photo.JPG " is an image; a null
 * name becomes empty and matches nothing.
 */
package com.zys.baselib.utils;

import java.util.Locale;

/**
 * Judges a file by the extension of its name.
 */
public class FileTypeUtils {

    /**
     * The dots are kept, so a bare "jpg" does not match.
     */
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    public static boolean isImage(String fileName) {
        String name = lower(fileName);
        for (String ext : IMAGE_EXTENSIONS) {
            if (name.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPdf(String fileName) {
        return lower(fileName).endsWith(".pdf");
    }

    private static String lower(String fileName) {
        return fileName == null ? "" : fileName.trim().toLowerCase(Locale.ROOT);
    }
}
