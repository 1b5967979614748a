/*
 * Mouse listener that hands every click, together with the search window it was created for, to
 * frmSearch.handleResultClick.
 */
package app.bolivia.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SearchClickHandler extends MouseAdapter {

    private frmSearch search;

    SearchClickHandler(frmSearch search){
        this.search = search ;
    }
    
    @Override
    public final void mouseClicked(MouseEvent me) {

        frmSearch.handleResultClick(search, me);

    }
}
