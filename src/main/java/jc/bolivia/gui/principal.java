/*
 * Builds the main agenda window and holds the handlers its toolbar, month picker and appointment
 * list rely on. The constructor lays out a toolbar above a side column (day display, month picker,
 * pending-appointments list) and a week view, then shows today's date and loads the appointment
 * list. Toolbar buttons are wired to small listener objects given this frame, and the static
 * handle methods take the frame as a parameter and work on its package-private fields. Date
 * changes update the day display, the week grid's highlighted weekday and the week view's selected
 * date, then refresh the week view.
 */
package jc.bolivia.gui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import app.bolivia.tools.CalendarPanel;
import app.bolivia.tools.DatePickerPanel;
import app.bolivia.tools.DayDisplayPanel;
import app.bolivia.tools.frmAcercade;
import app.bolivia.tools.frmContacto;
import app.bolivia.tools.frmEditorCita;
import app.bolivia.tools.frmEditorContacto;
import app.bolivia.tools.frmReloj;
import app.bolivia.tools.frmSearch;
import jc.bolivia.schedule.Appointment;
import jc.bolivia.schedule.TrayNotifier;
import jc.bolivia.storage.AgendaDatabase;

import jclist.jcList;

/**
 * The frame is its own ActionListener only for the month picker's day buttons; toolbar buttons get
 * separate listener objects.
 */
public class principal extends JFrame implements ActionListener {

    /**
     * Package-private, like dayDisplay, appointmentsModel, noteStore and appointmentList, so
     * listener classes in this package such as TodayButtonListener can reach it directly.
     */
    CalendarPanel weekView = new CalendarPanel();
    /**
     * Month picker whose dayButtons grid of 6 rows by 7 columns drives date selection through
     * actionPerformed.
     */
    private DatePickerPanel miniCalendar = new DatePickerPanel();
    DayDisplayPanel dayDisplay = new DayDisplayPanel();
    /**
     * Model the appointment list shows once the constructor swaps it in;
     * handleAppointmentListClick indexes it with the list's selected index, so the list must keep
     * showing this same model.
     */
    DefaultListModel appointmentsModel = new DefaultListModel();
    /**
     * Store behind the appointment list, old-note deletion, the existence check before editing and
     * the help file's directory.
     */
    AgendaDatabase noteStore = new AgendaDatabase();
    private JPanel mainPanel;
    private JPanel calendarPanel;
    private JPanel detailPanel;
    private JPanel contentPanel;
    jcList appointmentList;
    private JButton contactsButton;
    private JButton deleteButton;
    private JButton helpButton;
    private JButton toolsButton;
    private JButton todayButton;
    private JButton newNoteButton;
    private JButton newContactButton;
    private JButton printButton;
    private JButton clockButton;
    private JButton searchButton;
    private JButton passwordButton;
    private JButton aboutButton;
    private JButton saveButton;
    private JLabel pendingTitleLabel;
    private JPanel appointmentsPanel;
    private JPanel sidePanel;
    private JScrollPane listScrollPane;
    private JToolBar.Separator firstSeparator;
    private JToolBar.Separator secondSeparator;
    private JToolBar.Separator thirdSeparator;
    private JToolBar.Separator fourthSeparator;
    private JToolBar toolBar;

