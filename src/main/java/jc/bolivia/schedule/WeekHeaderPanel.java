/*
 * Builds a fixed header row naming the days Monday to Sunday in Spanish. Seven labels, each 120 by
 * 30, white, bold and centered, are placed left to right in a GridBagLayout in columns 0 to 6 of
 * row 0. The panel size of 840 by 30 is exactly seven of those widths. Sunday alone is drawn in
 * red with a differently colored etched border.
 */
package jc.bolivia.schedule;

import java.awt.Color;

/**
 * Panel header con la representación de los días.
 *
 */
public final class WeekHeaderPanel extends javax.swing.JPanel {
    /** Etiquetas de los días. */
    private javax.swing.JLabel mondayLabel;
    private javax.swing.JLabel tuesdayLabel;
    private javax.swing.JLabel wednesdayLabel;
    private javax.swing.JLabel thursdayLabel;
    private javax.swing.JLabel fridayLabel;
    private javax.swing.JLabel saturdayLabel;
    private javax.swing.JLabel sundayLabel;

    /** Constructor de <b>WeekHeaderPanel</b>. */
    public WeekHeaderPanel() {
        // All labels are created before any is configured or added; their add order matches their
        // column numbers.
        mondayLabel = new javax.swing.JLabel();
        tuesdayLabel = new javax.swing.JLabel();
        wednesdayLabel = new javax.swing.JLabel();
        thursdayLabel = new javax.swing.JLabel();
        fridayLabel = new javax.swing.JLabel();
        saturdayLabel = new javax.swing.JLabel();
        sundayLabel = new javax.swing.JLabel();
        // GridBagLayout places each label by its own constraints; with no weights set, the labels
        // keep their preferred sizes.
        setLayout(new java.awt.GridBagLayout());
        mondayLabel.setBackground(new Color(255, 255, 255));
        // Style 1 is Font.BOLD at 11 points; every day label uses the same font.
        mondayLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        mondayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        mondayLabel.setText("Lunes");
        mondayLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        mondayLabel.setFocusable(false);
        // Labels are not opaque by default, so without this the white background set above would
        // not be painted.
        mondayLabel.setOpaque(true);
        // With no fill set, GridBagLayout uses this preferred 120 by 30; changing it changes the
        // header width, which setSize below assumes to be 840.
        mondayLabel.setPreferredSize(new java.awt.Dimension(120, 30));
        // A separate constraints object is made per label; gridx gives the column, and gridy 0
        // keeps all days on one row.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // NORTHWEST pins the label to the top-left of its cell if the cell is ever larger than the
        // label.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(mondayLabel, gridBagConstraints);
        tuesdayLabel.setBackground(new Color(255, 255, 255));
        tuesdayLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        tuesdayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        tuesdayLabel.setText("Martes");
        tuesdayLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        tuesdayLabel.setFocusable(false);
        tuesdayLabel.setOpaque(true);
        tuesdayLabel.setPreferredSize(new java.awt.Dimension(120, 30));
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        // Column 1, right after Monday.
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(tuesdayLabel, gridBagConstraints2);
        wednesdayLabel.setBackground(new Color(255, 255, 255));
        wednesdayLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        wednesdayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        wednesdayLabel.setText("Miércoles");
        wednesdayLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        wednesdayLabel.setFocusable(false);
        wednesdayLabel.setOpaque(true);
        wednesdayLabel.setPreferredSize(new java.awt.Dimension(120, 30));
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        // Column 2; the columns run from 0 for Monday to 6 for Sunday, in weekday order.
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(wednesdayLabel, gridBagConstraints3);
        thursdayLabel.setBackground(new Color(255, 255, 255));
        thursdayLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        thursdayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        thursdayLabel.setText("Jueves");
        thursdayLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        thursdayLabel.setFocusable(false);
        thursdayLabel.setOpaque(true);
        thursdayLabel.setPreferredSize(new java.awt.Dimension(120, 30));
        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 3;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(thursdayLabel, gridBagConstraints4);
        fridayLabel.setBackground(new Color(255, 255, 255));
        fridayLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        fridayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        fridayLabel.setText("Viernes");
        fridayLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        fridayLabel.setFocusable(false);
        fridayLabel.setOpaque(true);
        fridayLabel.setPreferredSize(new java.awt.Dimension(120, 30));
        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 4;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(fridayLabel, gridBagConstraints5);
        saturdayLabel.setBackground(new Color(255, 255, 255));
        saturdayLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        saturdayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        saturdayLabel.setText("Sábado");
        saturdayLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        saturdayLabel.setFocusable(false);
        saturdayLabel.setOpaque(true);
        saturdayLabel.setPreferredSize(new java.awt.Dimension(120, 30));
        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridx = 5;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(saturdayLabel, gridBagConstraints6);
        sundayLabel.setBackground(new Color(255, 255, 255));
        sundayLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        // Only Sunday sets a foreground color, red (255, 0, 51); the other days keep the default
        // text color.
        sundayLabel.setForeground(new Color(255, 0, 51));
        sundayLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        sundayLabel.setText("Domingo");
        // Sunday's etched border uses white for the highlight and null for the shadow, unlike the
        // default etched border of the other six labels.
        sundayLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder(Color.white, null));
        sundayLabel.setFocusable(false);
        sundayLabel.setOpaque(true);
        sundayLabel.setPreferredSize(new java.awt.Dimension(120, 30));
        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        // Column 6 is the last, so Sunday spans x 720 to 840 when the panel is exactly 840 wide.
        gridBagConstraints7.gridx = 6;
        gridBagConstraints7.gridy = 0;
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(sundayLabel, gridBagConstraints7);
        // 840 by 30 equals seven 120-pixel labels side by side at their 30-pixel height.
        setSize(840, 30);
    }
}
