/*
 * Callback contract for building a share string from an attachment file and an output file name.
 */
package com.draravel.guidanz.ui.uihelper.chyron;

public interface IChyronManagerHandler {
	public String createMailShareStr(String attachmentFile, String outputFileName);
}
