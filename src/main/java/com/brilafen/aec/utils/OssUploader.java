/*
 * uploadFile queues each upload on a pool of three worker threads. On a worker, put checks the
 * file, builds a random object name under dir, streams the bytes with a PUT that carries the
 * token, and reports progress, failure or the returned URL through the callback. Callbacks
 * therefore never run on the caller's thread, and up to three uploads can run at once. The shared
 * instance is created lazily under a lock. combineBitmaps and saveBitmap are static and stand
 * apart from the upload path.
 */
package com.brilafen.aec.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.brilafen.aec.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads local files to the backend's file store: the file's bytes go with an HTTP PUT to
 * {@code <server URL>upload/<dir><unique name>}, and the plain-text answer is the file's public
 * URL. The work runs on the uploader's own threads; the callback is called from there.
 * Also holds the watermark helpers (combineBitmaps, saveBitmap).
 */
public class OssUploader {

    public interface UploadCallback {
        void onSuccess(String url);

        void onProgress(long currentSize, long totalSize);

        void onFail(String msg);
    }

    /**
     * Each read and write moves at most 16 KB, and onProgress fires once per chunk: a 40,000-byte
     * file reports 16384, 32768 and then 40000.
     */
    private static final int CHUNK = 16 * 1024;
    private static OssUploader instance;

    /**
     * The pool has three threads, so a fourth upload waits in the queue. They are daemon threads,
     * so they do not keep the process alive.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "oss-upload");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The method is synchronized so that two first calls racing on different threads still create
     * only one instance.
     */
    public static synchronized OssUploader getInstance() {
        if (instance == null) {
            instance = new OssUploader();
        }
        return instance;
    }

    /**
     * Uploads the file at localPath under the folder dir (such as "company/declare/").
     */
    public void uploadFile(final String localPath, final String dir, final UploadCallback callback) {
        // This returns at once; the file is checked and sent later on a pool thread.
        executor.execute(() -> put(localPath, dir, callback));
    }

    private void put(String localPath, String dir, UploadCallback callback) {
        // A null path becomes an empty path, which isFile rejects, so the caller gets onFail
        // instead of an exception.
        File file = new File(localPath == null ? "" : localPath);
        if (!file.isFile()) {
            callback.onFail("文件不存在");
            return;
        }
        String serverUrl = AppContext.getInstance().getServerUrl();
        // The slash is added so that a base URL with or without a trailing slash gives the same
        // ".../upload/..." address.
        if (!serverUrl.endsWith("/")) {
            serverUrl += "/";
        }
        // The name is dir as given, then 32 hex characters, then the lowercased extension: dir
        // "company/declare/" with "IMG.JPG" gives "company/declare/<32 hex>.jpg". dir needs its
        // own trailing slash.
        String objectName = (dir == null ? "" : dir) + UUID.randomUUID().toString().replace("-", "") + extension(file.getName());
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(serverUrl + "upload/" + objectName).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            String token = AppContext.getInstance().getToken();
            if (token != null) {
                connection.setRequestProperty("token", token);
            }
            long total = file.length();
            // The length is fixed up front, so the body streams without being buffered whole in
            // memory. The bytes written must match the length read here.
            connection.setFixedLengthStreamingMode(total);
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[CHUNK];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    sent += n;
                    callback.onProgress(sent, total);
                }
            }
            // Reading the status completes the request. Only 200 counts as success; any other
            // code, 201 included, fails with the code in the message.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                callback.onFail("上传失败(" + code + ")");
                return;
            }
            String url;
            try (InputStream in = connection.getInputStream()) {
                url = readText(in).trim();
            }
            // The trimmed body is the URL, and a blank body counts as a failure.
            if (url.isEmpty()) {
                callback.onFail("上传失败");
                return;
            }
            callback.onSuccess(url);
        } catch (IOException e) {
            // The exception's message is passed on, or generic text when it has none.
            callback.onFail(e.getMessage() == null ? "上传失败" : e.getMessage());
        } finally {
            if (connection != null) {
                // The finally block disconnects on every path, including the early returns above.
                connection.disconnect();
            }
        }
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        // The extension runs from the last dot and keeps the dot: "a.tar.GZ" gives ".gz" and
        // "file." gives ".", while a name without a dot gives "".
        return dot < 0 ? "" : name.substring(dot).toLowerCase(Locale.ROOT);
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        // The whole response body is collected first and then decoded as UTF-8.
        return bytes.toString("UTF-8");
    }

    /**
     * The photo with the watermark drawn over its bottom-left corner, as a new bitmap of the
     * photo's size.
     */
    public static Bitmap combineBitmaps(Bitmap background, Bitmap watermark) {
        // The result is always ARGB_8888 at the background's size, whatever the background's own
        // config is.
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        // The watermark is drawn at x 0 with its bottom on the photo's bottom: a 1000-pixel-high
        // photo and a 200-pixel-high mark give y 800. A taller mark is clamped to y 0 and cut off
        // at the bottom.
        canvas.drawBitmap(watermark, 0, Math.max(0, background.getHeight() - watermark.getHeight()), null);
        return result;
    }

    /**
     * Writes the bitmap to file in the given format at full quality; recycles it afterwards when
     * recycle is true. Returns whether the file was written.
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        boolean saved;
        try (OutputStream out = new FileOutputStream(file)) {
            saved = bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            saved = false;
        }
        // Recycling happens whether or not saving worked, so with recycle true the caller must not
        // touch the bitmap afterwards.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return saved;
    }
}
