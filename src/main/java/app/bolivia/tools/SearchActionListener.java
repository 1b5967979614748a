/*
 * Action listener tied to one frmSearch, passing each event together with that dialog to
 * frmSearch's static handleAction method.
 */
package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SearchActionListener implements ActionListener {
    private frmSearch dialog;

    SearchActionListener(frmSearch search) {
        // The dialog is stored so that handleAction receives the instance this listener was built
        // for.
        this.dialog = search;
    }

    public final void actionPerformed(ActionEvent event) {
        frmSearch.handleAction(this.dialog, event);
    }
}
