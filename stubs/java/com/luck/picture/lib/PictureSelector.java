/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), which no registry here
 * serves. It asks Android's own picker (ACTION_GET_CONTENT, with the camera offered beside it when
 * isCamera is on) or camera (ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE) for the result, and
 * obtainMultipleResult() turns the returned intent into the LocalMedia list the app reads.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Settings of the last request, read back when its result arrives. */
    static Context appContext;
    static int pendingMimeType;
    static int pendingMaxSelectNum = Integer.MAX_VALUE;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** The picked items from a picker or camera result, at most maxSelectNum of them. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addUri(result, clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addUri(result, data.getData());
        } else if (data.getParcelableExtra("data") instanceof Bitmap && appContext != null) {
            // A camera asked without an output file returns its picture as a bitmap extra.
            File out = new File(PictureFileUtils.getCacheDir(appContext), System.currentTimeMillis() + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, os);
                result.add(new LocalMedia(out.getAbsolutePath(), pendingMimeType));
            } catch (Exception e) {
                out.delete();
            }
        }
        while (result.size() > pendingMaxSelectNum) {
            result.remove(result.size() - 1);
        }
        return result;
    }

    private static void addUri(List<LocalMedia> result, Uri uri) {
        if (uri == null) {
            return;
        }
        String path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        result.add(new LocalMedia(path, pendingMimeType));
    }
}
