package com.ixtara.dts;

/**
* Describes a possible state of the response
**/
public class DtsResponseState{
			//**************************************************
			// constant definitions
			//**************************************************
		public final static int eACKNOWLEDGED = 26625;//Response is acknowledged (positive).
		/**
		 * Consecutive with eACKNOWLEDGED. These are plain int codes, not an enum, so there is no
		 * type check.
		 */
		public final static int eNOT_ACKNOWLEDGED = 26626;//Response is not acknowledged (negative).

}
