/*
 * Declares the callbacks an implementer gets on top of IDataObserver typed to KeyCycle. Only the
 * resume callback carries a KeyCycle argument.
 */
package com.draravel.guidanz.ui.features.settings.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.settings.model.KeyCycle;

public interface IKeyCycleRestObserver extends IDataObserver<KeyCycle> {

    void navigatetoImageProgress();

    void onSuspendConnectionDataAvailable();

    void onResumeConnectionDataAvailable(KeyCycle keyCycle);
}
