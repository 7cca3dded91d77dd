/*
 * JUnit tests that drive SApplet through its components: main shows a frame holding the applet and
 * an mwa listener, and a button press writes a login workbook only when the config directory
 * exists. A failing encrypt leaves a red error label. The tests depend on the applet's component
 * order (text fields at 1 and 3, the label at 5) and on the frame being first in Frame.getFrames.
 */
package EvdeTec;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.TextField;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;

import javax.swing.JLabel;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;

public class SAppletTest {
	
	@Test
	public void mainOpensFrameWithFormAndMwa() {
		SApplet.main(new String[0]);
		// Takes index 0, so another frame still open from an earlier test could be picked instead.
		Frame frame = Frame.getFrames()[0];
		assertTrue(frame.isShowing());
		assertTrue(frame.getComponent(0) instanceof SApplet);
		assertTrue(frame.getWindowListeners()[0] instanceof mwa);
		frame.dispose();
	}
	
	@Test
	public void saveWritesLoginXlsOnlyWhenConfigFilesExists() throws Exception {
		File dir = new File("../BatchExecution_BI/src/ConfigFiles");
		File file = new File(dir, "login.xls");
		// Deletes the file before the directory, because File.delete on a directory only succeeds
		// when it is empty.
		file.delete();
		dir.delete();
		SApplet applet = new SApplet();
		applet.init();
		((TextField) applet.getComponent(1)).setText("alice");
		((TextField) applet.getComponent(3)).setText("s3cret");
		JLabel label = (JLabel) applet.getComponent(5);
		applet.actionPerformed(null);
		assertEquals("Invalid Entry!", label.getText());
		assertFalse(file.exists());
		// With the directory back in place, the second press can write login.xls.
		dir.mkdirs();
		applet.actionPerformed(null);
		assertEquals(Color.blue, label.getForeground());
		try (HSSFWorkbook book = new HSSFWorkbook(new FileInputStream(file))) {
			Sheet sheet = book.getSheet("Sheet1");
			assertEquals("Username", sheet.getRow(0).getCell(0).getStringCellValue());
			assertEquals("Password", sheet.getRow(0).getCell(1).getStringCellValue());
			assertEquals("alice", sheet.getRow(1).getCell(0).getStringCellValue());
			String stored = sheet.getRow(1).getCell(1).getStringCellValue();
			assertNotEquals("s3cret", stored);
			// A fresh Encryption can decrypt the value because the key is a static constant shared
			// by every instance.
			assertEquals("s3cret", new Encryption().decrypt(stored));
		}
	}
	
	@Test
	public void failedEncryptionShowsInvalidEntry() throws Exception {
		SApplet applet = new SApplet();
		applet.init();
		// Uses reflection to replace the private field with a subclass whose encrypt always
		// throws, so the failure path runs.
		Field encrpt = SApplet.class.getDeclaredField("encrpt");
		encrpt.setAccessible(true);
		encrpt.set(applet, new Encryption() {
			public String encrypt(String text) throws Exception {
				throw new Exception(text);
			}
		});
		applet.actionPerformed(null);
		JLabel label = (JLabel) applet.getComponent(5);
		assertEquals("Invalid Entry!", label.getText());
		assertEquals(Color.red, label.getForeground());
	}
}
