/*
 * Runnable that builds the principal frame and makes it visible when run.
 */
package jc.bolivia.gui;

final class FrameLauncher implements Runnable {

    public final void run() {
        principal frame = new principal();
        frame.setVisible(true);
    }

}
