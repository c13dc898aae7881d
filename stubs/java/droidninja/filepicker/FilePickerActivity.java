/*
 * Stand-in for FilePicker 2.x (droidninja.filepicker.FilePickerActivity), which no registry here
 * serves. A see-through step that asks Android's own picker (ACTION_GET_CONTENT: images, or
 * common document types) and hands the picked Uris back, at most the max count, as an
 * ArrayList<Uri> extra. Must be declared in the app's manifest.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class FilePickerActivity extends Activity {

    static final String EXTRA_PICKER_TYPE = "droidninja.filepicker.PICKER_TYPE";
    static final String EXTRA_MAX_COUNT = "droidninja.filepicker.MAX_COUNT";
    static final String EXTRA_THEME = "droidninja.filepicker.THEME";
    static final int TYPE_MEDIA = 0;
    static final int TYPE_DOCS = 1;
    private static final int REQUEST_PICK = 233;
    private static final String[] DOC_TYPES = {
            "application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain"};

    private int type;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(EXTRA_PICKER_TYPE, TYPE_MEDIA);
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 9);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (type == TYPE_MEDIA) {
            pick.setType("image/*");
        } else {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, DOC_TYPES);
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Picks beyond maxCount are dropped without notice, since the system picker does
                // not know the limit, whereas the library's own picker stops selection at the
                // limit.
                for (int i = 0; i < clip.getItemCount() && uris.size() < maxCount; i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(type == TYPE_MEDIA ? FilePickerConst.KEY_SELECTED_MEDIA : FilePickerConst.KEY_SELECTED_DOCS, uris);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
