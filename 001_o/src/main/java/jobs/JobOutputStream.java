/*
 * An output stream whose bytes go to a read-only text area in a small window, with an autoscroll
 * checkbox and a clear button. Each write first calls ensureWindow, which builds the window once,
 * then appends the decoded text, then scrolls if autoscroll is on. The stream is also the clear
 * button's action listener.
 */
package jobs;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * OutputStream that shows written bytes in a Swing window. The window is built on the first write
 * and shown again if it was closed.
 */
public class JobOutputStream extends OutputStream implements ActionListener 
{

  
  // Window components
  // -----------------
  
	protected JFrame      frame        = null;
	/**
	 * All are null until the first write; ensureWindow must run before scrollToEndIfAutoscroll or
	 * actionPerformed use them.
	 */
	protected JTextArea   textArea     = null;
	protected JScrollPane scrollPane   = null;
	protected JCheckBox   autoscrollBox  = null;

	
	
  // Implementation of output stream
  // -------------------------------

  public void write(byte[] b, int off, int len) throws IOException 
  {
		ensureWindow();
		
		// Decodes with the platform default charset. A multi-byte character split across two
		// writes comes out garbled.
		textArea.append(new String(b, off, len));			
		
		scrollToEndIfAutoscroll();
	}

	public void write(int b) throws IOException 
	{
		ensureWindow();
		
		// One byte alone only decodes correctly for single-byte characters.
		textArea.append(new String(new byte[] {(byte) b}));			

		scrollToEndIfAutoscroll();
  }
  	
	protected void scrollToEndIfAutoscroll()
	{
		if(autoscrollBox.isSelected())
		{
		    // Putting the caret after the last character scrolls the view to the bottom.
		    int pos = textArea.getText().length();
		    // For 120 characters of text the caret goes to position 120, after the last character.
		    textArea.setCaretPosition(pos);			
		}
	}
	
	
	
  // Window handling
  // ---------------

	protected void ensureWindow()
	{
		// Built only once; later writes reuse the same frame and text area.
		if(frame==null)
		{
			frame = new JFrame("JobConsole");
			// pack below replaces this size with the preferred size, which comes from the text
			// area's 20 rows and 30 columns.
			frame.setSize(500, 200);
			frame.setLocation(100, 100);
			frame.toFront();

			textArea = new JTextArea(20,30);
			textArea.setEditable(false);
			
			scrollPane = new JScrollPane(textArea);
			JButton clearButton = new JButton("Clear");
			// actionPerformed compares against this command string.
			clearButton.setActionCommand("Clear");
			clearButton.addActionListener( this);
			
			// Autoscroll starts selected.
			autoscrollBox = new JCheckBox("Autoscroll",true);

      JPanel jp = new JPanel();
      
      // A right-aligned row holding the checkbox and the button, placed below the scroll pane.
      jp.setLayout(new FlowLayout(FlowLayout.RIGHT));
      jp.add(autoscrollBox);
      jp.add(clearButton);

      Container content = frame.getContentPane();

      content.add(scrollPane, BorderLayout.CENTER);
      content.add(jp, BorderLayout.SOUTH);

			frame.pack();
			frame.setVisible(true);
		}
		// JFrame's default close operation hides the window rather than disposing of it, so
		// setVisible shows it again with its text intact.
		if(!frame.isShowing())
		{
			frame.setVisible(true);
		}
	}

	
	public void actionPerformed(ActionEvent e) 
	{
		// Clear button performed => clear console
		if("Clear".equals(e.getActionCommand()))
		{
			// Empties only the text area; the window stays open.
			textArea.setText("");
		}
	}

	
		
}