    /**
     * Order matters here: components are created, configured and packed first, then the picker,
     * day display and week view are inserted, listeners registered, and only then today's date
     * shown and appointments loaded.
     */
    public principal() {

        // Given the frame while it is still empty, before any component below exists; the returned
        // instance is not stored.
        new TrayNotifier(this);

        toolBar = new JToolBar();
        newNoteButton = new JButton();
        deleteButton = new JButton();
        saveButton = new JButton();
        printButton = new JButton();
        searchButton = new JButton();
        firstSeparator = new JToolBar.Separator();
        clockButton = new JButton();
        todayButton = new JButton();
        secondSeparator = new JToolBar.Separator();
        contactsButton = new JButton();
        newContactButton = new JButton();
        thirdSeparator = new JToolBar.Separator();
        passwordButton = new JButton();
        toolsButton = new JButton();
        fourthSeparator = new JToolBar.Separator();
        helpButton = new JButton();
        aboutButton = new JButton();
        mainPanel = new JPanel();
        sidePanel = new JPanel();
        calendarPanel = new JPanel();
        detailPanel = new JPanel();
        appointmentsPanel = new JPanel();
        listScrollPane = new JScrollPane();
        appointmentList = new jcList();
        pendingTitleLabel = new JLabel();
        contentPanel = new JPanel();

        // Closing the window ends the JVM, and with setResizable(false) the size chosen by pack
        // stays fixed.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);
        addWindowStateListener(new FrameStateListener(this));
        getContentPane().setLayout(new GridBagLayout());

        toolBar.setRollover(true);

        // Every toolbar button repeats this pattern: icon from the classpath, text centered below
        // it, not focusable, and a listener object given this frame. A missing image makes
        // getResource return null and the ImageIcon constructor fails, so each path must exist
        // among the resources.
        newNoteButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/addnote.png"))); // NOI18N
        newNoteButton.setText("Nuevo");
        newNoteButton.setFocusable(false);
        newNoteButton.setHorizontalTextPosition(SwingConstants.CENTER);
        newNoteButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        newNoteButton.addActionListener(new NewNoteButtonListener(this));
        toolBar.add(newNoteButton);

        deleteButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/delnote.png"))); // NOI18N
        deleteButton.setText("Eliminar");
        deleteButton.setFocusable(false);
        deleteButton.setHorizontalTextPosition(SwingConstants.CENTER);
        deleteButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        deleteButton.addActionListener(new DeleteButtonListener(this));
        toolBar.add(deleteButton);

        saveButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/save.png"))); // NOI18N
        saveButton.setText("Guardar");
        saveButton.setFocusable(false);
        saveButton.setHorizontalTextPosition(SwingConstants.CENTER);
        saveButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        saveButton.addActionListener(new SaveButtonListener(this));
        toolBar.add(saveButton);

        printButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/printer.png"))); // NOI18N
        printButton.setText("Imprimir");
        printButton.setFocusable(false);
        printButton.setHorizontalTextPosition(SwingConstants.CENTER);
        printButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        printButton.addActionListener(new PrintButtonListener(this));
        toolBar.add(printButton);

        searchButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/search.png"))); // NOI18N
        searchButton.setText("Buscar");
        searchButton.setFocusable(false);
        searchButton.setHorizontalTextPosition(SwingConstants.CENTER);
        searchButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        searchButton.addActionListener(new SearchButtonListener(this));
        toolBar.add(searchButton);

        // Separators are 6 px wide and 52 px tall and split the toolbar into five groups: note
        // actions, clock and today, contacts, password and tools, help and about.
        firstSeparator.setSeparatorSize(new Dimension(6, 52));
        toolBar.add(firstSeparator);

        clockButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/clocko.png"))); // NOI18N
        clockButton.setText("Reloj");
        clockButton.setFocusable(false);
        clockButton.setHorizontalTextPosition(SwingConstants.CENTER);
        clockButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        clockButton.addActionListener(new ClockButtonListener(this));
        toolBar.add(clockButton);

        todayButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/cal.png"))); // NOI18N
        todayButton.setText("Hoy");
        todayButton.setFocusable(false);
        todayButton.setHorizontalTextPosition(SwingConstants.CENTER);
        todayButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        todayButton.addActionListener(new TodayButtonListener(this));
        toolBar.add(todayButton);

        secondSeparator.setSeparatorSize(new Dimension(6, 52));
        toolBar.add(secondSeparator);

        contactsButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/people.png"))); // NOI18N
        contactsButton.setText("Contactos");
        contactsButton.setFocusable(false);
        contactsButton.setHorizontalTextPosition(SwingConstants.CENTER);
        contactsButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        contactsButton.addActionListener(new ContactsButtonListener(this));
        toolBar.add(contactsButton);

        newContactButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/add_people.png"))); // NOI18N
        newContactButton.setText("Nuevo");
        newContactButton.setFocusable(false);
        newContactButton.setHorizontalTextPosition(SwingConstants.CENTER);
        newContactButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        newContactButton.addActionListener(new NewContactButtonListener(this));
        toolBar.add(newContactButton);

        thirdSeparator.setSeparatorSize(new Dimension(6, 52));
        toolBar.add(thirdSeparator);

        passwordButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/lock.png"))); // NOI18N
        passwordButton.setText("Contrase\u00f1a");
        passwordButton.setFocusable(false);
        passwordButton.setHorizontalTextPosition(SwingConstants.CENTER);
        passwordButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        passwordButton.addActionListener(new PasswordButtonListener(this));
        toolBar.add(passwordButton);

        toolsButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/herrta.png"))); // NOI18N
        toolsButton.setText("Herramientas");
        toolsButton.setFocusable(false);
        toolsButton.setHorizontalTextPosition(SwingConstants.CENTER);
        toolsButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        toolsButton.addActionListener(new ToolsButtonListener(this));
        toolBar.add(toolsButton);

        fourthSeparator.setSeparatorSize(new Dimension(6, 52));
        toolBar.add(fourthSeparator);

        helpButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/help.png"))); // NOI18N
        helpButton.setText("Ayuda");
        helpButton.setFocusable(false);
        helpButton.setHorizontalTextPosition(SwingConstants.CENTER);
        helpButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        helpButton.addActionListener(new HelpButtonListener(this));
        toolBar.add(helpButton);

        aboutButton.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/mse.png"))); // NOI18N
        aboutButton.setText("Acerca de");
        aboutButton.setFocusable(false);
        aboutButton.setHorizontalTextPosition(SwingConstants.CENTER);
        aboutButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        aboutButton.addActionListener(new AboutButtonListener(this));
        toolBar.add(aboutButton);

        // Content pane grid: toolbar at column 0 row 0, main panel at column 0 row 1, both pinned
        // to the top-left corner.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        getContentPane().add(toolBar, gridBagConstraints);

        // Fixed size: the 200 px side column plus the 930 px content panel take 1130 of these 1134
        // px, all 638 px high.
        mainPanel.setPreferredSize(new Dimension(1134, 638));
        mainPanel.setLayout(new GridBagLayout());

        sidePanel.setBackground(new Color(255, 255, 255));
        // The side column stacks day display (row 0, 260 high), month picker (row 1, 180) and
        // appointments (row 2, 198); 260 + 180 + 198 = 638, the column's own height.
        sidePanel.setPreferredSize(new Dimension(200, 638));
        sidePanel.setLayout(new GridBagLayout());

        calendarPanel.setBackground(new Color(255, 255, 255));
        calendarPanel.setPreferredSize(new Dimension(200, 180));

        // A gap-only GroupLayout gives the still-empty panel a preferred 200 x 180; the month
        // picker is added after pack.
        GroupLayout calendarPanelLayout = new GroupLayout(calendarPanel);
        calendarPanel.setLayout(calendarPanelLayout);
        calendarPanelLayout.setHorizontalGroup(calendarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 200, Short.MAX_VALUE));
        calendarPanelLayout.setVerticalGroup(calendarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 180, Short.MAX_VALUE));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        sidePanel.add(calendarPanel, gridBagConstraints);

        detailPanel.setPreferredSize(new Dimension(180, 260));

        GroupLayout detailPanelLayout = new GroupLayout(detailPanel);
        detailPanel.setLayout(detailPanelLayout);
        detailPanelLayout.setHorizontalGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 180, Short.MAX_VALUE));
        detailPanelLayout.setVerticalGroup(detailPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 260, Short.MAX_VALUE));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        sidePanel.add(detailPanel, gridBagConstraints);

        appointmentsPanel.setBackground(new Color(255, 255, 255));
        appointmentsPanel.setPreferredSize(new Dimension(200, 198));
        appointmentsPanel.setLayout(new GridBagLayout());

        listScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // This model is temporary: near the end of the constructor appointmentsModel replaces it.
        appointmentList.setModel(new ItemListModel(this));
        // Single selection, so the selected index read in handleAppointmentListClick names exactly
        // one appointment.
        appointmentList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        appointmentList.setColorNoSeleccionado(new Color(51, 51, 255));
        appointmentList.setColorSeleccionado(new Color(255, 0, 51));
        appointmentList.setCursor(new Cursor(Cursor.HAND_CURSOR));
        appointmentList.addMouseListener(new AppointmentListMouseListener(this));
        listScrollPane.setViewportView(appointmentList);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The scroll pane fills both directions of its cell and takes all spare space through the
        // 1.0 weights.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        appointmentsPanel.add(listScrollPane, gridBagConstraints);

        pendingTitleLabel.setFont(new Font("Tahoma", 1, 14));
        pendingTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        pendingTitleLabel.setText("CITAS PENDIENTES");
        pendingTitleLabel.setBorder(BorderFactory.createEtchedBorder());
        pendingTitleLabel.setPreferredSize(new Dimension(200, 24));
        appointmentsPanel.add(pendingTitleLabel, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        sidePanel.add(appointmentsPanel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        mainPanel.add(sidePanel, gridBagConstraints);

        contentPanel.setBackground(new Color(255, 255, 255));
        contentPanel.setPreferredSize(new Dimension(930, 638));
        contentPanel.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        mainPanel.add(contentPanel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        getContentPane().add(mainPanel, gridBagConstraints);

        // The frame is packed only here, before the day display, month picker and week view are
        // inserted; mainPanel's fixed preferred size already settles the frame size.
        pack();
        setTitle("KHIPU \"Agenda Personal\" Free Edition");
        setIconImage(new ImageIcon(getClass().getResource("/jc/bolivia/images/mse.png")).getImage());
        setLocationRelativeTo(null);

        this.noteStore.insertTimestamped("Expirado");
        this.miniCalendar.setBorder(BorderFactory.createEtchedBorder());
        this.miniCalendar.setVisible(true);
        // The picker gets an explicit 194 x 174 size inside its 200 x 180 placeholder, leaving
        // room for the etched border.
        this.miniCalendar.setSize(194, 174);
        this.calendarPanel.add(this.miniCalendar);
        this.dayDisplay.setPreferredSize(new Dimension(180, 260));
        this.dayDisplay.setSize(new Dimension(180, 260));
        this.dayDisplay.setVisible(true);
        this.detailPanel.add(this.dayDisplay);
        this.weekView.setVisible(true);

        // Gap-only layout giving the week view a preferred 920 x 630 inside the 930 x 638 content
        // panel.
        GroupLayout weekViewLayout = new GroupLayout(this.weekView);
        this.weekView.setLayout(weekViewLayout);
        weekViewLayout.setHorizontalGroup(weekViewLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 920, Short.MAX_VALUE));
        weekViewLayout.setVerticalGroup(weekViewLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 630, Short.MAX_VALUE));

        this.contentPanel.add(this.weekView, new GridBagConstraints());
        // Must follow creation of miniCalendar; it puts this frame on all 42 day buttons.
        this.registerDayButtonListeners();

        this.weekView.dayGridPanel.eventPanel.addMouseListener(new DoubleClickListener(this));

        // showDate must run before getWeekday, because the weekday shown in the week grid is read
        // back from dayDisplay.
        Date today = new Date();
        this.dayDisplay.showDate(today);
        this.weekView.dayGridPanel.eventPanel.highlightDay(this.dayDisplay.getWeekday());
        this.weekView.setSelectedDate(today);
        this.weekView.refresh();

        // Tooltip text is computed once from the constructor's date: full weekday name, two-digit
        // day, full month name and four-digit year in the default locale.
        SimpleDateFormat fmt = new SimpleDateFormat("EEEE dd MMMM yyyy");
        this.todayButton.setToolTipText(fmt.format(today));
        // Swaps in the model that the load below and the click handler both use; clearing before
        // loading leaves only what the load adds.
        this.appointmentList.setModel(this.appointmentsModel);
        this.appointmentsModel.clear();
        this.noteStore.loadTodayAppointments(this.appointmentsModel);

    }

    /**
     * Opens the appointment editor in mode 1 with no id, whereas handleAppointmentListClick opens
     * mode 2 with an existing id; the day comes from the click position in the week grid, or the
     * first column when p is null, as handleNewNote passes.
     */
    final void openAppointmentEditor(MouseEvent p) {
        frmEditorCita addApptDialog = new frmEditorCita(null, true);

        addApptDialog.setWeekView(this.weekView);
        addApptDialog.init(1, null);
        addApptDialog.pack();

        // without a click the first column is used; otherwise the clicked 120 px column
        int cellIndex = 0;
        if (p != null) {
            // Integer division by the 120 px column width: x = 250 gives 250 / 120 = 2, so
            // weekDates[2] is used.
            cellIndex = p.getPoint().x / 120;
        }
        // The date is set after pack and before setVisible, so the dialog opens already on that
        // day.
        addApptDialog.datePicker.setDate(this.weekView.weekDates[cellIndex]);

        addApptDialog.setVisible(true);

    }

    /**
     * Walks the picker's 6 x 7 button grid and adds this frame as listener to each of the 42
     * buttons; actionPerformed later scans the same grid to find which one fired.
     */
    private void registerDayButtonListeners() {

        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 7; j++) {
                this.miniCalendar.dayButtons[i][j].addActionListener(this);
            }
        }
    }

    /**
     * Hands FrameLauncher to the AWT event queue so it runs on the event dispatch thread instead
     * of the main thread.
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new FrameLauncher());
    }

    @Override
    public void actionPerformed(ActionEvent ae) {

        // The clicked day is found by comparing action commands across all 42 buttons; the loops
        // do not stop at a match, so any button sharing the command is handled too.
        String buttonClicked = ae.getActionCommand();

        for (int r = 0; r < 6; r++) {
            for (int c = 0; c < 7; c++) {
                if (this.miniCalendar.dayButtons[r][c].getActionCommand().equals(buttonClicked)) {
                    // Blank cells carry two spaces as text and are skipped, so only numbered days
                    // reach Integer.valueOf.
                    if (!this.miniCalendar.dayButtons[r][c].getText().equals("  ")) {
                        int selectedDay = Integer.valueOf(this.miniCalendar.dayButtons[r][c].getText());
                        // The picker's month is used 1-based: Calendar.set gets month - 1 while
                        // showYmd gets it unchanged, e.g. 3 becomes Calendar month 2, which is
                        // March.
                        int selectedMonth = this.miniCalendar.getMonth();
                        int selectedYear = this.miniCalendar.getYear();

                        // getInstance starts at the current moment and set replaces only year,
                        // month and day, so the time of day stays the current one.
                        Calendar cal = Calendar.getInstance();
                        cal.set(selectedYear, selectedMonth - 1, selectedDay);
                        this.weekView.setSelectedDate(cal.getTime());

                        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and goes to
                        // highlightDay unchanged.
                        int weekday = cal.get(Calendar.DAY_OF_WEEK);
                        this.weekView.dayGridPanel.eventPanel.highlightDay(weekday);

                        this.dayDisplay.showYmd(selectedYear, selectedMonth, selectedDay);
                        this.weekView.refresh();
                        this.repaint();
                        // The reload passes no date, so it is the same call the constructor makes.
                        this.appointmentsModel.clear();
                        this.noteStore.loadTodayAppointments(this.appointmentsModel);
                    }
                }
            }
        }
    }

    /**
     * Acts only when the new state is NORMAL, such as after restoring the window, and then moves
     * the views to today in the constructor's order; the appointment list is left as it is.
     */
    static void handleWindowStateChanged(principal frame, WindowEvent event) {
        if (event.getNewState() == JFrame.NORMAL) {
            Date today = new Date();
            frame.dayDisplay.showDate(today);
            frame.weekView.dayGridPanel.eventPanel.highlightDay(frame.dayDisplay.getWeekday());
            frame.weekView.setSelectedDate(today);
            frame.weekView.refresh();
        }
    }

    /**
     * Passing null makes openAppointmentEditor use the first week column instead of a clicked one.
     */
    static void handleNewNote(principal frame, ActionEvent event) {
        frame.openAppointmentEditor(null);
    }

    /**
     * Asks for confirmation, naming today in dd/MM/yyyy; only YES_OPTION deletes, while No or
     * closing the dialog changes nothing.
     */
    static void handleDeleteOldNotes(principal frame, ActionEvent event) {
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
        if (JOptionPane.showConfirmDialog(null,
                "Eliminar Notas anteriores a " + fmt.format(new Date())
                + ". \n Esta acci\u00f3n no se puede deshacer. \u00bfDesea continuar?", "Atenci\u00f3n",
                JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION) {
            frame.noteStore.deleteOldNotes();
            // After deleting, the views move to today; here setSelectedDate runs before
            // highlightDay, but showDate still precedes the getWeekday call that reads from it.
            frame.dayDisplay.showDate(new Date());
            frame.weekView.setSelectedDate(new Date());
            frame.weekView.dayGridPanel.eventPanel.highlightDay(frame.dayDisplay.getWeekday());
            frame.weekView.refresh();
        }
    }

    /**
     * Save, print, password and tools all only show this same paid-version notice and change
     * nothing.
     */
    static void handleSave(principal frame, ActionEvent event) {
        JOptionPane.showMessageDialog(frame, "Opci\u00f3n solo disponible para la versi\u00f3n de pago",
                "Atenci\u00f3n", JOptionPane.INFORMATION_MESSAGE);
    }

    static void handlePrint(principal frame, ActionEvent event) {
        JOptionPane.showMessageDialog(frame, "Opci\u00f3n solo disponible para la versi\u00f3n de pago",
                "Atenci\u00f3n", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * The search dialog receives the week view after pack and before it is shown.
     */
    static void handleSearch(principal frame, ActionEvent event) {
        frmSearch searchDialog = new frmSearch(null, true);
        searchDialog.pack();
        searchDialog.setWeekView(frame.weekView);
        searchDialog.setVisible(true);
    }

    static void handleContacts(principal frame, ActionEvent event) {
        frmContacto contactsDialog = new frmContacto(null, true);
        contactsDialog.pack();
        contactsDialog.setVisible(true);
    }

    static void handleNewContact(principal frame, ActionEvent event) {
        frmEditorContacto contactEditor = new frmEditorContacto(null, true);
        contactEditor.pack();
        contactEditor.setVisible(true);
    }

    static void handlePassword(principal frame, ActionEvent event) {
        JOptionPane.showMessageDialog(frame, "Opci\u00f3n solo disponible para la versi\u00f3n de pago",
                "Atenci\u00f3n", JOptionPane.INFORMATION_MESSAGE);
    }

    static void handleTools(principal frame, ActionEvent event) {
        JOptionPane.showMessageDialog(frame, "Opci\u00f3n solo disponible para la versi\u00f3n de pago",
                "Atenci\u00f3n", JOptionPane.INFORMATION_MESSAGE);
    }

    static void handleHelp(principal frame, ActionEvent event) {
        // Four outcomes: the PDF opens, a missing-file message appears, a file that cannot be
        // opened gets its own message, or an unsupported platform gets a compatibility message.
        if (Desktop.isDesktopSupported()) {
            try {
                // getAppDirectory() is joined to help.pdf with no separator, so the directory
                // string must already end with one.
                File helpFile = new File(frame.noteStore.getAppDirectory() + "help.pdf");
                if (helpFile.exists()) {
                    // A file that exists but cannot be opened makes open throw IOException,
                    // handled below.
                    Desktop.getDesktop().open(helpFile);
                    return;
                }
                JOptionPane.showMessageDialog(null,
                        "Error: No se puede encontrar el archivo de ayuda.\nEl archivo no existe o ha sido borrado",
                        "Atenci\u00f3n", JOptionPane.ERROR_MESSAGE);
                return;
            } catch (IOException ex) {
                // The exception message goes both to standard error and into the dialog text.
                System.err.println(ex.getMessage());
                JOptionPane.showMessageDialog(null,
                        "Error: No se puede abrir el archivo de ayuda.\n" + ex.getMessage(),
                        "Atenci\u00f3n", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
        JOptionPane.showMessageDialog(null,
                "Error de compatibilidad en la plataforma actual. No se puede obtener acceso a recurso",
                "Atenci\u00f3n", JOptionPane.ERROR_MESSAGE);
    }

    static void handleAbout(principal frame, ActionEvent event) {
        frmAcercade aboutDialog = new frmAcercade(null, true);
        aboutDialog.pack();
        aboutDialog.setVisible(true);
    }

    /**
     * Works from the list's selection, not the click position; -1 means nothing is selected and
     * the click is ignored.
     */
    static void handleAppointmentListClick(principal frame, MouseEvent event) {
        int selectedIndex = frame.appointmentList.getSelectedIndex();
        if (selectedIndex != -1) {
            // The cast requires every element of appointmentsModel to be an Appointment.
            Appointment appointment = (Appointment) frame.appointmentsModel.getElementAt(selectedIndex);
            // Only exactly two clicks open the editor; one or three clicks fall through to the
            // date jump below.
            if (event.getClickCount() == 2) {
                // The id is checked against the store first, so a listed entry the store no longer
                // holds gets the error message instead of an editor; an existing one opens in mode
                // 2 with that id.
                if (frame.noteStore.appointmentExists(appointment.getId())) {
                    frmEditorCita editor = new frmEditorCita(null, true);
                    editor.setWeekView(frame.weekView);
                    editor.init(2, appointment.getId());
                    editor.pack();
                    editor.setVisible(true);
                    return;
                }
                SimpleDateFormat fmt = new SimpleDateFormat("EEEE dd MMMM yyyy HH:mm");
                JOptionPane.showMessageDialog(frame,
                        "No se encuentra cita para " + fmt.format(appointment.getStartDate())
                        + "\n " + " la cita a sido eliminada", "Atenci\u00f3n", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // a single click jumps the calendars to the appointment's date
            frame.dayDisplay.showDate(appointment.getStartDate());
            frame.weekView.setSelectedDate(appointment.getStartDate());
            frame.weekView.dayGridPanel.eventPanel.highlightDay(frame.dayDisplay.getWeekday());
            frame.weekView.refresh();
        }
    }
}
