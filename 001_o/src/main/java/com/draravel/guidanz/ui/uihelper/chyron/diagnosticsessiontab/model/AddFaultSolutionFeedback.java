package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * The reply to sending feedback on a fault solution (verification, linked solution, repair validation). The screens only tell it from the other replies.
 */
public class AddFaultSolutionFeedback implements IModelDataOM {
}
