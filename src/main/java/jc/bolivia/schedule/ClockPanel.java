/*
 * Analog clock panel: run loops forever, and every 100 ms it reads the current time into the hour,
 * minute and second fields, turns them into hand end points relative to the face center, then asks
 * for a repaint. paint clears a 300 by 300 area and drawClockFace draws the dial, numbers and
 * hands from those stored end points, so the picture changes only after run has updated them.
 */
package jc.bolivia.schedule;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Calendar;

import javax.swing.JPanel;

/**
 * Reloj Analogico en Panel.
 *
 */
public final class ClockPanel extends JPanel implements Runnable {

    private int faceWidth = 200;
    private int faceHeight = 200;
    /**
     * Center of the 200 by 200 face, at (100, 100); every dial, number and hand position is offset
     * from it.
     */
    private int centerX = faceWidth / 2;
    private int centerY = faceHeight / 2;
    private Calendar calendar = Calendar.getInstance();
    /**
     * Calendar.HOUR gives 0 to 11, so 30 degrees per hour covers the full dial without a modulo.
     */
    private int hours = calendar.get(Calendar.HOUR);
    private int minutes = calendar.get(Calendar.MINUTE);
    private int seconds = calendar.get(Calendar.SECOND);
    private int secondHandLength = 70;
    private int minuteHandLength = 60;
    private int hourHandLength = 50;
    private int secondX, secondY, minuteX, minuteY, hourX, hourY;
    private BasicStroke secondStroke = new BasicStroke(1.3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    private BasicStroke minuteStroke = new BasicStroke(2.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    private BasicStroke hourStroke = new BasicStroke(5.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    private BasicStroke faceStroke = new BasicStroke(3.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    private Color handColor = new Color(0, 0, 0);
    private Graphics2D graphics2D;

    @Override
    public final void paint(Graphics g) {
        graphics2D = (Graphics2D) g;
        graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        graphics2D.setColor(new Color(255, 255, 195));
        graphics2D.fillRect(0, 0, 300, 300);
        drawClockFace(graphics2D);
        graphics2D.drawImage(null, 0, 0, this);
    }

    /** implementar metodo <b>run</b>. */
    public final void run() {
        for (;;) {
            try {
                Thread.sleep(100);
                calendar = Calendar.getInstance();
                hours = calendar.get(Calendar.HOUR);
                minutes = calendar.get(Calendar.MINUTE);
                seconds = calendar.get(Calendar.SECOND);
                // Each second or minute is 6 degrees, shifted back a quarter turn so zero points
                // to 12 with screen y growing downward; for 15 seconds the angle is 90 minus 90
                // degrees, giving secondX 70 and secondY 0, straight right.
                secondX = (int) (secondHandLength * Math.cos(Math.toRadians(6 * seconds) - Math.PI / 2));
                secondY = (int) (secondHandLength * Math.sin(Math.toRadians(6 * seconds) - Math.PI / 2));
                minuteX = (int) (minuteHandLength * Math.cos(Math.toRadians(6 * minutes) - Math.PI / 2));
                minuteY = (int) (minuteHandLength * Math.sin(Math.toRadians(6 * minutes) - Math.PI / 2));
                // Only whole hours enter the hour angle, so the hour hand jumps once per hour
                // instead of sliding with the minutes.
                hourX = (int) (hourHandLength * Math.cos(Math.toRadians(30 * hours) - Math.PI / 2));
                hourY = (int) (hourHandLength * Math.sin(Math.toRadians(30 * hours) - Math.PI / 2));
                this.repaint();
            } catch (InterruptedException ie) {
                //No Jodemos...
            }
        }
    }

    /** Dibuja el reloj analogico.
     * @param g2 Graficos2D.
     */
    private void drawClockFace(final Graphics2D g2) {
        //Circulo reloj.
        g2.setColor(new Color(0, 204, 255));
        // Dial of radius 80 around the center; numbers sit at radius 70 and the longest hand
        // reaches 70, so both stay inside it.
        g2.fillOval(centerX - 80, centerY - 80, 160, 160);
        //Borde de reloj.
        g2.setStroke(faceStroke);
        g2.setColor(Color.darkGray);
        g2.drawOval(centerX - 80, centerY - 80, 160, 160);
        //Numero.
        for (int a = 1; a < 12; a++) {
            // Numbers 1 to 11 sit every 30 degrees on radius 70; the -2 and +4 shift the
            // baseline-left anchor that drawString uses.
            g2.drawString(String.valueOf(a), (int) (centerX
                    + 70.0 * Math.cos(Math.toRadians(a * 30) - Math.PI / 2) - 2.0),
                    ((int) (centerY + 70.0 * Math.sin(Math.toRadians(a * 30) - Math.PI / 2)) + 4));
        }
        // 12 is drawn on its own with a -7 shift because its two digits are wider than one.
        g2.drawString("12", (int) (centerX + 70.0
                * Math.cos(Math.toRadians(360) - Math.PI / 2) - 7.0),
                ((int) (centerY + 70.0 * Math.sin(Math.toRadians(360) - Math.PI / 2)) + 4));
        //Agujas.
        g2.setColor(handColor);
        g2.setStroke(secondStroke);
        g2.drawLine(centerX, centerY, centerX + secondX, centerY + secondY);
        g2.setStroke(minuteStroke);
        g2.drawLine(centerX, centerY, centerX + minuteX, centerY + minuteY);
        g2.setStroke(hourStroke);
        g2.drawLine(centerX, centerY, centerX + hourX, centerY + hourY);
        g2.setColor(Color.darkGray);
        g2.fillOval(centerX - 4, centerY - 4, 8, 8);
    }

}
