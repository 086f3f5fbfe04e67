/*
 * Wraps one private SharedPreferences file, GuidanzAndroid, behind a lazily created singleton that
 * has a typed getter and setter for each stored setting. Initialize must run before any other
 * call, since every accessor reads or edits the preferences object it opens. Each getter returns a
 * fixed default until its setter has stored a value. Most setters save with commit, which finishes
 * writing before it returns.
 */
package com.draravel.guidanz.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.draravel.guidanz.ui.features.connection.ConnectionConstants;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;

public class PreferenceHelper {
    //Private Variable
    private Context mContext;
    private SharedPreferences mMyPreferences;
    /**
     * Created empty by getInstance; since all callers share this one object and its single
     * preferences handle, an Initialize from any caller affects them all.
     */
    private static PreferenceHelper mInstance = null;

    private PreferenceHelper() {}

    public static PreferenceHelper getInstance() {
        if (mInstance == null) {
            mInstance = new PreferenceHelper();
        }
        return mInstance;
    }

    /**
     * Opening the file by name in MODE_PRIVATE gives every context of the app the same
     * preferences; until this runs mMyPreferences is null and each accessor throws
     * NullPointerException.
     */
    public void Initialize(Context mCont) {
        mContext = mCont;
        mMyPreferences = mContext.getSharedPreferences("GuidanzAndroid", Context.MODE_PRIVATE);
    }


    public String getDSScreen() {
        return mMyPreferences.getString(Constant.FROM_DS, "");
    }

