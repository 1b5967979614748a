package jc.bolivia.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClick1500Listener extends MouseAdapter {
    private principal frame;

    MouseClick1500Listener(principal frameIn) {
        frame = frameIn;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        frame.processTaskTableRightClick(e);
    }
}
