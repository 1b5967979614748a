package app.bolivia.tools;

import javax.swing.AbstractListModel;

/**
 * Fixed five-entry list shown until frmContacto loads the stored contacts.
 */
final class PlaceholderListModel extends AbstractListModel {
    private String[] items = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };

    PlaceholderListModel(frmContacto dialog) {
    }

    public final int getSize() {
        return items.length;
    }

    public final Object getElementAt(int index) {
        return items[index];
    }
}
