/*
 * Builds the week view body: a vertically scrolling pane whose content panel holds the hour ruler
 * on the left and the appointment grid beside it. The content panel is sized 900 by 760 and its
 * two children are placed at fixed coordinates.
 */
package jc.bolivia.schedule;

import java.awt.Color;

/**
 * Panel principal.
 * Maneja al <b>TimeRulerPanel</b> y al <b>TimeGridPanel</b>.
 *
 */
public final class MainPanel extends javax.swing.JPanel {
    /** Area insertar <b>Appointment</b>. */
    public TimeGridPanel eventPanel = new TimeGridPanel();
    /** Panel de hora. */
    private TimeRulerPanel rulerPanel = new TimeRulerPanel();
    /** Panel manejado por <b>JScrollPane</b>. */
    private javax.swing.JPanel content;
    /** ScrollPane. */
    private javax.swing.JScrollPane scrollPane;

    /** Main Panel. */
    public MainPanel() {
        scrollPane = new javax.swing.JScrollPane();
        content = new javax.swing.JPanel();
        setLayout(new java.awt.GridBagLayout());
        // Horizontal scrolling is off and the vertical bar always shows, so the 900-wide content
        // scrolls only up and down.
        scrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPane.setPreferredSize(new java.awt.Dimension(919, 762));
        content.setPreferredSize(new java.awt.Dimension(900, 760));
        javax.swing.GroupLayout contentLayout = new javax.swing.GroupLayout(content);
        content.setLayout(contentLayout);
        contentLayout.setHorizontalGroup(contentLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 900, Short.MAX_VALUE));
        contentLayout.setVerticalGroup(contentLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 760, Short.MAX_VALUE));
        scrollPane.setViewportView(content);
        // A single cell with fill BOTH and weights of 1 lets the scroll pane take all the space
        // this panel gets.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(scrollPane, gridBagConstraints);
        setSize(920, 600);
        setBackground(Color.white);
        setOpaque(false);
        content.add(rulerPanel);
        rulerPanel.setLocation(0, 0);
        content.add(eventPanel);
        // The ruler sets itself to 60 pixels wide, so the grid placed at x 60 begins right at its
        // right edge.
        eventPanel.setLocation(60, 0);
    }
}
