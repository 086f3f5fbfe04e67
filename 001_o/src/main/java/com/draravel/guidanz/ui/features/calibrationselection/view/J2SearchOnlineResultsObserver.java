/*
 * Declares no members of its own and only extends IDataObserver as a separate observer type.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import com.draravel.guidanz.ui.common.IDataObserver;

public interface J2SearchOnlineResultsObserver extends IDataObserver {
}
