/*
 * Declares a contract for reading and changing application state: getter and setter pairs for
 * flags, times, counts and scales, key-based lookups, and bulk operations such as commit, save,
 * reload, clear, reset and invalidate. The declarations give no call order and no units, so how
 * values are stored and when changes persist are left to the implementation. Not every setting can
 * be both read and written here.
 */
package o;

/**
 * The interface gives no default methods, so every implementation must supply each member.
 */
public interface AppStateSettings {
	/**
	 * read(boolean) and read() are separate overloads. read() returns a long and takes no
	 * argument.
	 */
	void read(boolean value);

	boolean isNativeLibraryLoaded();

	/**
	 * setInstallTime pairs with getInstallTime. No unit is given for the long value, so callers
	 * and the implementation must agree on one.
	 */
	void setInstallTime(long value);

	void setNativeLibraryLoaded(boolean value);

	/**
	 * write() and write(boolean) are separate overloads, chosen by the argument list.
	 */
	void write();

	void write(boolean value);

	void setLastLoginTime(long value);

	void setSelectedIndex(int value);

	void setLastSyncTime(long value);

	void setNotificationsEnabled(boolean value);

	void setAutoSyncEnabled(boolean value);

	void setDemoMode(boolean value);

	void clearSession();

	/**
	 * setScale and setFontScale are separate float settings, read back through getScale and
	 * getFontScale respectively.
	 */
	void setScale(float value);

	long getExpiryTime();

	int getMode();

	void setMode(int value);

	boolean isReportReady();

	void setTracingEnabled(boolean value);

	int getErrorCount();

	void setRefreshRequired(boolean value);

	long getCacheSize();

	void setOptionEnabled(boolean value);

	boolean isOptionEnabled();

	boolean isAdapterConnected();

	/**
	 * This setter and several other last-event time setters below (check, refresh, launch, error,
	 * download, upload, reminder) have no matching getter, so their values cannot be read back
	 * through this interface.
	 */
	void setLastBackupTime(long value);

	void setAdapterConnected(boolean value);

	/**
	 * isIdle, like isBusy, isPaused, isRunning, isLocked and several other status queries below,
	 * has no setter in this interface.
	 */
	boolean isIdle();

	/**
	 * commit, save, write, reload, clear and reset carry no contract in these declarations; what
	 * each one persists or discards is defined only by the implementation.
	 */
	void commit();

	boolean isCancelled();

	long getInstallTime();

	void invalidate();

	void setLaunchCount(int value);

	void reload();

	void setLastUpdateTime(long value);

	void setRetryCount(int value);

	void setLoginRequired(boolean value);

	int getVersionCode();

	void setCacheSize(long value);

	void setInstalled(boolean value);

	void setFontScale(float value);

	boolean isInstalled();

	/**
	 * The key-based methods (contains, getTimestamp, getLong, getBoolean, isFeatureEnabled,
	 * remove) take a caller-supplied key. The fixed accessors name their setting in the method.
	 */
	boolean contains(String key);

	void setPageSize(int value);

	long getLastSyncTime();

	long getTimestamp(String key);

	void setExpiryTime(long value);

	void setDebugMode(boolean value);

	void save();

	void setLastRefreshTime(long value);

	void setTutorialShown(boolean value);

	void setFirstLaunch(boolean value);

	boolean isFirstLaunch();

	int getRetryCount();

	boolean isPaused();

	boolean isBusy();

	boolean isConnected();

	boolean isLocked();

	float getFontScale();

	void setDownloadPending(boolean value);

	boolean isUpdateAvailable();

	int getSelectedIndex();

	boolean isRunning();

	boolean isEditing();

	int getPageSize();

	boolean isAuthenticated();

	void setUpdateAvailable(boolean value);

	boolean isScanning();

	boolean isSupported();

	long getLastUpdateTime();

	boolean isValidated();

	long getSessionStartTime();

	boolean isVerified();

	boolean isOfflineMode();

	void setLastCheckTime(long value);

	void setOfflineMode(boolean value);

	boolean isAutoSyncEnabled();

	long getLastLoginTime();

	boolean isIconsShown();

	void setIconsShown(boolean value);

	void setLastLaunchTime(long value);

	void setLoggingEnabled(boolean value);

	boolean isLoggingEnabled();

	float getScale();

	/**
	 * isFeatureEnabled and getBoolean both map a key to a boolean but are declared apart, so an
	 * implementation may answer them differently.
	 */
	boolean isFeatureEnabled(String key);

	void setRemoteAccessEnabled(boolean value);

	boolean isRemoteAccessEnabled();

	void setLastErrorTime(long value);

	void setDataLoaded(boolean value);

	boolean isDataLoaded();

	boolean isSessionActive();

	void setLastDownloadTime(long value);

	void setSessionActive(boolean value);

	void setLastUploadTime(long value);

	void setVersionCode(int value);

	void setSyncPending(boolean value);

	void setSoundEnabled(boolean value);

	void clear();

	void setSessionStartTime(long value);

	void reset();

	void setVibrationEnabled(boolean value);

	void setLocationEnabled(boolean value);

	int getLaunchCount();

	long read();

	boolean isInitialized();

	boolean isConfigured();

	boolean isRegistered();

	boolean isActivated();

	boolean isSynchronized();

	boolean isExpired();

	/**
	 * getLong and getTimestamp both take a key and return a long, yet are separate methods.
	 */
	long getLong(String key);

	boolean isTracingEnabled();

	boolean getBoolean(String key);

	/**
	 * Unlike the other mutators, remove returns a boolean.
	 */
	boolean remove(String key);

	void setErrorCount(int value);

	void setLastReminderTime(long value);

	void setUploadPending(boolean value);

	void setTermsAccepted(boolean value);

	boolean isTermsAccepted();

	/**
	 * The pending setters for download, sync and upload have no getters; hasPendingChanges is the
	 * only pending query declared.
	 */
	boolean hasPendingChanges();
}
