package app.bolivia.tools;

import java.awt.Dimension;
import java.awt.EventQueue;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

import jc.bolivia.schedule.ClockPanel;

/**
 * Cuadro de dialogo con el reloj analogico
 */
@SuppressWarnings("serial")
public class frmReloj extends JDialog {

	/**
	 * Reloj, que avanza en su propio hilo
	 */
	ClockPanel clock = new ClockPanel();

	/**
	 * Constructor que recibe frame padre y modalidad
	 * @param parent Frame padre
	 * @param modal modalidad
	 */
	public frmReloj(java.awt.Frame parent, boolean modal) {

		super(parent, true);

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);
		clock.setPreferredSize(new Dimension(200, 200));
		getContentPane().add(clock);

		Thread clockThread = new Thread(clock);
		clockThread.setDaemon(true);
		clockThread.start();

		pack();
		setIconImage(new ImageIcon(getClass().getResource("/jc/bolivia/images/mse.png")).getImage());
		setTitle("Reloj");
		setLocationRelativeTo(null);
	}

	/**
	 * Entrada estática al programa
	 * @param args argumentos (cero en este caso)
	 */
	public static void main(String args[]) {
		EventQueue.invokeLater(new ClockLauncher());
	}
}