    public void setDSScreen(String screen) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        // SharedPreferences treats a null string as removing the key, so the getter falls back to
        // its default; the same holds for every String setter here.
        mEditor.putString(Constant.FROM_DS, screen);
        // commit blocks until the change is saved, and the other setters follow the same pattern
        // except setAutoECMImageFlag.
        mEditor.commit();
    }

    public String getAccessibilityCode() {
        // The key contains a space, so reads and writes must use exactly this text.
        return mMyPreferences.getString("Accessibility Code", "");
    }

    public void setAccessibilityCode(String accessibility_code) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("Accessibility Code", accessibility_code);
        mEditor.commit();
    }

    public String getEquipmentProperties() {
        // Equipment properties are kept as one opaque string; empty means nothing was stored or an
        // empty value was.
        return mMyPreferences.getString("EquipmentProperties", "");
    }

    public void setEquipmentProperties(String equipment_properties) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("EquipmentProperties", equipment_properties);
        mEditor.commit();
    }

    public void setAppLanguage(String language) {
        Log.e("**lang set**", language);
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("Language", language);
        mEditor.commit();
    }

    public String getAppLanguage() {
        // Defaults to en, so a fresh install reads as English until a language is set.
        return mMyPreferences.getString("Language", "en");
    }

    public void setAppRegion(String region) {
        Log.e("**Region set**", region);
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("", region);
        mEditor.commit();
    }

    public String getAppRegion() {
        return mMyPreferences.getString("", "UN");
    }

    public void setAppThemeMode(String mode) {
        Log.e("** Mode set **", mode);
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("Display_mode", mode);
        mEditor.commit();
    }

    public String getAppThemeMode() {
        // Dark_mode is returned until setAppThemeMode stores another mode string.
        return mMyPreferences.getString("Display_mode", "Dark_mode");
    }

    public String getAdapterName() {
        // Each adapter getter defaults to its own key text (Adapter, AdapterName, MacAddr,
        // AdapterSerialNumber), so a stored value equal to that text cannot be told apart from no
        // value.
        return mMyPreferences.getString("Adapter", "Adapter");
    }

    public void setAdapterName(String adapterName) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("Adapter", adapterName);
        mEditor.commit();
    }

    public String getAdapterDeviceName() {
        return mMyPreferences.getString("AdapterName", "AdapterName");
    }

    public void setAdapterDeviceName(String deviceName) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        // AdapterName is the key for this setter, while setAdapterName writes the separate Adapter
        // key.
        mEditor.putString("AdapterName", deviceName);
        mEditor.commit();
    }

    public boolean isAdapterDisconnected() {
        // Returns the boolean that setAdapterDisconnected stores under the DeviceConnected key,
        // false before any write.
        return mMyPreferences.getBoolean("DeviceConnected", false);
    }

    // Read by the calibration failure page (J6); false until stored.
    public boolean isCmpEnabled() {
        return mMyPreferences.getBoolean("CmpEnabled", false);
    }

    /**
     * Writes the DeviceConnected key that isAdapterDisconnected reads back, so the pair stays in
     * step.
     */
    public void setAdapterDisconnected(boolean isAdapterDisconnected) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putBoolean("DeviceConnected", isAdapterDisconnected);
        mEditor.commit();
    }

    public boolean getGlobal() {
        // Defaults to true, unlike most boolean settings here, which default to false.
        return mMyPreferences.getBoolean("Global", true);
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException; the same
     * holds for the other Boolean and Long setters.
     */
    public void setGlobal(Boolean global) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putBoolean("Global", global);
        mEditor.commit();
    }

    public String getAdapterMacAddress() {
        return mMyPreferences.getString("MacAddr", "MacAddr");
    }

    public void setAdapterMacAddress(String macAddr) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("MacAddr", macAddr);
        mEditor.commit();
    }

    public String getAdapterSerialNumber() {
        return mMyPreferences.getString("AdapterSerialNumber", "AdapterSerialNumber");
    }

    public void setAdapterSerialNumber(String serialNumber) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("AdapterSerialNumber", serialNumber);
        mEditor.commit();
    }

    public String getDeviceName() {
        return mMyPreferences.getString("DeviceName", "");
    }

    public void setDeviceName(String deviceName) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("DeviceName", deviceName);
        mEditor.commit();
    }

    public String getSystemID() {
        return mMyPreferences.getString("SystemID", "");
    }

    public void setEngineName(String engineName) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("EngineName", engineName);
        mEditor.commit();
    }

    public String getEngineName() {
        return mMyPreferences.getString("EngineName", "");
    }

    public void setSystemID(String deviceName) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("SystemID", deviceName);
        mEditor.commit();
    }

    public boolean getFaultsAutoRefreshDisabledProgrammatically() {
        // Reads the FaultsAutoRefreshState key, false until
        // setFaultsAutoRefreshDisabledProgrammatically writes it.
        return mMyPreferences.getBoolean("FaultsAutoRefreshState", false);
    }

    public void setFaultsAutoRefreshDisabledProgrammatically(boolean isProgrammatically) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putBoolean("FaultsAutoRefreshState", isProgrammatically);
        mEditor.commit();
    }

    public void setTaskCompletionAlertEnabled(boolean isTaskCompletionAlertEnabled) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        // Uses the key from SettingArgsConstants; its getter defaults to true, so the alert counts
        // as enabled until it is turned off.
        mEditor.putBoolean(SettingArgsConstants.PREF_TASK_COMPLETION_ALERT_ENABLED, isTaskCompletionAlertEnabled);
        mEditor.commit();
    }

    public boolean getTaskCompletionAlertEnabled() {
        return mMyPreferences.getBoolean(SettingArgsConstants.PREF_TASK_COMPLETION_ALERT_ENABLED, true);
    }

    public void setAdapterLossEnable(boolean adapterLossEnable) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putBoolean("AdapterLoss", adapterLossEnable);
        mEditor.commit();
    }

    public boolean isAdapterLossEnabled() {
        // Reads true until setAdapterLossEnable(false) is stored.
        return mMyPreferences.getBoolean("AdapterLoss", true);
    }

    public String getDeviceNameForDelayIndicator() {
        // Key comes from ConnectionConstants; the empty string is returned until a device name is
        // stored.
        return mMyPreferences.getString(ConnectionConstants.DEVICE_NAME_DELAY_INDICATOR, "");
    }

    public void setDeviceNameForDelayIndicator(String deviceName) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString(ConnectionConstants.DEVICE_NAME_DELAY_INDICATOR, deviceName);
        mEditor.commit();
    }

    public Boolean getConnectState() {
        // Boxes the primitive result, so the Boolean is never null; false until set.
        return mMyPreferences.getBoolean("ConnectionState", false);
    }

    public void setConnectState(Boolean connectionState) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putBoolean("ConnectionState", connectionState);
        mEditor.commit();
    }

    public String getLastConnectedAdapterDeviceAddress() {
        return mMyPreferences.getString("", "");
    }

    public void setLastConnectedAdapter(String connectedDeviceName, String type) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("", connectedDeviceName);
        mEditor.putString("", type);
        mEditor.commit();
    }

    public String getLastSavedLatLong() {
        // Latitude and longitude are kept together as one string in whatever format the caller
        // passed; empty until saved.
        return mMyPreferences.getString("LATITUDE_LONGITUDE", "");
    }

    public void saveLatestLatLong(String latLong) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("LATITUDE_LONGITUDE", latLong);
        mEditor.commit();
    }

    public Boolean getAutoECMImageFlag() {
        // CreateECMImage (default false) and CREATE_ECM_IMAGE (default true, read by
        // getCanCreateECMImage) are separate keys holding separate values.
        return mMyPreferences.getBoolean("CreateECMImage", false);
    }

    public void setAutoECMImageFlag(Boolean createECMIamge) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putBoolean("CreateECMImage", createECMIamge);
        // apply, unlike the other setters, updates the in-memory value at once and writes to disk
        // in the background, so it returns before the save and reports no failure.
        mEditor.apply();
    }

    public String getSelectedModule() {
        return mMyPreferences.getString("SELECTED_MODULE", "");
    }

    public void setSelectedModule(String moduleId) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("SELECTED_MODULE", moduleId);
        mEditor.commit();
    }

    public String getMarketingName() {
        return mMyPreferences.getString("MARKETING_NAME", "");
    }

    public void setMarketingName(String marketingName) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("MARKETING_NAME", marketingName);
        mEditor.commit();
    }

    public String getSourceAddress() {
        return mMyPreferences.getString("SOURCE_ADDRESS", "");
    }

    public void setSourceAddress(String sourceAddres) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("SOURCE_ADDRESS", sourceAddres);
        mEditor.commit();
    }

    public Boolean getCanCreateECMImage() {
        return mMyPreferences.getBoolean("CREATE_ECM_IMAGE", true);
    }

    public void setCanCreateECMImage(Boolean createECMIamge) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putBoolean("CREATE_ECM_IMAGE", createECMIamge);
        mEditor.commit();
    }

    public void setAutomotiveEngine(Boolean isAutomotive) {
        // isAutomotiveEngine reads this key back, giving false before any call.
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putBoolean("Automotive", isAutomotive);
        mEditor.commit();
    }

    public Boolean isAutomotiveEngine() {
        return mMyPreferences.getBoolean("Automotive", false);
    }

    public void setNotifyTime(Long notifyTime) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        // The Long is unboxed here, and getNotifyTime returns 0 until a time is stored.
        mEditor.putLong("NotifyTime", notifyTime);
        mEditor.commit();
    }

    public long getNotifyTime() {
        return mMyPreferences.getLong("NotifyTime", 0);
    }

    public void setLastWifiConnectionTime(long time) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putLong("LastWifiConnectionTime", time);
        mEditor.commit();
    }

    public long getLastWifiConnectionTime() {
        // Returns 0 until setLastWifiConnectionTime stores a time.
        return mMyPreferences.getLong("LastWifiConnectionTime", 0);
    }


    /**
     * The Boolean is unboxed, and isESNUnderCampaign returns false until this stores a value.
     */
    public void setESNUnderCampaign(Boolean isUnderCampaign) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putBoolean("IS_ESN_UNDER_CAMPAIGN", isUnderCampaign);
        mEditor.commit();
    }

    public Boolean isESNUnderCampaign() {
        return mMyPreferences.getBoolean("IS_ESN_UNDER_CAMPAIGN", false);
    }

    public void setExtractionStatus(int extractionStatus) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        // The status is an int under IS_EXTRACTION_COMPLETED, so it can hold more than two states;
        // getExtrationStatus returns 0 until set.
        mEditor.putInt("IS_EXTRACTION_COMPLETED", extractionStatus);
        mEditor.commit();
    }

    public int getExtrationStatus() {
        return mMyPreferences.getInt("IS_EXTRACTION_COMPLETED", 0);
    }

    public void setDayInWeek(int dayOfWeek) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putInt("dayOfWeek", dayOfWeek);
        mEditor.commit();
    }

    public int getsetDayInWeek() {
        // Returns the int stored by setDayInWeek, 0 until one is stored.
        return mMyPreferences.getInt("dayOfWeek", 0);
    }

    // Set by the adapter chooser (B2) after connecting: whether the connection is a CSAR one.
    public void setCsarConnection(boolean isCsarConnection) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        // Stored as a real boolean, unlike the ESN flags below, which are kept as strings.
        mEditor.putBoolean("CsarConnection", isCsarConnection);
        mEditor.commit();
    }

    // The ESN and the back-office answer for it, kept by the engine information screen (B22J);
    // moved from the o/ twin (PreferenceStore), whose keys they use.
    public void setEsn(String esn) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("ESN", esn);
        mEditor.commit();
    }

    /**
     * Empty string until setEsn stores a value.
     */
    public String getEsn() {
        return mMyPreferences.getString("ESN", "");
    }

    public void setEsnExemptionFlag(String esnExemptionFlag) {
        // These back-office flags and base codes are stored as strings exactly as passed, not
        // parsed into booleans or numbers.
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("esnExemptionFlag", esnExemptionFlag);
        mEditor.commit();
    }

    public void setHardwareUpdateRequiredFlag(String hardwareUpdateRequiredFlag) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("hardwareUpdateRequiredFlag", hardwareUpdateRequiredFlag);
        mEditor.commit();
    }

    public void setRecommendedBaseCode(String recommendedBaseCode) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("recommendedBaseCode", recommendedBaseCode);
        mEditor.commit();
    }

    public String getRecommendedBaseCode() {
        // Empty until setRecommendedBaseCode stores a value.
        return mMyPreferences.getString("recommendedBaseCode", "");
    }

    public void setApprovedBaseCode(String approvedBaseCode) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("approvedBaseCode", approvedBaseCode);
        mEditor.commit();
    }

    public void setBomessageId(String bomessageId) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("bomessageId", bomessageId);
        mEditor.commit();
    }

    // The ESN mismatch the back-office validation (J7a5) checks: "true" while the ECM's ESN and the
    // entered one differ, until an ESN is confirmed.
    public String getEsnMismatch() {
        // Empty string until the ESNMismatch key is written; the value is text, so callers compare
        // it as a string.
        return mMyPreferences.getString("ESNMismatch", "");
    }

    public String getConfirmedEsn() {
        // Reads the ConfirmedESN key, empty until written.
        return mMyPreferences.getString("ConfirmedESN", "");
    }

    public void setEsnValidated(String esnValidated) {
        SharedPreferences.Editor mEditor = mMyPreferences.edit();
        mEditor.putString("ESNValidated", esnValidated);
        mEditor.commit();
    }
}
