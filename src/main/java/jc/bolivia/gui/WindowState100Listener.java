package jc.bolivia.gui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;

final class WindowState100Listener implements WindowStateListener {
    private principal frame;

    WindowState100Listener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Every window state change is forwarded to principal.MainFormWindowStateChanged.
     */
    public final void windowStateChanged(WindowEvent e) {
        frame.MainFormWindowStateChanged(e);
    }
}
