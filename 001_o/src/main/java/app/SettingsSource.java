/*
 * Settings source contract: filled from SettingsData, keyed via setKey, values kept in insertion
 * order.
 */
package app;

import java.util.LinkedHashMap;

public interface SettingsSource {

	public void load(SettingsData data);

	public LinkedHashMap getValues();
	
	public void setKey(String key);
}
