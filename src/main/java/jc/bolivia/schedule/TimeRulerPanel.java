/*
 * Paints the hour ruler left of the appointment grid: a white background, one 40-pixel band per
 * hour from 06 to 24 holding the hour label, a small 00 and tick marks, and a thin line along the
 * right edge.
 */
package jc.bolivia.schedule;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

/**
 * Conjunto de las divisiones del horario.
 *
 */
public final class TimeRulerPanel extends JPanel {

    private Font fuenteHora = new Font("Times", Font.BOLD | Font.ITALIC, 16);
    private Font fuenteMinuto = new Font("Arial", Font.BOLD, 11);

    /** Constructor del panel. */
    public TimeRulerPanel() {
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 300, Short.MAX_VALUE));
        // 760 pixels hold the 19 hour bands from 06 to 24 at 40 pixels each.
        this.setSize(60, 760);
    }

    @Override
    protected final void paintComponent(final Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        //Fondo
        g2.setColor(new Color(255, 255, 255));
              g2.fill(new Rectangle2D.Double(0, 0, getWidth(), getHeight()));
        //dibuja los números y los trazos.
        int h = 6;
        // i becomes the bottom of each band; with a height of 760 the loop makes 20 passes, h 6 to
        // 25, and the last pass gets ticks but no label.
        for (int i = 0; i <= getSize().height; h++) {
            g2.setColor(new Color(0, 0, 65));
            i += 40;
            //Pone las horas, se detiene a maximo las 24
            if (h <= 24) {
                g2.setFont(fuenteHora);
                // Hours below 10 get a leading zero; for h 6, i is 40, so the hour sits at y 16.
                g2.drawString(" " + ((h < 10) ? "0" + h : h), 2, i - 24);
                g2.setFont(fuenteMinuto);
                g2.drawString("         00", 2, i - 30);
            }
            //Ahora pone marcas de minutos
            g2.setColor(new Color(185, 185, 189));
            // Ticks every 10 pixels split each band into quarters; the longest marks the hour line
            // itself.
            g2.draw(new Line2D.Double(10, i, 55, i));
            g2.draw(new Line2D.Double(40, i - 10, 55, i - 10));
            g2.draw(new Line2D.Double(30, i - 20, 55, i - 20));
            g2.draw(new Line2D.Double(40, i - 30, 55, i - 30));
        }
        //Borde
        g2.setStroke(new BasicStroke(0.5f));
        g2.draw(new Line2D.Double(getSize().width - 2, 0, getSize().width - 2, getSize().height));
    }
}
