/*
 * Toolbar listener for the today button that moves the frame's views to the current date. The day
 * display shows it, the week grid highlights its weekday, and the week view selects it and
 * refreshes.
 */
package jc.bolivia.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

final class TodayButtonListener implements ActionListener {

    private principal parent;

    TodayButtonListener(principal p) {
        this.parent = p;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {

        // showDate must run before getWeekday, which is read back from dayDisplay.
        Date today = new Date();
        this.parent.dayDisplay.showDate(today);
        this.parent.weekView.dayGridPanel.eventPanel.highlightDay(this.parent.dayDisplay.getWeekday());
        this.parent.weekView.setSelectedDate(today);
        this.parent.weekView.refresh();

    }
}
