package com.ixtara.dts;

/**
* Describes all possible types of the response
**/
public class DtsResponseType{
			//**************************************************
			// constant definitions
			//**************************************************
		public final static int ePOSITIVE_RESPONSE = 28417;//Definition of positive response.
		/**
		 * The three response types are consecutive int codes: 28417, 28418 and 28419.
		 */
		public final static int eLOCAL_NEG_RESPONSE = 28418;//Definition of local negative response.
		public final static int eGLOBAL_NEG_RESPONSE = 28419;//Definition of global negative response.

}
