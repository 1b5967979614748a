/*
 * Builds a read-only date field with a calendar button beside it, laid out left to right with
 * GridBagLayout. The button's DateButtonListener reads this panel's popupMenu, calendar and button
 * fields directly, which is why they are package-private, and shows the calendar in a popup.
 * setDate and getDate keep the stored Date and the displayed text in step, with the text formatted
 * as dd/MM/yyyy.
 */
package app.bolivia.tools;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

public final class DatePanel extends JPanel {
       
       /**
        * Menu emergente que contiene el panel del calendario
        */
       JPopupMenu popupMenu;
       
       /**
        * Panel del calendario
        */
       DatePickerPanel calendar;
       
       /**
        * Fecha que se muestra en pantalla
        */
       private Date date = new Date();
       
       /**
        * formato para mostrar la fecha
        */
       private SimpleDateFormat dateFormat =
           new SimpleDateFormat("dd/MM/yyyy");
       
       /**
        * Boton para mostrar calendario
        */
       JButton button = new JButton();
       
       /**
        * Campo de fecha
        */
       private JTextField textField = new JTextField();
        
        /**
         * Contructor por defecto
         */
        public DatePanel() {             
            
            setLayout(new GridBagLayout());
            
            // The field is read-only, so its text changes only through setDate; until setDate is
            // first called it stays empty even though date already holds the construction time.
            textField.setEditable(false);
            textField.setPreferredSize(new Dimension(120, 25));
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 0;
            c.anchor = GridBagConstraints.NORTHWEST;
            add(textField, c);
            
            button.setIcon( new ImageIcon( getClass().getResource( "/jc/bolivia/images/date.png"  ) ) );
            button.setPreferredSize(new Dimension(40, 25));
            // The listener keeps this panel and reads calendar only when clicked, so assigning
            // calendar at the end of the constructor is early enough.
            button.addActionListener(new DateButtonListener(this));
            c = new GridBagConstraints();
            c.gridx = 1;
            c.gridy = 0;
            c.anchor = GridBagConstraints.NORTHWEST;
            add(button, c);
            
            calendar = new DatePickerPanel(this);
           
        }
        
        /**
         * Establece la fecha
         * @param date fecha.
         */
        public final void setDate(Date date) {
            
            // A null argument stores the current time but blanks the text, so getDate after
            // setDate(null) returns the time of that call rather than null.
            if(date != null) {
                this.date = date;
                textField.setText(dateFormat.format(this.date));        
            } else {
                this.date = new Date();
                textField.setText("");
            }
        }
        
        /**
         * Devuelve la fecha
         * @return fecha especificada.
         */
        public final Date getDate() {
            // Returns the stored object itself, so a caller changing it alters the panel's value
            // without updating the displayed text.
            return this.date;
        }
    }
