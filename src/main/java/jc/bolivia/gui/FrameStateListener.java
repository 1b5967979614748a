/*
 * As a WindowStateListener it receives frame state changes such as iconifying or maximizing, not
 * opening or closing, and hands each to principal's static handler.
 */
package jc.bolivia.gui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;

final class FrameStateListener implements WindowStateListener {
    private principal frame;

    FrameStateListener(principal frameIn) {
        frame = frameIn;
    }

    /**
     * Every window state change is forwarded to principal.handleWindowStateChanged.
     */
    public final void windowStateChanged(WindowEvent e) {
        principal.handleWindowStateChanged(frame, e);
    }
}
