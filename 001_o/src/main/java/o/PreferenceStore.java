/*
 * Keeps the app's persistent settings and session flags in one app-private SharedPreferences file,
 * reached through a single lazily created instance. A caller gets the instance from getInstance
 * and must call init with a Context once before any getter or setter. After that, each setter
 * opens an editor, puts one value (two for the device name and MAC pair) and commits it. The one
 * exception is setCreateEcmImage, which uses apply. Getters return a per-key default when a key
 * was never written, so an absent value and a stored value equal to the default read the same.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.draravel.guidanz.ui.features.connection.ConnectionConstants;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.utils.Constant;

/**
 * Keys are plain string literals or constants from other classes, spread across the methods. Any
 * two accessors that use the same key read and write one shared stored value.
 */
public class PreferenceStore {

    /**
     * Null until the first getInstance call, then holds the one object that every caller shares
     * for the life of the process.
     */
    private static PreferenceStore instance = null;
    /**
     * Null until init runs, and every accessor dereferences it, so calling any getter or setter
     * before init throws NullPointerException.
     */
    private SharedPreferences prefs;
    /**
     * Holds the Context passed to init; the preferences handle is derived from it in the same
     * call.
     */
    private Context context;

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private PreferenceStore() {
    }

    /**
     * Creates the instance on the first call with a plain null check and returns the same object
     * afterwards. It does not call init, so a fresh instance has no preferences yet.
     */
    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    /**
     * Opens the named file in private mode. Calling init again with another Context fetches the
     * same named file and replaces both fields.
     */
    public void init(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("GuidanzAndroid", Context.MODE_PRIVATE);
    }

    /**
     * The key comes from Constant.SetApkName; an empty string is returned when nothing was stored.
     */
    public String getSetApkName() {
        return prefs.getString(Constant.SetApkName, "");
    }

