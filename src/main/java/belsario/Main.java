/*
 * Stores the given arguments in a static array, whose first entry the distribution code reads,
 * then on the Swing event thread prints them, installs the look and feel and shows a new main
 * window.
 */
package belsario;

import java.awt.EventQueue;

import almetra.MyLookAndFeel;

import calvinia.MainView;

public class Main {

	public static Object[] arguments;

	public static void main(Object[] args) {
		arguments = args;
		EventQueue.invokeLater(new Runnable() {

			@Override
			public void run() {
				try {
					for (Object argument : arguments)
						System.out.println(argument);

					MyLookAndFeel.install();
					MainView frame = MainView.forceNewInstance();
					frame.initializeFields();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
