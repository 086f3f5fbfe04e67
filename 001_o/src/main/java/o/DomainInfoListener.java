/*
 * Declares the callbacks a view receives to refresh, clear or update the DomainInfo it shows.
 */
package o;

import com.draravel.guidanz.ui.features.mls.model.DomainInfo;

public interface DomainInfoListener extends BaseView<DomainInfo> {

	public void onRefresh();

	public void onClear();

	public void onUpdate(DomainInfo domainInfo);
}
