package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * The reply to closing the diagnostic session. The screens only tell it from the other replies.
 */
public class CloseDiagnosticSession implements IModelDataOM {
}
