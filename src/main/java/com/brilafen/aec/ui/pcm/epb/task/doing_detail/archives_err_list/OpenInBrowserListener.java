/*
 * Receives the choice from the browser prompt built by FileSizeObserver and opens that observer's
 * url through the activity's static helper.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list;

import com.brilafen.aec.dialog.SureCancelDialog;

class OpenInBrowserListener implements SureCancelDialog.ChoiceCallback {
    final FileSizeObserver observer;

    OpenInBrowserListener(FileSizeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChoice(int flag) {
        // Only flag 1 opens the browser; any other value does nothing.
        if (flag == 1) {
            TaskPostArchivesFileActivity.openWithBrowser(observer.activity,observer.url);
        }
    }
}
