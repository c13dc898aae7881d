/*
 * Stand-in for FilePicker 2.x (droidninja.filepicker.FilePickerBuilder), which no registry here
 * serves: starts FilePickerActivity for photos or documents, whose result (RESULT_OK with an
 * ArrayList<Uri> under FilePickerConst.KEY_SELECTED_MEDIA or KEY_SELECTED_DOCS) comes back to the
 * calling activity's onActivityResult with the given request code.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

public class FilePickerBuilder {

    private int maxCount = 9;
    private int theme;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public void pickPhoto(Activity context, int requestCode) {
        start(context, FilePickerActivity.TYPE_MEDIA, requestCode);
    }

    public void pickFile(Activity context, int requestCode) {
        start(context, FilePickerActivity.TYPE_DOCS, requestCode);
    }

    private void start(Activity context, int type, int requestCode) {
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_PICKER_TYPE, type);
        intent.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(FilePickerActivity.EXTRA_THEME, theme);
        context.startActivityForResult(intent, requestCode);
    }
}
