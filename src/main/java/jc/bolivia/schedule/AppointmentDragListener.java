/*
 * Moves an AppointmentPanel with the mouse and updates its time label as it goes. Each drag event
 * recomputes the panel's location from the start point and panel origin that
 * AppointmentMouseListener.mousePressed stored, so a press must come before the drag.
 */
package jc.bolivia.schedule;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Maneja el control de modo arrastre sobre la cita cuando se la necesita mover.
 * <br>
 *
 *
 *
 */
final class AppointmentDragListener extends MouseMotionAdapter {

    private AppointmentPanel panel;

    AppointmentDragListener(AppointmentPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void mouseDragged(MouseEvent e) {
        Point currentPoint = panel.toScreenPoint(e);
        // Screen coordinates are used because the event's local point shifts with the panel
        // itself; for example, a press at (500,300) and a drag to (530,310) give an offset of
        // (30,10).
        panel.dragOffset = new Point((int) currentPoint.getX() - (int) panel.pressPoint.getX(), (int) currentPoint.getY() - (int) panel.pressPoint.getY());
        int offsetX = (int) (panel.originLocation.getX() + panel.dragOffset.getX());
        int offsetY = (int) (panel.originLocation.getY() + panel.dragOffset.getY());
        panel.setLocation(new Point(offsetX, offsetY));
        panel.timeLabel.setText(panel.currentTimeText());
    }
}
