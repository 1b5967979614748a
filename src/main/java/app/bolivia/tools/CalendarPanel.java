/*
 * Shows one Monday-to-Sunday week of appointments. computeWeek turns a date into the seven dates
 * of its week, stores them in weekDates and hands their day-of-month numbers to the grid panel.
 * refresh turns those dates into a quoted list, asks the agenda database for the matching
 * appointment panels and places them in the grid's event panel. The entries map is replaced by
 * refresh and trimmed by removeEntry. setSelectedDate only recomputes the week, so refresh has to
 * follow it before that week's appointments appear.
 */
package app.bolivia.tools;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import jc.bolivia.schedule.AppointmentPanel;
import jc.bolivia.schedule.MainPanel;
import jc.bolivia.schedule.WeekHeaderPanel;
import jc.bolivia.storage.AgendaDatabase;

public final class CalendarPanel extends JPanel {

    /**
     * Appointment panels from the last refresh, keyed by the strings removeEntry takes; refresh
     * swaps in the map the database returns.
     */
    private Map entries = new HashMap();
    private AgendaDatabase repository = new AgendaDatabase();
    private Date selectedDate = new Date();
    /**
     * The seven dates of the shown week in chronological order, written by computeWeek and read by
     * refresh.
     */
    public Date[] weekDates = new Date[7];
    private WeekHeaderPanel headerPanel = new WeekHeaderPanel();
    public MainPanel dayGridPanel = new MainPanel();

    public CalendarPanel() {

        GroupLayout layout = new javax.swing.GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 300, Short.MAX_VALUE));

        setSize(920, 630);
        setBackground(Color.white);

        headerPanel.setLocation(60, 0);
        add(headerPanel);

        dayGridPanel.setLocation(0, 30);
        add(dayGridPanel);

        // Only the week's day numbers are set here; no appointments appear until refresh runs.
        computeWeek(selectedDate);
    }

    public final void refresh() {

        String dateList = "";
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < weekDates.length; i++) {
            // Builds a comma-separated list of single-quoted dates in yyyy-MM-dd form, one per
            // slot, so every slot of weekDates must hold a date.
            dateList += "'" + dateFormatter.format(weekDates[i]) + "',";
        }
        // Drops the trailing comma the loop leaves after the last entry.
        dateList = dateList.substring(0, dateList.length() - 1);

        entries.clear();
        // The old panels leave the grid before the new map is loaded, so no appointment from a
        // previous week remains.
        dayGridPanel.eventPanel.removeAll();

        entries = repository.findAppointmentPanels(dateList);

        Iterator it = entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            AppointmentPanel evt = (AppointmentPanel) e.getValue();
            // Each panel gets a reference back to this view here; removeEntry re-adds the same
            // panels without setting it again.
            evt.setManager(this);
            dayGridPanel.eventPanel.add(evt);
        }

        dayGridPanel.eventPanel.updateUI();
        updateUI();

    }

    // Collects the dates of the week containing the given date, looking into the
    // previous or next month when the date lies near a month boundary.
    private void computeWeek(Date date) {

        // Next free slot in weekDates; the passes run through the previous, current and next month
        // in that order, so slots fill chronologically.
        int j = 0;
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);

        int thisYear = 0;
        int thisMonth = 0;

        // Example: for the 3rd of a month whose week began on Monday the 29th of a 31-day month,
        // this pass stores the 29th, 30th and 31st in slots 0 to 2, and the current-month pass
        // then fills slots 3 to 6 with the 1st to the 4th.
        if (cal.get(Calendar.DAY_OF_MONTH) <= 7) {
            thisYear = cal.get(Calendar.YEAR);
            thisMonth = cal.get(Calendar.MONTH) - 1;

            if (cal.get(Calendar.MONTH) == 0) {
                thisYear = cal.get(Calendar.YEAR) - 1;
                thisMonth = 11;
            }

            // daysInMonth takes a 1-based month while Calendar months are 0-based, hence the +1
            // here and in the other two passes.
            int daysInLastMonth = DatePickerPanel.daysInMonth(thisMonth + 1, thisYear);
            Calendar tmp = Calendar.getInstance();
            tmp.setFirstDayOfWeek(Calendar.MONDAY);

            for (int i = 1; i <= daysInLastMonth; i++) {

                tmp.set(thisYear, thisMonth, i);
                // Week membership uses WEEK_OF_YEAR with Monday as the first day of the week,
                // whatever the locale, so the seven dates run Monday to Sunday like the grid.
                if (tmp.get(Calendar.WEEK_OF_YEAR) == cal.get(Calendar.WEEK_OF_YEAR)) {
                    weekDates[j] = tmp.getTime();
                    j++;
                }
            }          
        }

        thisYear = cal.get(Calendar.YEAR);
        thisMonth = cal.get(Calendar.MONTH);

        int daysInThisMonth = DatePickerPanel.daysInMonth(thisMonth + 1, thisYear);
        Calendar tmp = Calendar.getInstance();
        tmp.setFirstDayOfWeek(Calendar.MONDAY);

        for (int i = 1; i <= daysInThisMonth; i++) {

            tmp.set(thisYear, thisMonth, i);
            if (tmp.get(Calendar.WEEK_OF_YEAR) == cal.get(Calendar.WEEK_OF_YEAR)) {
                weekDates[j] = tmp.getTime();
                j++;
            }
        }

        // From day 22 on, the week can reach into the next month. For example, a week starting on
        // Monday the 23rd of a 28-day February ends on the 1st of March.
        if (cal.get(Calendar.DAY_OF_MONTH) >= 22) {
            thisYear = cal.get(Calendar.YEAR);
            thisMonth = cal.get(Calendar.MONTH) + 1;

            if (cal.get(Calendar.MONTH) == 11) {
                thisYear = cal.get(Calendar.YEAR) + 1;
                thisMonth = 0;
            }

            int daysInNextMonth = DatePickerPanel.daysInMonth(thisMonth + 1, thisYear);

            for (int i = 1; i <= daysInNextMonth; i++) {

                tmp.set(thisYear, thisMonth, i);
                if (tmp.get(Calendar.WEEK_OF_YEAR) == cal.get(Calendar.WEEK_OF_YEAR)) {
                    weekDates[j] = tmp.getTime();
                    j++;
                }
            }
        }
        
        int[] dayNumbers = new int[] {1, 2, 3, 4, 5, 6, 7};
        
        // Every initial value is overwritten; for the example week above the grid receives 29, 30,
        // 31, 1, 2, 3, 4.
        for (int k = 0; k < weekDates.length; k++) {
            cal = Calendar.getInstance();
            cal.setTime(weekDates[k]);
            dayNumbers[k] = cal.get(Calendar.DAY_OF_MONTH);
        }
        
        dayGridPanel.eventPanel.setDayNumbers(dayNumbers);

    }

    /**
     * Drops one appointment from the map and rebuilds the event panel from the rest; the database
     * is not touched, and an unknown key leaves the map as it was but still rebuilds the panel.
     */
    public final void removeEntry(String key) {

        entries.remove(key);
        dayGridPanel.eventPanel.removeAll();
        Iterator it = entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            AppointmentPanel evt = (AppointmentPanel) entries.get(e.getKey());
            dayGridPanel.eventPanel.add(evt);
        }
        dayGridPanel.repaint();
        dayGridPanel.updateUI();
    }

    /**
     * Recomputes the week for the new date; the appointments shown stay those of the last refresh
     * until refresh runs again.
     */
    public final void setSelectedDate(Date d) {
        selectedDate = d;
        computeWeek(selectedDate);
    }
}
