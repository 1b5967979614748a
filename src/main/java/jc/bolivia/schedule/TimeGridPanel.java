/*
 * Paints the weekly time grid. It fills the background, highlights one 120-pixel column when a day
 * is set, draws vertical lines every 120 px with a large day number in each column, and draws
 * horizontal lines every h pixels. highlightDay repaints straight away, while setDayNumbers only
 * takes effect on the next paint.
 */
package jc.bolivia.schedule;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 *
 * Panel que dibuja la malla de tiempo por semana, contiene los dias de la semana.
 * <br>
 *
 */
public final class TimeGridPanel extends javax.swing.JPanel
{

    /**
     * x and y are kept as fields but used only as loop cursors inside drawGrid.
     */
    private int x=0;
    private int y=0;
    private int h=10;
    /**
     * Indexes 0 to 6 are drawn, so any replacement array needs at least seven entries.
     */
    private int [] dayNumbers={1,2,3,4,5,6,7};
    /**
     * The value 0 means no column is highlighted; 1 to 7 is a one-based column.
     */
    private int columnaResaltar=0;
  

    /**
     * Nueva instancia de malla de tiempo
     */
    public TimeGridPanel()
    {
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 410, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 288, Short.MAX_VALUE)
        );
        // 840 is seven columns of 120 px.
        this.setSize(840,760);
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * Define la columna de la malla de tiempo a ser resaltada, la actual
     * @param day
     */
    public final void  highlightDay(int day)
    {
        // For Calendar.DAY_OF_WEEK values, Monday (2) becomes column 1 and Sunday (1) wraps to
        // column 7.
        day=day-1;
        if (day<=0) day=7;
      this.columnaResaltar=day;
      this.repaint();
    }

    public final void setDayNumbers(int []numbers)
    {
        this.dayNumbers=numbers;
    }


    @Override
    protected final void paintComponent(final Graphics g) {
        super.paintComponent(g);
        drawCalendar((Graphics2D) g);
    }

    private void drawCalendar(final Graphics2D calendarGraphics2D)
    {
        calendarGraphics2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        calendarGraphics2D.setColor(new Color(255, 255, 195));
        calendarGraphics2D.fill(new Rectangle2D.Double(0, 0, getWidth(), getHeight()));
      //resaltar el dia actual
        if(this.columnaResaltar>0)
        {
          // Column c is filled from x=(c-1)*120; for example, c=3 starts at 240.
          calendarGraphics2D.setColor(new Color(249,255,91));
          //se rellena la columna del dia
          calendarGraphics2D.fill(new Rectangle2D.Float((this.columnaResaltar -1)*120, 0, 120, 760));

        }
        drawGrid(calendarGraphics2D);
    }


   private void drawGrid(final Graphics2D calendarGraphics2D) {
        final BasicStroke lineStroke = new BasicStroke(0.5f);
        calendarGraphics2D.setStroke(lineStroke);
        calendarGraphics2D.setColor(new Color(193, 193, 193));
        calendarGraphics2D.setFont(new Font("Serif",Font.BOLD | Font.ITALIC, 48));
        int contador = 0;
        // Column 0's number is drawn before the loop; each pass then steps x first, so column k
        // gets dayNumbers[k] at x+50.
        calendarGraphics2D.drawString("" + this.dayNumbers[0], 50, 48);
        while (x <= getSize().width) {
            contador++;
            x += 120;
            calendarGraphics2D.draw(new Line2D.Double(x, 0, x, getSize().height));
          //pintar los numeros que corresponden a los dias
            if (contador < 7) {
                
                calendarGraphics2D.drawString("" + this.dayNumbers[contador] , x+50, 48);
            }
        }
        while (y <= getSize().height) {
            calendarGraphics2D.setStroke(lineStroke);
            y += h;
            calendarGraphics2D.draw(new Line2D.Double(0, y, getSize().width, y));
        }
        // Without this reset, the cursors would stay past the edges and the next paint would draw
        // no lines.
        y = 0;
        x = 0;
        calendarGraphics2D.setStroke(lineStroke);
    }
}
