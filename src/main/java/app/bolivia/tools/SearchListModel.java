/*
 * List model serving a fixed array of five strings; the constructor keeps nothing from its
 * frmSearch argument.
 */
package app.bolivia.tools;

import javax.swing.AbstractListModel;

final class SearchListModel extends AbstractListModel {
    private String[] data = new String[]{"Item 1", "Item 2", "Item 3", "Item 4", "Item 5"};

    SearchListModel(frmSearch search) {
    }

    public final int getSize() {
        return this.data.length;
    }

    public final Object getElementAt(int index) {
        // Valid indexes run from 0 to 4; any other index throws ArrayIndexOutOfBoundsException.
        return this.data[index];
    }
}
