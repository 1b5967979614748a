/*
 * Stand-in for the outside list component jclist.jcList, which no package registry serves.
 * Written from its callers only: a raw-typed JList whose rows are drawn in one colour when
 * selected and another when not, with an optional icon beside the unselected rows.
 */
package jclist;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

@SuppressWarnings({ "serial", "rawtypes" })
public class jcList extends JList {

    private Color colorSeleccionado = Color.RED;
    private Color colorNoSeleccionado = Color.BLACK;
    private ImageIcon iconoNoSeleccionado;

    public jcList() {
        setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index,
                    boolean isSelected, boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                setForeground(isSelected ? colorSeleccionado : colorNoSeleccionado);
                setIcon(isSelected ? null : iconoNoSeleccionado);
                return this;
            }
        });
    }

    public void setColorSeleccionado(Color color) {
        colorSeleccionado = color;
        repaint();
    }

    public void setColorNoSeleccionado(Color color) {
        colorNoSeleccionado = color;
        repaint();
    }

    public void setIconoNoSeleccionado(ImageIcon icon) {
        iconoNoSeleccionado = icon;
        repaint();
    }
}
