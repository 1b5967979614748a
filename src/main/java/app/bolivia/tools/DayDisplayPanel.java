/*
 * Shows one date as large labels: weekday name, two-digit day drawn over a calendar image, Spanish
 * month name and year. showDate splits a Date into year, month and day, records its weekday and
 * passes the numbers to showYmd, which sets every label. The texts set in the constructor stay
 * until one of these two methods is called.
 */
package app.bolivia.tools;

import java.awt.GridBagConstraints;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class DayDisplayPanel extends JPanel {

    /**
     * Calendar.DAY_OF_WEEK value of the last date given to showDate, 1 for Sunday to 7 for
     * Saturday; it is 0 until then, and showYmd does not change it.
     */
    private int weekday = 0;
    private JLabel iconLabel;
    private JPanel numberPanel;
    private JLabel yearLabel;
    private JLabel dayLabel;
    private JLabel weekdayLabel;
    private JLabel monthLabel;

    public DayDisplayPanel() {
        weekdayLabel = new javax.swing.JLabel();
        numberPanel = new javax.swing.JPanel();
        dayLabel = new javax.swing.JLabel();
        iconLabel = new javax.swing.JLabel();
        monthLabel = new javax.swing.JLabel();
        yearLabel = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(180, 260));
        setLayout(new java.awt.GridBagLayout());

        weekdayLabel.setFont(new java.awt.Font("Tahoma", 1, 24));
        weekdayLabel.setText("Miercoles");

        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = java.awt.GridBagConstraints.NORTH;
        add(weekdayLabel, c);

        numberPanel.setPreferredSize(new java.awt.Dimension(128, 128));
        // With no layout manager, the day label and the icon are placed by setBounds, with the
        // label inside the 128 by 128 image.
        numberPanel.setLayout(null);

        dayLabel.setFont(new java.awt.Font("Arial Black", 1, 48));
        dayLabel.setText("28");
        // Added before the icon, so it gets the lower z-order index and is painted over the image.
        numberPanel.add(dayLabel);
        dayLabel.setBounds(30, 50, 70, 60);

        // Loaded from the classpath, so this resource must be present at that path when the panel
        // is built.
        iconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/jc/bolivia/images/cal_empty.png")));
        numberPanel.add(iconLabel);
        iconLabel.setBounds(0, 0, 128, 128);

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 1;
        add(numberPanel, c);

        monthLabel.setFont(new java.awt.Font("Tahoma", 1, 24));
        monthLabel.setText("Diciembre");

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 2;
        add(monthLabel, c);

        yearLabel.setFont(new java.awt.Font("Tahoma", 1, 36));
        yearLabel.setText("2012");

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 3;
        add(yearLabel, c);

    }

    /**
     * month is 1-based, and values outside 1 to 12 show Enero. The weekday label is worked out
     * from these numbers, not from the weekday field.
     */
    public final void showYmd(int year, int month, int day) {

        yearLabel.setText(String.valueOf(year));

        switch (month) {
            case 1:
                monthLabel.setText("Enero");
                break;
            case 2:
                monthLabel.setText("Febrero");
                break;
            case 3:
                monthLabel.setText("Marzo");
                break;
            case 4:
                monthLabel.setText("Abril");
                break;
            case 5:
                monthLabel.setText("Mayo");
                break;
            case 6:
                monthLabel.setText("Junio");
                break;
            case 7:
                monthLabel.setText("Julio");
                break;
            case 8:
                monthLabel.setText("Agosto");
                break;
            case 9:
                monthLabel.setText("septiembre");
                break;
            case 10:
                monthLabel.setText("Octubre");
                break;
            case 11:
                monthLabel.setText("noviembre");
                break;
            case 12:
                monthLabel.setText("Diciembre");
                break;
            default:
                monthLabel.setText("Enero");
                break;

        }

        // Always two digits: 7 shows as 07 and 28 as 28.
        dayLabel.setText((day < 10) ? "0" + day : "" + day);

        Calendar dayCalendar = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1.
        dayCalendar.set(year, month - 1, day);
        int dayOfWeek = dayCalendar.get(Calendar.DAY_OF_WEEK);

        // The final branch is Saturday.
        weekdayLabel.setText((dayOfWeek == Calendar.SUNDAY) ? "Domingo" : (dayOfWeek == Calendar.MONDAY) ? "Lunes" : (dayOfWeek == Calendar.TUESDAY) ? "Martes" : (dayOfWeek == Calendar.WEDNESDAY) ? "Miércoles" : (dayOfWeek == Calendar.THURSDAY) ? "Jueves" : (dayOfWeek == Calendar.FRIDAY) ? "Viernes" : "Sábado");

    }

    public final void showDate(Date d) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(d);
        int day = dateCal.get(Calendar.DAY_OF_MONTH);
        // MONTH is 0-based and showYmd expects 1 to 12, hence the +1.
        int month = dateCal.get(Calendar.MONTH) + 1;
        int year = dateCal.get(Calendar.YEAR);

        // Only this method updates the value that getWeekday returns.
        weekday = dateCal.get(Calendar.DAY_OF_WEEK);
        showYmd(year, month, day);
    }

    public final int getWeekday() {
        return weekday;
    }
}
