/*
 * Swing list model that serves five fixed placeholder strings by index.
 */
package jc.bolivia.gui;

import javax.swing.AbstractListModel;

final class ItemListModel extends AbstractListModel {
    private String[] items = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };

    ItemListModel(principal frame) {
    }

    public final int getSize() {
        return items.length;
    }

    public final Object getElementAt(int index) {
        // An index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return items[index];
    }
}
