/*
 * Gathers shared string keys and one static flag in a single class. None of the fields is final,
 * so any code can reassign a key or the flag, and readers always see the current value rather than
 * a compile-time constant. Several keys come in pairs, a plain key and an "Offline" variant.
 */
package o;

public class DtsConstants {
	/**
	 * A static boolean with no initializer, so it reads false until some code assigns it.
	 */
	public static boolean dtsInstallPath;
	public static String esnKey= "ESN";
	/**
	 * Key paired with offlineIntakeKey below; the two differ in spelling and case.
	 */
	public static String offlineKey= "Offline";
	public static String offlineIntakeKey= "offlineIntake";
	public static String makeKey= "Make";
	/**
	 * The Make, Model, CustomerInformation and AccessibilityCode keys each have a separate
	 * "...Offline" counterpart.
	 */
	public static String makeInfoOfflineKey= "MakeInfoOffline";
	public static String makeInfoKey= "MakeInfo";
	public static String modelKey= "Model";
	public static String modelInfoOfflineKey= "ModelInfoOffline";
	public static String modelInfoKey= "ModelInfo";
	public static String customerInformationKey= "CustomerInformation";
	public static String customerInformationOfflineKey= "CustomerInformationOffline";
	public static String customerNameKey= "CustomerName";
	public static String customerUnitNumberKey= "CustomerUnitNumber";
	public static String customerComplaintKey= "CustomerComplaint";
	public static String initiateBackOfficeKey= "InitiateBackOffice";
	public static String odometerUnitKey= "OdometerUnit";
	public static String odometerKey= "Odometer";
	public static String accessibilityCodeOfflineKey= "AccessibilityCodeOffline";
	public static String accessibilityCodeKey= "AccessibilityCode";
	public static String clearPreviousIaKey= "ClearPreviousIA";
	public static String clearEsnMismatchKey= "ClearESNMismatch";
	public static String isSessionWithCalibrationFeatureKey= "IsSessionWithCalibrationFeature";
	public static String ecmSwapFlagKey= "ECMSwapFlag";
	public static String setIntakeInfoKey= "SetIntakeInfo";

	/**
	 * Held apart from the field keys; its text is the word ALL.
	 */
	public static String allKey = "ALL";
}
