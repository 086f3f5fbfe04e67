/*
 * Extends the MCD item value with Dts-typed getters for its physical constant value, special data
 * groups, enabled and disabled additional audiences and audience state.
 */
package com.ixtara.dts;

import asam.d.MCDDbItemValue;
import asam.d.MCDException;

public interface DtsDbItemValue extends MCDDbItemValue
{	
	long getObjectID() throws MCDException ;
	DtsValue getPhysicalConstantValueAsDts() throws MCDException ;
	DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException ;
	DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException ;
	DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException ;
	DtsAudience getAudienceStateAsDts() throws MCDException ;
}
