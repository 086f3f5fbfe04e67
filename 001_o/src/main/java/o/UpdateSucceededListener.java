/*
 * Callback over CalAssistManagement that declares no methods of its own.
 */
package o;

import com.draravel.guidanz.ui.features.settings.model.CalAssistManagement;

public interface UpdateSucceededListener extends Callback<CalAssistManagement> {
}
