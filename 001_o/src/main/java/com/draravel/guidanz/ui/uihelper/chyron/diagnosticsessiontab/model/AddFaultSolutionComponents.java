package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * The reply to sending the components a fault solution used. The screens only tell it from the other replies.
 */
public class AddFaultSolutionComponents implements IModelDataOM {
}
