package com.draravel.guidanz.ui.features.diagnosticsession.model;

/**
 * The notes shown with the equipment information of a diagnostic session: their text (HTML) and
 * footer, shared by every reader.
 */
public class Notes {
    public static String text;
    public static String footer;
}
