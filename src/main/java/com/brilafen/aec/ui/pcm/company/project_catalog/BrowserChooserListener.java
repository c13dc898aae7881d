/*
 * Handles the answer to the large-file dialog: choice 1 opens the observer's URL through a browser
 * chooser, and any other choice does nothing.
 */
package com.brilafen.aec.ui.pcm.company.project_catalog;

import com.brilafen.aec.dialog.SureCancelDialog;

class BrowserChooserListener implements SureCancelDialog.ChoiceCallback {
    final FileSizeObserver observer;

    BrowserChooserListener(FileSizeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChoice(int posion) {
        if (posion == 1) {
            ProjectCatalogChildItemActivity.openInBrowser(observer.activity, observer.url);
        }
    }
}
