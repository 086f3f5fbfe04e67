/*
 * A Source fixed to ConnectionStatus values that adds no members of its own.
 */
package o;

import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.ConnectionStatus;

public interface ConnectionStatusSource extends Source<ConnectionStatus>
{
}
