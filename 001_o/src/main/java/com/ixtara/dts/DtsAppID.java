/*
 * Application ids as int constants, declared by name rather than by value. All 47 values are
 * distinct, so mapping a value back to a name is unambiguous. Most fall in one run from 65537 to
 * 65580, with 65542 and 65544 not taken.
 */
package com.ixtara.dts;

public class DtsAppID {

	/**
	 * Lies outside the 65537 to 65580 run, as do eAPPID_PDUApi, eAPPID_TestCASE and the two BDS
	 * ids.
	 */
	public static final int eAPPID_00041 = 1229865793;
	public static final int eAPPID_10013 = 65555;
	public static final int eAPPID_10014 = 65556;
	public static final int eAPPID_10019 = 65561;
	public static final int eAPPID_1001A = 65562;
	public static final int eAPPID_App12 = 65565;
	public static final int eAPPID_App13 = 65566;
	public static final int eAPPID_App14 = 65567;
	public static final int eAPPID_App20 = 65573;
	public static final int eAPPID_AutomationApi = 65543;
	public static final int eAPPID_AutomationConfigurator = 65559;
	/**
	 * One of two negative ids, so any ordering or range check on ids must allow values below zero.
	 */
	public static final int eAPPID_BDS = -614809461;
	public static final int eAPPID_BDS_LITE = -362286634;
	public static final int eAPPID_BRP = 65577;
	public static final int eAPPID_BRP_Ext = 65578;

	// >>> DTS BRP API
	public static final int eAPPID_BRP_Supplier = 65580;
	// <<< DTS BRP Api

	public static final int eAPPID_COMTestApp = 65539;
	public static final int eAPPID_CUMMINS = 65574;
	public static final int eAPPID_CUMMINS2 = 65575;
	public static final int eAPPID_Configurator = 65550;
	public static final int eAPPID_CumminsOld = 65564;
	public static final int eAPPID_IxtaraApp = 65563;
	public static final int eAPPID_DtsWizz = 65545;
	public static final int eAPPID_DtsWizzCo = 65546;
	public static final int eAPPID_Ebpp = 65553;
	public static final int eAPPID_IxtaraTDX_ECCS = 65554;
	public static final int eAPPID_GENERIC_APP = 65569;
	public static final int eAPPID_JavaTestApp = 65540;
	public static final int eAPPID_McLaren = 65576;
	public static final int eAPPID_Monaco = 65541;
	public static final int eAPPID_MsaServer = 65570;
	public static final int eAPPID_NISP = 65547;
	public static final int eAPPID_OTX = 65552;
	public static final int eAPPID_OTXEditorLauncher = 65558;
	public static final int eAPPID_TestCube2 = 65560;
	public static final int eAPPID_IxtaraTDX = 65557;
	public static final int eAPPID_OdxViewer = 65549;
	public static final int eAPPID_PDUApi = 131073;
	public static final int eAPPID_REXROTH = 65571;
	public static final int eAPPID_XEntry = 65548;
	public static final int eAPPID_SGDE_Editor = 65568;
	public static final int eAPPID_SUBARU = 65572;
	public static final int eAPPID_TestCASE = 196609;
	public static final int eAPPID_VIN_READER = 65579;
	public static final int eAPPID_Vediamo = 65551;
	public static final int eAPPID_Venice = 65537;
	public static final int eAPPID_VenApi = 65538;
}
