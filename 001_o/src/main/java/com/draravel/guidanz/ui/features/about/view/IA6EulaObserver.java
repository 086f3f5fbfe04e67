/*
 * An IDataObserver typed on GetCurrentState, plus one no-argument call that closes the
 * application.
 */
package com.draravel.guidanz.ui.features.about.view;

import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.IDataObserver;

/**
 * The EULA screen A6 as its presenter sees it: it also closes the application when the user
 * declines.
 */
public interface IA6EulaObserver extends IDataObserver<GetCurrentState> {
    void closeApplication();
}
