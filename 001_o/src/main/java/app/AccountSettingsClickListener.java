/*
 * Binds BaseListener to the AccountSettings model type for account settings handlers.
 */
package app;

public interface AccountSettingsClickListener extends
    BaseListener<com.draravel.guidanz.ui.features.settings.model.AccountSettings> {
}
