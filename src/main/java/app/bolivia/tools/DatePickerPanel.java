/*
 * Month-view date picker: a month spinner and a year spinner choose the month, fillCalendar writes
 * its day numbers into a fixed 6 by 7 grid of buttons whose first column is Sunday, and a click on
 * a numbered button builds a Date from that day and the stored month and year and passes it to the
 * DatePanel given to the constructor. The fields day, month and year are shared by the spinner
 * listeners, fillCalendar and the click handler, with month 1-based throughout. initComponents
 * must run before buildDayGrid, which replaces the placeholder layout of the day area.
 */
package app.bolivia.tools;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerNumberModel;

public final class DatePickerPanel extends JPanel implements ActionListener {

    /**
     * Receives each picked date; it stays null with the no-argument constructor, and then clicks
     * on days do nothing.
     */
    private DatePanel dateListener = null;

    /**
     * Picker state with a 1-based month; both constructors overwrite these from today's date
     * before the panel is used.
     */
    int day = 1;
    int month = 25;
    int year = 1900;

    /**
     * The pattern fixes character positions: the constructors read day, month and year from
     * offsets 0-2, 3-5 and 6-10 of a formatted date, and actionPerformed parses with it, so
     * changing the pattern breaks both.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    private Date selectedDate = new Date();

    /**
     * Six rows of seven cells hold any month: a 31-day month starting on Saturday occupies cells 7
     * to 37 of the 42.
     */
    private int rows = 6;
    private int columns = 7;
    /**
     * Cell size sets the day area's size in buildDayGrid, 26 × 7 + 6 = 188 by 20 × 6 + 6 = 126
     * pixels; gap is the spacing between buttons.
     */
    private int cellWidth = 26;
    private int cellHeight = 20;
    private int gap = 1;

    public JButton[][] dayButtons;
    private JButton placeholderButton;
    private JLabel sundayLabel;
    private JLabel mondayLabel;
    private JLabel tuesdayLabel;
    private JLabel wednesdayLabel;
    private JLabel thursdayLabel;
    private JLabel fridayLabel;
    private JLabel saturdayLabel;
    private JPanel daysPanel;
    private JPanel selectorPanel;
    private JPanel weekdayPanel;
    JSpinner yearSpinner;
    JSpinner monthSpinner;

    public DatePickerPanel() {
        initComponents();
        buildDayGrid();

        Date today = new Date();

        day = Integer.valueOf(dateFormat.format(today).substring(0, 2));
        month = Integer.valueOf(dateFormat.format(today).substring(3, 5));
        year = Integer.valueOf(dateFormat.format(today).substring(6, 10));

        // Fills the grid before the spinners are set, because when both already show today's year
        // and month no listener runs and this call is the one that fills it.
        fillCalendar(year, month, day);

        // A spinner change fires its listener only when the value differs, and each listener
        // refills the grid from both spinners and stores the month it read. The year is set while
        // the month spinner may still show its previous month, so today's month is kept aside
        // first and the month setter that follows decides the final grid.
        // monthName always returns one of the spinner's list entries; any other string would be
        // rejected by the list model.
        String monthText = monthName(month);
        yearSpinner.setValue(year);
        monthSpinner.setValue(monthText);
    }

    /**
     * Same setup as the no-argument constructor, but clicks on numbered days are forwarded to dp.
     */
    public DatePickerPanel(DatePanel dp) {
        initComponents();
        this.dateListener = dp;

        buildDayGrid();

        Date today = new Date();

        day = Integer.valueOf(dateFormat.format(today).substring(0, 2));
        month = Integer.valueOf(dateFormat.format(today).substring(3, 5));
        year = Integer.valueOf(dateFormat.format(today).substring(6, 10));

        fillCalendar(year, month, day);

        // The month name is taken before the year spinner is set, because the year listener
        // rewrites month from whatever the month spinner shows at that moment.
        String monthText = monthName(month);
        yearSpinner.setValue(year);
        monthSpinner.setValue(monthText);
    }

