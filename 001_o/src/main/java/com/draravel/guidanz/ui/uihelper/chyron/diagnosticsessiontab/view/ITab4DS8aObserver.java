/*
 * Marker interface that adds no methods to ITabEventObserver.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface ITab4DS8aObserver extends ITabEventObserver {
}
