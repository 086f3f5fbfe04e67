/*
 * Narrows IDataObserver to LandingPage data, adding no methods of its own.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.dashboard.model.LandingPage;

public interface IC1LandingPageObserver  extends IDataObserver<LandingPage>
{
}
