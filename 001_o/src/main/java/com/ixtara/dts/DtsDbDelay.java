/*
 * Declares the Dts view of a delay primitive by restating the diagnostic-primitive queries also
 * listed in DtsDbDiagComPrimitive, with Dts return and argument types. Most object getters carry
 * an AsDts suffix, so an implementation such as DtsDbDelayImpl can also provide the asam.d-typed
 * methods under the plain names.
 */
package com.ixtara.dts;

import asam.d.MCDException;

/**
 * The Interface DtsDbDelay.
 */
public interface DtsDbDelay extends DtsDbControlPrimitive
										{

	@Override
			public			boolean						supportsPDUInformation					(				)		throws MCDException ;
			public			boolean						hasDID									(				)		throws MCDException ;
			public			long						getStringID								(				)		throws MCDException ;
			public			long						getObjectID								(				)		throws MCDException ;
			public			String						getInternalShortName					(				)		throws MCDException ;
			public			DtsValue					getID									(				)		throws MCDException ;
			public			DtsDbResponses				getDbResponsesByTypeAsDts				(	int type	)		throws MCDException ;
			public			DtsDbResponses				getDbResponsesAsDts						(				)		throws MCDException ;
			public			DtsDbRequest				getDbRequestAsDts						(				)		throws MCDException ;
			/**
			 * Unlike its neighbours, this getter has no AsDts suffix, so an implementing class has
			 * exactly one method of this name.
			 */
			public			DtsDbProtocolParameters		getDbProtocolParameters					(				)		throws MCDException ;
			public			DtsDbEcuStates				getDbPreConditionStatesBySemanticAsDts	(	String semantic	)	throws MCDException ;
			public			DtsDbEcuStates				getDbPreConditionStatesByDbObjectAsDts	(	DtsDbEcuStateChart chart	)	throws MCDException ;
			public			DtsDbFunctionalClasses		getDbFunctionalClassesAsDts				(				)		throws MCDException ;
			public			DtsDbEcuStateTransitions	getDbEcuStateTransitionsBySemanticAsDts	(	String semantic	)	throws MCDException ;
			public			DtsDbEcuStateTransitions	getDbEcuStateTransitionsByDbObjectAsDts	(	DtsDbEcuStateChart chart	)	throws MCDException ;
			public			String						getDatabaseFile							(				)		throws MCDException ;
			public			DtsValue					getDID									(				)		throws MCDException ;
			public			int							getComPrimitiveType						(				)		throws MCDException ;
	
	
	}
