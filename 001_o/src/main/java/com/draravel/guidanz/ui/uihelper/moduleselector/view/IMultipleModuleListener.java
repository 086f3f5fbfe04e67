/*
 * Receives the Module the user tapped in the module selector dialog.
 */
package com.draravel.guidanz.ui.uihelper.moduleselector.view;

import com.draravel.guidanz.ui.features.dataintake.model.Module;

public interface IMultipleModuleListener {
    void onUserSelectedModule(Module module);
}
