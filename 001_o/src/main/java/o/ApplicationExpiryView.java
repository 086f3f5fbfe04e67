/*
 * Declares a model view whose model type is NotifyApplicationExpiry.
 */
package o;

import com.draravel.guidanz.ui.features.settings.model.NotifyApplicationExpiry;

public interface ApplicationExpiryView
extends ModelView<NotifyApplicationExpiry> {
}
