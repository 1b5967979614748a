package app.bolivia.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event to frmSearch.handleAction, along with the search form it was built for.
 */
final class SearchActionListener implements ActionListener {
    private frmSearch _instance;

    SearchActionListener(frmSearch search) {
        this._instance = search;
    }

    public final void actionPerformed(ActionEvent event) {
        frmSearch.handleAction(this._instance, event);
    }
}