    /**
     * commit writes synchronously on the calling thread and its boolean result is discarded, so a
     * failed write is not reported to the caller. Every setter below except setCreateEcmImage
     * follows this same commit pattern.
     */
    public void setSetApkName(String str) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constant.SetApkName, str);
        editor.commit();
    }

    public void setUnnamedValue(String str) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("", str);
        editor.commit();
    }

    public String getUnnamedValue() {
        return prefs.getString("", "");
    }

    /**
     * Pairs with isFeatureUnloaded, which reads false until this is first called.
     */
    public void setFeatureUnloaded(boolean isfeatureunloaded) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isFeatureUnLoaded", isfeatureunloaded);
        editor.commit();
    }

    /**
     * Pairs with isTripUnloaded; the two unload flags are independent keys.
     */
    public void setTripUnloaded(boolean istripunloaded) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isTripUnLoaded", istripunloaded);
        editor.commit();
    }

    public boolean isFeatureUnloaded() {
        return prefs.getBoolean("isFeatureUnLoaded", false);
    }

    public boolean isTripUnloaded() {
        return prefs.getBoolean("isTripUnLoaded", false);
    }

    /**
     * The key contains a space and must be matched exactly by anything else that reads this file.
     */
    public String getAccessibilityCode() {
        return prefs.getString("Accessibility Code", "");
    }

    public void setAccessibilityCode(String str) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Accessibility Code", str);
        editor.commit();
    }

    public String getEquipmentProperties() {
        return prefs.getString("EquipmentProperties", "");
    }

    public void setEquipmentProperties(String str) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("EquipmentProperties", str);
        editor.commit();
    }

    /**
     * Logs the new language at error level before storing it.
     */
    public void setLanguage(String str) {
        Log.e("**lang set**", str);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Language", str);
        editor.commit();
    }

    /**
     * Falls back to "en" when no language has been saved.
     */
    public String getLanguage() {
        return prefs.getString("Language", "en");
    }

    /**
     * Logs the region at error level, then stores it.
     */
    public void setRegion(String str) {
        Log.e("**Region set**", str);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("", str);
        editor.commit();
    }

    /**
     * Returns "UN" when no value is stored under this key.
     */
    public String getRegion() {
        return prefs.getString("", "UN");
    }

    public void setDisplayMode(String mode) {
        Log.e("** Mode set **", mode);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Display_mode", mode);
        editor.commit();
    }

    /**
     * Falls back to "Dark_mode" until setDisplayMode stores something else.
     */
    public String getDisplayMode() {
        return prefs.getString("Display_mode", "Dark_mode");
    }

    /**
     * When unset, returns the key name itself, "Adapter", rather than an empty string.
     * getAdapterName, getMacAddr and getAdapterSerialNumber follow the same rule with their own
     * key names.
     */
    public String getAdapter() {
        return prefs.getString("Adapter", "Adapter");
    }

    public void setAdapter(String str) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Adapter", str);
        editor.commit();
    }

    public String getAdapterName() {
        return prefs.getString("AdapterName", "AdapterName");
    }

    public void setAdapterName(String str) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("AdapterName", str);
        editor.commit();
    }

    /**
     * Defaults to false. This flag is stored separately from ConnectionState, which
     * getConnectionState reads.
     */
    public boolean isDeviceConnected() {
        return prefs.getBoolean("DeviceConnected", false);
    }

    public void setDeviceConnected(boolean an) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("DeviceConnected", an);
        editor.commit();
    }

    /**
     * Defaults to true, unlike most flags in this class, which default to false.
     */
    public boolean isGlobal() {
        return prefs.getBoolean("Global", true);
    }

    /**
     * Takes a boxed Boolean that putBoolean unboxes, so a null argument throws
     * NullPointerException. setConnectionState, setCreateEcmImage, setCreateEcmImageFlag,
     * setAutomotive and setEsnUnderCampaign behave the same way, and setNotifyTime does likewise
     * with Long.
     */
    public void setGlobal(Boolean isGlobal) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("Global", isGlobal);
        editor.commit();
    }

    public String getMacAddr() {
        return prefs.getString("MacAddr", "MacAddr");
    }

    public void setMacAddr(String str) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("MacAddr", str);
        editor.commit();
    }
    public String getAdapterSerialNumber() {
        return prefs.getString("AdapterSerialNumber", "AdapterSerialNumber");
    }

    public void setAdapterSerialNumber(String ad) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("AdapterSerialNumber", ad);
        editor.commit();
    }

    /**
     * Reads the DeviceName key. That key is distinct from DEVICE_NAME, which
     * setDeviceNameAndMacAddress writes.
     */
    public String getDeviceName() {
        return prefs.getString("DeviceName", "");
    }

    public void setDeviceName(String str) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("DeviceName", str);
        editor.commit();
    }

    /**
     * Reads the SystemID key that setSystemId writes; returns empty until then.
     */
    public String getSystemId() {
        return prefs.getString("SystemID", "");
    }

    /**
     * Writes the EngineName key, which is separate from SystemID even though the parameter is
     * called systemID.
     */
    public void setEngineName(String systemID) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("EngineName", systemID);
        editor.commit();
    }
    public String getEngineName() {
        return prefs.getString("EngineName", "");
    }

    public void setSystemId(String systemID) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SystemID", systemID);
        editor.commit();
    }

    /**
     * Defaults to false, so auto refresh starts off until enabled.
     */
    public boolean isFaultsAutoRefreshState() {
        return prefs.getBoolean("FaultsAutoRefreshState", false);
    }

    public void setFaultsAutoRefreshState(boolean state) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("FaultsAutoRefreshState", state);
        editor.commit();
    }

    public void setBackPressedFlag(boolean state) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(SettingArgsConstants.onBackPressed, state);
        editor.commit();
    }

    /**
     * Defaults to true when never set; the key comes from SettingArgsConstants.onBackPressed.
     */
    public boolean isBackPressedFlag() {
        return prefs.getBoolean(SettingArgsConstants.onBackPressed, true);
    }

    public void setAdapterLoss(boolean state) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("AdapterLoss", state);
        editor.commit();
    }

    /**
     * Defaults to true, so a fresh install reads as an adapter loss until setAdapterLoss(false) is
     * stored.
     */
    public boolean isAdapterLoss() {
        return prefs.getBoolean("AdapterLoss", true);
    }

    /**
     * The key comes from ConnectionConstants.DEVICE_NAME_DELAY_INDICATOR; returns empty when
     * unset.
     */
    public String getDeviceNameDelayIndicator() {
        return prefs.getString(ConnectionConstants.DEVICE_NAME_DELAY_INDICATOR, "");
    }

    public void setDeviceNameDelayIndicator(String deviceName) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ConnectionConstants.DEVICE_NAME_DELAY_INDICATOR, deviceName);
        editor.commit();
    }

    /**
     * Boxes the primitive lookup into a Boolean; the default is false.
     */
    public Boolean getConnectionState() {
        return prefs.getBoolean("ConnectionState", false);
    }

    public void setConnectionState(Boolean state) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ConnectionState", state);
        editor.commit();
    }

    /**
     * Reads only the MAC half of what setDeviceNameAndMacAddress writes.
     */
    public String getDeviceMacAddress() {
        return prefs.getString("DEVICE_MAC_ADDRESS", "");
    }

    /**
     * Both puts go into one editor and one commit, so the name and the MAC address are stored
     * together or not at all.
     */
    public void setDeviceNameAndMacAddress(String deviceName, String macAddress) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("DEVICE_NAME", deviceName);
        editor.putString("DEVICE_MAC_ADDRESS", macAddress);
        editor.commit();
    }

    public String getLatitudeLongitude() {
        return prefs.getString("LATITUDE_LONGITUDE", "");
    }

    /**
     * Keeps the location as one string exactly as passed; nothing here parses or checks its
     * format.
     */
    public void setLatitudeLongitude(String latlng) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LATITUDE_LONGITUDE", latlng);
        editor.commit();
    }

    /**
     * Uses the key CreateECMImage with default false. This is a separate value from
     * CREATE_ECM_IMAGE, which getCreateEcmImageFlag reads with default true.
     */
    public Boolean getCreateEcmImage() {
        return prefs.getBoolean("CreateECMImage", false);
    }

    public void setCreateEcmImage(Boolean isGlobal) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("CreateECMImage", isGlobal);
        // apply updates the in-memory map at once and writes to disk in the background. A
        // following getCreateEcmImage therefore sees the new value even before the write finishes.
        editor.apply();
    }

    public String getSelectedModule() {
        return prefs.getString("SELECTED_MODULE", "");
    }

    public void setSelectedModule(String module) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SELECTED_MODULE", module);
        editor.commit();
    }

    public String getMarketingName() {
        return prefs.getString("MARKETING_NAME", "");
    }

    public void setMarketingName(String name) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("MARKETING_NAME", name);
        editor.commit();
    }

    public String getSourceAddress() {
        return prefs.getString("SOURCE_ADDRESS", "");
    }

    public void setSourceAddress(String address) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SOURCE_ADDRESS", address);
        editor.commit();
    }
    /**
     * Defaults to true. Setting getCreateEcmImage's key has no effect on this value.
     */
    public Boolean getCreateEcmImageFlag() {
        return prefs.getBoolean("CREATE_ECM_IMAGE", true);
    }

    public void setCreateEcmImageFlag(Boolean isError) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("CREATE_ECM_IMAGE", isError);
        editor.commit();
    }

    public void setAutomotive(Boolean IsTruck) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("Automotive",IsTruck);
        editor.commit();
    }

    public Boolean isAutomotive() {
        return prefs.getBoolean("Automotive", false);
    }

    /**
     * getNotifyTime returns 0 until a time has been stored here.
     */
    public void setNotifyTime(Long timeInMillis) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("NotifyTime", timeInMillis);
        editor.commit();
    }

    public long getNotifyTime() {
        return prefs.getLong("NotifyTime", 0);
    }

    /**
     * Takes a primitive long, so unlike setNotifyTime it cannot receive null;
     * getLastWifiConnectionTime returns 0 when unset.
     */
    public void setLastWifiConnectionTime(long timeInMillis) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("LastWifiConnectionTime", timeInMillis);
        editor.commit();
    }

    public long getLastWifiConnectionTime() {
        return prefs.getLong("LastWifiConnectionTime", 0);
    }

    /**
     * isEsnUnderCampaign reads false until this stores true.
     */
    public void setEsnUnderCampaign(Boolean esnUnderCampaign) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_ESN_UNDER_CAMPAIGN", esnUnderCampaign);
        editor.commit();
    }


    public Boolean isEsnUnderCampaign() {
        return prefs.getBoolean("IS_ESN_UNDER_CAMPAIGN", false);
    }

    /**
     * Stores an int under a key named like a boolean; getExtractionCompleted returns 0 when unset,
     * and no range is enforced here.
     */
    public void setExtractionCompleted(int state) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("IS_EXTRACTION_COMPLETED", state);
        editor.commit();
    }


    public int getExtractionCompleted() {
        return prefs.getInt("IS_EXTRACTION_COMPLETED", 0);
    }

    /**
     * Stored as given with no range check; getDayOfWeek returns 0 when nothing was saved.
     */
    public void setDayOfWeek(int day) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("dayOfWeek", day);
        editor.commit();
    }


    public int getDayOfWeek() {
        return prefs.getInt("dayOfWeek", 0);
    }

    /**
     * Pairs with setSarCreated. The key is independent of IsManualSARCreated, so the two flags can
     * differ.
     */
    public boolean isSarCreated() {
        return prefs.getBoolean("IsSARCreated", false);

    }
    /**
     * Pairs with setManualSarCreated; defaults to false.
     */
    public boolean isManualSarCreated() {
        return prefs.getBoolean("IsManualSARCreated", false);

    }

    /**
     * Defaults to false until setEventFolderDetails stores true.
     */
    public boolean isEventFolderDetails() {
        return prefs.getBoolean("EventFolderDetails", false);
    }

    public void setEventFolderDetails(boolean isEventFolderDetails) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("EventFolderDetails", isEventFolderDetails);
        editor.commit();
    }


    public void setSarCreated(boolean createSARState) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IsSARCreated", createSARState);
        editor.commit();
    }

    public void setManualSarCreated(boolean createSARState) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IsManualSARCreated", createSARState);
        editor.commit();
    }

    /**
     * Returns an empty string until setEatonSarUid stores a value.
     */
    public String getEatonSarUid() {
        return prefs.getString("eatonSARUID", "");
    }

    public void setEatonSarUid(String eatonSarUid) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("eatonSARUID", eatonSarUid);
        editor.commit();
    }

    public void setCheckboxShown(boolean isChecked) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_CHECKBOX_SHOWN", isChecked);
        editor.commit();
    }

    /**
     * Boxes the lookup; defaults to false.
     */
    public Boolean isCheckboxShown() {
        return prefs.getBoolean("IS_CHECKBOX_SHOWN", false);
    }

    public void setActiveUserId(String activeUserId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ACTIVE_USER_ID", activeUserId);
        editor.commit();
    }

    /**
     * Returns an empty string when no user id has been stored.
     */
    public String getActiveUserId() {
        return prefs.getString("ACTIVE_USER_ID", "");
    }

    public void setCriticalOperationInProgress(boolean isInProgress) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("CRITICAL_OPERATION_IN_PROGRESS", isInProgress);
        editor.commit();
    }

    /**
     * Defaults to false, so a key that was never written reads as no operation in progress.
     */
    public Boolean isCriticalOperationInProgress() {
        return prefs.getBoolean("CRITICAL_OPERATION_IN_PROGRESS", false);
    }

    public void setConnectedToCsar(boolean isConnected) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_CONNECTED_TO_CSAR", isConnected);
        editor.commit();
    }

    /**
     * Defaults to false until setConnectedToCsar(true) is committed.
     */
    public Boolean isConnectedToCsar() {
        return prefs.getBoolean("IS_CONNECTED_TO_CSAR", false);
    }

    /**
     * Pairs with isDtRunningInBg. The name is kept separately by setDtFeatureName, so the two must
     * be set independently.
     */
    public void setDtRunningInBg(boolean isDtRunningInBg) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_DT_RUNNING_IN_BG", isDtRunningInBg);
        editor.commit();
    }
    public void setDtFeatureName(String dtFeatureName) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("DT_FEATURE_NAME", dtFeatureName);
        editor.commit();
    }

    public String getDtFeatureName() {
        return prefs.getString("DT_FEATURE_NAME", "");
    }

    public boolean isDtRunningInBg() {
        return prefs.getBoolean("IS_DT_RUNNING_IN_BG", false);
    }

    /**
     * Stored under its own key, independent of the DT and DML running flags.
     */
    public void setFaultsAnalysisRunningInBg(boolean isFaultsAnalysisRunningInBg) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_FAULTS_ANALYSIS_RUNNING_IN_BG", isFaultsAnalysisRunningInBg);
        editor.commit();
    }

    public boolean isFaultsAnalysisRunningInBg() {
        return prefs.getBoolean("IS_FAULTS_ANALYSIS_RUNNING_IN_BG", false);
    }

    /**
     * isDmlRunning reads false until this stores true.
     */
    public void setDmlRunning(boolean isDmlRunning) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_DML_RUNNING", isDmlRunning);
        editor.commit();
    }

    public boolean isDmlRunning() {
        return prefs.getBoolean("IS_DML_RUNNING", false);
    }

    /**
     * The getter boxes the result; the default is false.
     */
    public void setScanningInProgress(boolean isScanningInProgress) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_SCANNING_IN_PROGRESS", isScanningInProgress);
        editor.commit();
    }

    public Boolean isScanningInProgress() {
        return prefs.getBoolean("IS_SCANNING_IN_PROGRESS", false);
    }

    /**
     * Writes the same ESN key as setEsnValue, so the two setters overwrite each other and either
     * getter sees the latest value.
     */
    public void setEsn(String esn) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ESN", esn);
        editor.commit();
    }

    public String getEsn() {
            return prefs.getString("ESN", "");
    }

    public void setEsnValue(String esn) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ESN", esn);
        editor.commit();
    }

    /**
     * Identical lookup to getEsn: same key, same empty default.
     */
    public String getEsnValue() {
        return prefs.getString("ESN", "");
    }

    /**
     * The flag is stored as a string, not a boolean; the getter returns empty when unset.
     */
    public void setEsnExemptionFlag(String esnExemptionFlag) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("esnExemptionFlag", esnExemptionFlag);
        editor.commit();
    }

    public String getEsnExemptionFlag() {
        return prefs.getString("esnExemptionFlag", "");
    }

    public void setStatusCode(String statusCode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("statusCode", statusCode);
        editor.commit();
    }

    public String getStatusCode() {
        return prefs.getString("statusCode", "");
    }

    /**
     * Kept as a string; callers compare the text themselves because no parsing happens here.
     */
    public void setHardwareUpdateRequiredFlag(String hardwareUpdateRequiredFlag) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("hardwareUpdateRequiredFlag", hardwareUpdateRequiredFlag);
        editor.commit();
    }

    public String getHardwareUpdateRequiredFlag() {
        return prefs.getString("hardwareUpdateRequiredFlag", "");
    }

    public void setRecommendedBaseCode(String recommendedBaseCode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("recommendedBaseCode", recommendedBaseCode);
        editor.commit();
    }

    public String getRecommendedBaseCode() {
        return prefs.getString("recommendedBaseCode", "");
    }

    public void setApprovedBaseCode(String approvedBaseCode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("approvedBaseCode", approvedBaseCode);
        editor.commit();
    }

    public String getApprovedBaseCode() {
        return prefs.getString("approvedBaseCode", "");
    }

    /**
     * Key bomessageId; returns empty until set.
     */
    public void setBomessageId(String bomessageId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("bomessageId", bomessageId);
        editor.commit();
    }

    public String getBomessageId() {
        return prefs.getString("bomessageId", "");
    }

    /**
     * Stores under BoPid; returns empty until set.
     */
    public void setBoPid(String BO_PID) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("BoPid", BO_PID);
        editor.commit();
    }

    public String getBoPid() {
        return prefs.getString("BoPid", "");
    }

    public void setSessionWithCalibrationFeature(String isSessionWithCalibrationFeature) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SESSION_WITH_CALIBRATION_FEATURE", isSessionWithCalibrationFeature);
        editor.commit();
    }

    /**
     * Defaults to the text "False" with a capital F, while getEsnValidated defaults to lowercase
     * "true". String comparisons against these defaults must match the case exactly.
     */
    public String getSessionWithCalibrationFeature() {
        return prefs.getString("SESSION_WITH_CALIBRATION_FEATURE", "False");
    }

    public void setEsnValidated(String esnValidated) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ESNValidated", esnValidated);
        editor.commit();
    }

    /**
     * Returns "true" when nothing was stored, so an unvalidated fresh state reads as validated
     * text.
     */
    public String getEsnValidated() {
        return prefs.getString("ESNValidated", "true");
    }
    /**
     * Key ECMPartNumber; the getter returns empty when unset.
     */
    public void setEcmPartNumber(String currentEcmPartNumber) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ECMPartNumber", currentEcmPartNumber);
        editor.commit();
    }

    public String getEcmPartNumber() {
        return prefs.getString("ECMPartNumber", "");
    }

    /**
     * Stores a long under Q8SCREENLAUNCHED even though the parameter is named
     * currentEcmPartNumber; getQ8ScreenLaunched returns 0 when unset.
     */
    public void setQ8ScreenLaunched(long currentEcmPartNumber) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("Q8SCREENLAUNCHED", currentEcmPartNumber);
        editor.commit();
    }

    public long getQ8ScreenLaunched() {
        return prefs.getLong("Q8SCREENLAUNCHED", 0);
    }

    /**
     * Uses the all-lowercase key installedecmcode, which must match exactly wherever else it is
     * read.
     */
    public void setInstalledEcmCode(String installedEcmCode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("installedecmcode", installedEcmCode);
        editor.commit();
    }

    public String getInstalledEcmCode() {
        return prefs.getString("installedecmcode", "");
    }
}
