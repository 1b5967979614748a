package app.bolivia.tools;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Filas de etiqueta y campo, y fila de botones, de los dialogos de edicion y busqueda
 * (contenedor con GridBagLayout).
 */
final class FormRows {

	private FormRows() {
	}

	/**
	 * Una fila por etiqueta: la etiqueta en la columna 0 y su campo en la columna 1
	 * @param pane contenedor
	 * @param labels etiquetas
	 * @param fields campos
	 */
	static void add(Container pane, String[] labels, JComponent[] fields) {
		for (int i = 0; i < fields.length; i++) {
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = i;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pane.add(new JLabel(labels[i]), gridBagConstraints);
			gridBagConstraints.gridx = 1;
			pane.add(fields[i], gridBagConstraints);
		}
	}

	/**
	 * Los botones, a la derecha, en la fila dada
	 * @param pane contenedor
	 * @param row fila
	 * @param buttons botones
	 */
	static void addButtons(Container pane, int row, JButton... buttons) {
		JPanel buttonPanel = new JPanel();
		for (JButton button : buttons) {
			buttonPanel.add(button);
		}
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = row;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		pane.add(buttonPanel, gridBagConstraints);
	}
}
