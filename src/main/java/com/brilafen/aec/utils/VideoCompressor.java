package com.brilafen.aec.utils;

import android.content.Context;

import java.io.File;

/**
 * Video compression pass. There is no transcoder here, so the pass keeps the video as it is: a
 * file already within the upload limit comes back unchanged through onSuccess, and a larger one
 * (which this pass can't shrink) through onFail, so the caller uploads the original and never
 * compresses again. The callback is called before compress returns.
 */
public class VideoCompressor {

    /**
     * The size the callers upload without compressing again: 50 MB.
     */
    private static final long UPLOAD_LIMIT = 50L * 1024 * 1024;

    public interface CompressCallback {
        void onSuccess(String outputPath);

        void onFail(String inputPath, String outputPath);
    }

    public static void compress(Context context, String inputPath, CompressCallback callback) {
        File input = new File(inputPath == null ? "" : inputPath);
        if (input.isFile() && input.length() <= UPLOAD_LIMIT) {
            callback.onSuccess(inputPath);
        } else {
            callback.onFail(inputPath, inputPath);
        }
    }
}
