/*
 * Ends the whole program when its window's close button is clicked.
 */
package EvdeTec;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class mwa extends WindowAdapter {
	public void windowClosing(WindowEvent e) {
		System.exit(0);
	}
}
