/*
 * Stand-in for FilePicker 2.x (droidninja.filepicker), which no registry here serves: the result
 * keys under which the picked Uri lists come back.
 */
package droidninja.filepicker;

public final class FilePickerConst {

    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";

    private FilePickerConst() {
    }
}