    private void initComponents() {
        selectorPanel = new javax.swing.JPanel();
        monthSpinner = new javax.swing.JSpinner();
        yearSpinner = new javax.swing.JSpinner();
        weekdayPanel = new javax.swing.JPanel();
        sundayLabel = new javax.swing.JLabel();
        mondayLabel = new javax.swing.JLabel();
        tuesdayLabel = new javax.swing.JLabel();
        wednesdayLabel = new javax.swing.JLabel();
        thursdayLabel = new javax.swing.JLabel();
        fridayLabel = new javax.swing.JLabel();
        saturdayLabel = new javax.swing.JLabel();
        daysPanel = new javax.swing.JPanel();
        placeholderButton = new javax.swing.JButton();

        setPreferredSize(new java.awt.Dimension(190, 170));
        setLayout(new java.awt.GridBagLayout());

        selectorPanel.setPreferredSize(new java.awt.Dimension(188, 20));
        selectorPanel.setLayout(new java.awt.GridBagLayout());

        // Entries must match monthName and monthNumber character for character; monthNumber turns
        // any other text into 1.
        monthSpinner.setModel(new SpinnerListModel(new String[]{
                    "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"
                }));
        monthSpinner.setPreferredSize(new java.awt.Dimension(120, 20));
        // Both spinner listeners do the same work: read year and month from both spinners, store
        // them and redraw the grid with the stored day, so a change to either one redraws the
        // month the two show together.
        monthSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                DatePickerPanel.this.year = Integer.valueOf(yearSpinner.getValue().toString());
                DatePickerPanel.this.month = monthNumber(monthSpinner.getValue().toString());
                DatePickerPanel.this.fillCalendar(DatePickerPanel.this.year, DatePickerPanel.this.month, DatePickerPanel.this.day);
            }
        });

        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        selectorPanel.add(monthSpinner, c);

        // The model's bounds stop the arrows at 1900 and 2050.
        yearSpinner.setModel(new SpinnerNumberModel(2012, 1900, 2050, 1));
        yearSpinner.setPreferredSize(new java.awt.Dimension(68, 20));
        yearSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                DatePickerPanel.this.year = Integer.valueOf(yearSpinner.getValue().toString());
                DatePickerPanel.this.month = monthNumber(monthSpinner.getValue().toString());
                DatePickerPanel.this.fillCalendar(DatePickerPanel.this.year, DatePickerPanel.this.month, DatePickerPanel.this.day);
            }
        });

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 0;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        selectorPanel.add(yearSpinner, c);

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(selectorPanel, c);

        weekdayPanel.setBackground(new java.awt.Color(204, 204, 255));
        weekdayPanel.setPreferredSize(new java.awt.Dimension(188, 20));
        weekdayPanel.setLayout(new java.awt.GridBagLayout());

        // Labels run Sunday to Saturday in columns 0 to 6, the Calendar.DAY_OF_WEEK order (SUNDAY
        // is 1) that fillCalendar uses to place the 1st.
        sundayLabel.setForeground(new java.awt.Color(255, 0, 0));
        sundayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        sundayLabel.setText("dom");
        sundayLabel.setPreferredSize(new java.awt.Dimension(26, 14));

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        weekdayPanel.add(sundayLabel, c);

        mondayLabel.setForeground(new java.awt.Color(0, 0, 153));
        mondayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        mondayLabel.setText("lun");
        mondayLabel.setPreferredSize(new java.awt.Dimension(26, 14));

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 0;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        weekdayPanel.add(mondayLabel, c);

        tuesdayLabel.setForeground(new java.awt.Color(0, 0, 153));
        tuesdayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        tuesdayLabel.setText("mar");
        tuesdayLabel.setPreferredSize(new java.awt.Dimension(26, 14));

        c = new GridBagConstraints();
        c.gridx = 2;
        c.gridy = 0;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        weekdayPanel.add(tuesdayLabel, c);

        wednesdayLabel.setForeground(new java.awt.Color(0, 0, 153));
        wednesdayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        wednesdayLabel.setText("mié");
        wednesdayLabel.setPreferredSize(new java.awt.Dimension(26, 14));

        c = new GridBagConstraints();
        c.gridx = 3;
        c.gridy = 0;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        weekdayPanel.add(wednesdayLabel, c);

        thursdayLabel.setForeground(new java.awt.Color(0, 0, 153));
        thursdayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        thursdayLabel.setText("jue");
        thursdayLabel.setPreferredSize(new java.awt.Dimension(26, 14));

        c = new GridBagConstraints();
        c.gridx = 4;
        c.gridy = 0;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        weekdayPanel.add(thursdayLabel, c);

        fridayLabel.setForeground(new java.awt.Color(0, 0, 153));
        fridayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        fridayLabel.setText("vie");
        fridayLabel.setPreferredSize(new java.awt.Dimension(26, 14));

        c = new GridBagConstraints();
        c.gridx = 5;
        c.gridy = 0;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        weekdayPanel.add(fridayLabel, c);

        saturdayLabel.setForeground(new java.awt.Color(0, 0, 153));
        saturdayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        saturdayLabel.setText("sáb");
        saturdayLabel.setPreferredSize(new java.awt.Dimension(26, 14));

        c = new GridBagConstraints();
        c.gridx = 6;
        c.gridy = 0;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        weekdayPanel.add(saturdayLabel, c);

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 1;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(weekdayPanel, c);

        daysPanel.setPreferredSize(new java.awt.Dimension(188, 125));

        placeholderButton.setFont(new java.awt.Font("Tahoma", 0, 10));
        placeholderButton.setText("31");
        placeholderButton.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        placeholderButton.setContentAreaFilled(false);
        placeholderButton.setPreferredSize(new java.awt.Dimension(26, 20));

        // This layout and the placeholder button last only until buildDayGrid clears daysPanel and
        // switches it to a GridLayout.
        javax.swing.GroupLayout daysPanelLayout = new javax.swing.GroupLayout(daysPanel);
        daysPanel.setLayout(daysPanelLayout);
        daysPanelLayout.setHorizontalGroup(
                daysPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(daysPanelLayout.createSequentialGroup().addContainerGap().addComponent(placeholderButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(152, Short.MAX_VALUE)));
        daysPanelLayout.setVerticalGroup(
                daysPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(daysPanelLayout.createSequentialGroup().addContainerGap().addComponent(placeholderButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(94, Short.MAX_VALUE)));

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 2;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(daysPanel, c);
    }

    private void buildDayGrid() {
        // Recreates all 42 buttons; removeAll below drops any buttons from an earlier call.
        dayButtons = new JButton[rows][columns];

        daysPanel.removeAll();

        // GridLayout fills row by row, so the button at row r, column c is cell r × 7 + c + 1, the
        // same order fillCalendar counts in.
        daysPanel.setLayout(new GridLayout(rows, columns, gap, gap));
        daysPanel.setPreferredSize(new Dimension((cellWidth * columns) + 6, (cellHeight * rows) + 6));
        daysPanel.setSize(new Dimension((cellWidth * columns) + 6, (cellHeight * rows) + 6));
        daysPanel.setVisible(true);

        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                dayButtons[r][c] = new JButton();
                dayButtons[r][c].setPreferredSize(new Dimension(cellWidth, cellHeight));
                dayButtons[r][c].setSize(new Dimension(cellWidth, cellHeight));
                dayButtons[r][c].setMargin(new Insets(2, 2, 2, 2));
                dayButtons[r][c].setFont(new java.awt.Font("Tahoma", 0, 10));
                dayButtons[r][c].setBorder(javax.swing.BorderFactory.createEtchedBorder());
                dayButtons[r][c].setContentAreaFilled(false);
                // Two spaces mark an empty cell; fillCalendar writes the same text for blanks and
                // actionPerformed ignores buttons showing it.
                dayButtons[r][c].setText("  ");
                dayButtons[r][c].setOpaque(true);
                // Command is box_ followed by the row and column digits, e.g. box_25 for row 2,
                // column 5; the column is always the last digit while columns stay below 10, which
                // keeps commands unique.
                dayButtons[r][c].setActionCommand("box_" + r + c);
                dayButtons[r][c].addActionListener(this);
                dayButtons[r][c].setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

                // Column 0 is Sunday; its buttons share the weekday header's background color.
                if (c == 0) {
                    dayButtons[r][c].setBackground(new java.awt.Color(204, 204, 255));
                }

                daysPanel.add(dayButtons[r][c]);
            }
        }
        daysPanel.repaint();
        daysPanel.updateUI();
    }

    /**
     * Length of a month given as 1 to 12; any other month gives 0. February uses the Gregorian
     * leap rule, which by Java precedence reads (divisible by 4 and not by 100) or divisible by
     * 400: 1900 gives 28, 2000 gives 29.
     */
    public static int daysInMonth(int month, int year) {

        int days = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                boolean isLeapYear = ((year % 4 == 0) && !(year % 100 == 0) || (year % 400 == 0));
                if (isLeapYear) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
        }

        return days;
    }

    /**
     * Stores the arguments as the picker state and rewrites every cell of the grid for the given
     * 1-based month.
     */
    final void fillCalendar(int year, int month, int day) {

        this.year = year;
        this.day = day;
        this.month = month;
            
        Calendar calendar = Calendar.getInstance();
        calendar.set(this.year, this.month - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so it is also the 1-based cell
        // number of the 1st in the first row.
        int firstDayWeekday = calendar.get(Calendar.DAY_OF_WEEK);

        int maxDays = daysInMonth(month, year);

        int calendarIndex = 1;
        int dayCount = 1;

        // Cells before the first weekday of the month and after its last day stay blank
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                // A cell counted from 1 holds a day when firstDayWeekday ≤ index < maxDays +
                // firstDayWeekday. Example: a 30-day month starting on Wednesday (4) fills cells 4
                // to 33, so the 1st lands at row 0, column 3 and the 30th at row 4, column 4.
                if ((calendarIndex >= firstDayWeekday) && (calendarIndex < (maxDays + firstDayWeekday))) {

                    StringBuilder tipBuild = new StringBuilder();

                    tipBuild.append("<html>");

                    // The tooltip repeats the day number in large bold text; Swing renders tooltip
                    // text that starts with <html> as HTML.
                    tipBuild.append("<style type='text/css'>" + "body{ background:#F0FF00; } .t1 {color:rgb(0,0,0);font-size:14px;font-weight:bold;}" + "</style>");

                    tipBuild.append("<span class='t1' >");
                    tipBuild.append("  ").append(String.valueOf(dayCount)).append("  ");
                    tipBuild.append("</span>");
                    tipBuild.append("</html>");

                    dayButtons[r][c].setText(String.valueOf(dayCount));
                    dayButtons[r][c].setToolTipText(tipBuild.toString());

                    dayCount++;
                } else {
                    dayButtons[r][c].setText("  ");
                    // A null tooltip removes the one a previous month left in this cell.
                    dayButtons[r][c].setToolTipText(null);
                }
                calendarIndex++;
            }
        }
    }

    /**
     * Turns a 1-based month into its spinner entry; anything outside 1 to 12 yields the first
     * entry.
     */
    private static String monthName(int month) {
        if (month == 1) {
            return "Enero";
        } else if (month == 2) {
            return "Febrero";
        } else if (month == 3) {
            return "Marzo";
        } else if (month == 4) {
            return "Abril";
        } else if (month == 5) {
            return "Mayo";
        } else if (month == 6) {
            return "Junio";
        } else if (month == 7) {
            return "Julio";
        } else if (month == 8) {
            return "Agosto";
        } else if (month == 9) {
            return "Septiembre";
        } else if (month == 10) {
            return "Octubre";
        } else if (month == 11) {
            return "Noviembre";
        } else if (month == 12) {
            return "Diciembre";
        } else {
            return "Enero";
        }
    }

    /**
     * Inverse of monthName; matching is exact and case-sensitive, unknown text yields 1, and name
     * must not be null because equals is called on it.
     */
    private static int monthNumber(String name) {
        if (name.equals("Enero")) {
            return 1;
        } else if (name.equals("Febrero")) {
            return 2;
        } else if (name.equals("Marzo")) {
            return 3;
        } else if (name.equals("Abril")) {
            return 4;
        } else if (name.equals("Mayo")) {
            return 5;
        } else if (name.equals("Junio")) {
            return 6;
        } else if (name.equals("Julio")) {
            return 7;
        } else if (name.equals("Agosto")) {
            return 8;
        } else if (name.equals("Septiembre")) {
            return 9;
        } else if (name.equals("Octubre")) {
            return 10;
        } else if (name.equals("Noviembre")) {
            return 11;
        } else if (name.equals("Diciembre")) {
            return 12;
        } else {
            return 1;
        }
    }

    /**
     * Scans the grid for the button whose command matches the event; commands are unique, so at
     * most one matches. Blank cells and a missing DatePanel are skipped.
     */
    public final void actionPerformed(ActionEvent e) {

        String selectedButton = e.getActionCommand();
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                if (dayButtons[r][c].getActionCommand().equals(selectedButton)) {
                    if (!dayButtons[r][c].getText().equals("  ")) {
                        if (dateListener != null) {
                            try {
                                this.day = Integer.valueOf(dayButtons[r][c].getText());
                                // Builds day-month-year without zero padding, such as 5-3-
                                // followed by the year, from the month and year the spinners and
                                // fillCalendar keep in step with the grid; parsing with dd-MM-yyyy
                                // still reads it because dashes separate the fields.
                                String selectedDateString = this.day + "-" + this.month + "-" + this.year;
                                selectedDate = dateFormat.parse(selectedDateString);
                                dateListener.setDate(selectedDate);
                            } catch (ParseException ex) {
                                System.err.println(ex.getMessage());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 1-based month of the grid, as last set by fillCalendar or a spinner listener.
     */
    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }
}
