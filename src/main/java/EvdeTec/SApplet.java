/*
 * Collects a username and password through an AWT form, passes the password through Encryption,
 * and saves both into a two-row spreadsheet. Save triggers actionPerformed, which sets static
 * fields that the static writeIntoExcel then reads, so they must be set before the write. main
 * runs the form standalone in a window.
 */
package EvdeTec;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JLabel;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class SApplet extends Applet implements ActionListener {
	
	private static final long serialVersionUID = 1L;
	private TextField input;
	private TextField passwordField;
	private JLabel lbl;
	/**
	 * Static so the static writeIntoExcel can read them; each Save overwrites both.
	 */
	public static String username;
	public static String password;
	private Encryption encrpt=new Encryption();
	public void init() {
		Label l1 = new Label("Please Enter TERADATA Username : ");
		add(l1);
		input = new TextField(20);
		add(input);
		
		Label l2 = new Label("Please Enter TERADATA Password :");
		add(l2);
		passwordField = new TextField(20);
		// Masks typed characters on screen only; getText still returns what was typed.
		passwordField.setEchoChar('*');
		add(passwordField);

		Button b1 = new Button("Save");
		add(b1);
		b1.addActionListener(this);
		lbl=new JLabel("");
		add(lbl);

    	}
	
	public static void main(String[] args) {
		Frame frame = new Frame("TERADATA Login");
		SApplet applet = new SApplet();
		// With no applet host, init is called here before the applet joins the frame.
		applet.init();
		frame.add(applet);
		frame.addWindowListener(new mwa());
		frame.setSize(460, 160);
		frame.setVisible(true);
	}
	



	public void actionPerformed(ActionEvent ae) {
		try {
			username = input.getText();
			// Only the value returned by encrypt is stored and written to the file.
			password = encrpt.encrypt(passwordField.getText());
			encrpt.decrypt(password);
			
		    lbl.setForeground(Color.blue);
		    lbl.setText("Password is Encrypted ");
			// Relative path resolves against the working directory; a failed write reaches the
			// catch, replacing the success text with the error text.
			writeIntoExcel("../BatchExecution_BI/src/ConfigFiles/login.xls");
			
			
		} 
		catch (Exception e) {   
			lbl.setForeground(Color.red);
			lbl.setText("Invalid Entry!");

		}
	}
	
	private static void writeIntoExcel(String file) throws IOException {
		try{
		Workbook book = new HSSFWorkbook();
		Sheet sheet = book.createSheet("Sheet1");
		
		Row row = sheet.createRow(0);
		
		// We add the titles
		Cell cellTitle = row.createCell(0);
		cellTitle.setCellValue("Username");

		Cell cellPassword = row.createCell(1);
		cellPassword.setCellValue("Password");
		
		// We add the values
		row = sheet.createRow(1);
		Cell name = row.createCell(0);
		name.setCellValue(username);

		Cell passwrd = row.createCell(1);
		passwrd.setCellValue(password);
		
		sheet.autoSizeColumn(1);
		try (FileOutputStream out = new FileOutputStream(file)) {
			book.write(out);
		}
		book.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// Rethrown after printing so actionPerformed can show the error label.
			throw e;
		}
		

	}

}
