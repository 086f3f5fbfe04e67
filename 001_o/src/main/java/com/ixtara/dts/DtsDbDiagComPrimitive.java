/*
 * Declares the Dts view of a diagnostic primitive on top of asam.d's MCDDbDiagComPrimitive, with
 * Dts return types and Dts-typed chart arguments. Most object getters take an AsDts suffix, so a
 * class such as DtsDbDelayImpl can also offer asam.d-typed methods under the plain names. getID,
 * getDID and getDbProtocolParameters keep plain names, so an implementing class has exactly one
 * method for each of them.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDException;

public abstract interface DtsDbDiagComPrimitive extends MCDDbDiagComPrimitive
							{


				// Object Interface

				public			boolean						supportsPDUInformation				(				)		throws MCDException ;
				public			boolean						hasDID								(				)		throws MCDException ;
				public			long						getStringID							(				)		throws MCDException ;
				public			long						getObjectID							(				)		throws MCDException ;
				public			String						getInternalShortName				(				)		throws MCDException ;
				public			DtsValue					getID								(				)		throws MCDException ;
				public			DtsDbResponses				getDbResponsesByTypeAsDts			( int type      )       throws MCDException ;
				public			DtsDbResponses				getDbResponsesAsDts					(				)		throws MCDException ;
				public			DtsDbRequest				getDbRequestAsDts					(				)		throws MCDException ;
				public			DtsDbProtocolParameters		getDbProtocolParameters				(				)		throws MCDException ;
				public			DtsDbEcuStates				getDbPreConditionStatesBySemanticAsDts		( String semantic		)	throws MCDException ;
				/**
				 * The chart argument is typed as DtsDbEcuStateChart here, so a caller holding only
				 * an asam.d chart uses the plain-named method, which DtsDbDelayImpl declares with
				 * MCDDbEcuStateChart.
				 */
				public			DtsDbEcuStates				getDbPreConditionStatesByDbObjectAsDts		( DtsDbEcuStateChart obj )	throws MCDException ;
				public			DtsDbFunctionalClasses		getDbFunctionalClassesAsDts			(				)		throws MCDException ;
				public			DtsDbEcuStateTransitions	getDbEcuStateTransitionsBySemanticAsDts		( String semantic	)	throws MCDException ;
				public			DtsDbEcuStateTransitions	getDbEcuStateTransitionsByDbObjectAsDts		( DtsDbEcuStateChart obj )	throws MCDException ;
				public			String						getDatabaseFile						(				)		throws MCDException ;
				public			DtsValue					getDID								(				)		throws MCDException ;
				public			int							getComPrimitiveType					(				)		throws MCDException ;

							}
