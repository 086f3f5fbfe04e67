/*
 * Wraps a delay primitive behind a long handle and implements both its Dts and asam.d interfaces.
 * Every getter forwards the handle and the wrapper to a static JNIDtsApi call. The
 * DtsDbDiagComPrimitive_ entries supply the primitive-specific data, while the DtsDbObject_,
 * DtsNamedObject_ and DtsObject_ entries are the same ones DtsDbDataRecordImpl uses for identity
 * and naming. Object results pass through ObjMapper.getObject and a cast. Where a method takes a
 * state chart, ObjMapper.getHandle resolves it to a handle before the call. The handle is set once
 * by the package-private constructor and released through ObjMapper on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDException;

public class DtsDbDelayImpl implements ObjMapped,DtsDbDelay,DtsDbControlPrimitive,DtsDbDiagComPrimitive,DtsDbObject,DtsNamedObject,DtsObject
							{
							/**
							 * Unlike the other two wrappers, this field has no initializer, so it
							 * holds the language default of 0 until the constructor assigns it.
							 * Every method here reads it.
							 */
							protected long		DtsHandle							;

	@Override
			public			boolean						supportsPDUInformation					(				)		throws MCDException {
																													return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation				( DtsHandle , this );
																												}
			/**
			 * The flag is returned as JNIDtsApi reports it, with no caching, so each call reaches
			 * the JNIDtsApi call again.
			 */
			public			boolean						isNoOperation							(				)		throws MCDException {
																													return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation						( DtsHandle , this );
																												}
			public			boolean						isApiExecutable							(				)		throws MCDException {
																													return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable						( DtsHandle , this );
																												}
	@Override
			public			boolean						hasDID									(				)		throws MCDException {
																													return JNIDtsApi.DtsDbDiagComPrimitive_hasDID								( DtsHandle , this );
																												}
			public			String						getUniqueObjectIdentifier				(				)		throws MCDException {
																													return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier						( DtsHandle , this );
																												}
			/**
			 * The transmission mode is returned as a raw int, with no conversion or range check
			 * here.
			 */
			public			int							getTransmissionMode						(				)		throws MCDException {
																													return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode					( DtsHandle , this );
																												}
	@Override
			public			long						getStringID								(				)		throws MCDException {
																													return JNIDtsApi.DtsNamedObject_getStringID								( DtsHandle , this );
																												}
			public			String						getShortName							(				)		throws MCDException {
																													return JNIDtsApi.DtsNamedObject_getShortName								( DtsHandle , this );
																												}
			/**
			 * The semantic comes back as a plain string; nothing here checks it against the
			 * semantic arguments that the BySemantic lookups take.
			 */
			public			String						getSemantic								(				)		throws MCDException {
																													return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic							( DtsHandle , this );
																												}
			public			int							getObjectType							(				)		throws MCDException {
																													return JNIDtsApi.DtsObject_getObjectType									( DtsHandle , this );
																												}
	@Override
			public			long						getObjectID								(				)		throws MCDException {
																													return JNIDtsApi.DtsObject_getObjectID										( DtsHandle , this );
																												}
			public			String						getLongNameID			(				)		throws MCDException {
																													return JNIDtsApi.DtsDbObject_getLongNameID				( DtsHandle , this );
																												}
			public			String						getLongName								(				)		throws MCDException {
																													return JNIDtsApi.DtsNamedObject_getLongName								( DtsHandle , this );
																												}
	@Override
			public			String						getInternalShortName					(				)		throws MCDException {
																													return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName					( DtsHandle , this );
																												}
	/**
	 * Java cannot overload on return type alone, so this single DtsValue-returning method is the
	 * only getID() in the class. It serves every interface that declares getID(), and a mapped
	 * object that is not a DtsValue raises ClassCastException.
	 */
	@Override
			public			DtsValue					getID									(				)		throws MCDException  {
																													return (DtsValue)			ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getID				( DtsHandle , this ) )	;
																												}
			/**
			 * This is the only accessor that does not call JNIDtsApi or throw MCDException.
			 */
			public			long						getDtsHandle							(									)		{
																													return 					DtsHandle ;
																												}
			public			String						getDescriptionID		(				)		throws MCDException {
																													return JNIDtsApi.DtsDbObject_getDescriptionID				( DtsHandle , this );
																												}
			public			String						getDescription							(				)		throws MCDException {
																													return JNIDtsApi.DtsNamedObject_getDescription								( DtsHandle , this );
																												}
	/**
	 * The type code is passed through untouched, so which values are valid is decided by the
	 * JNIDtsApi call.
	 */
	@Override
			public			DtsDbResponses				getDbResponsesByTypeAsDts				( int type		)		throws MCDException  {
																													return (DtsDbResponses)		ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType					( DtsHandle , this, type ) );
																												}
			/**
			 * This makes the same call as getDbResponsesByTypeAsDts; only the cast target differs.
			 */
			public			MCDDbResponses				getDbResponsesByType				( int type		)		throws MCDException  {
																													return (MCDDbResponses)		ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType					( DtsHandle , this, type ) );
																												}
	@Override
			public			DtsDbResponses				getDbResponsesAsDts						(				)		throws MCDException  {
																													return (DtsDbResponses)		ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses							( DtsHandle , this ));
																												}
			public			MCDDbResponses				getDbResponses							(				)		throws MCDException  {
																													return (MCDDbResponses)		ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses							( DtsHandle , this ));
																												}
	@Override
			public			DtsDbRequest				getDbRequestAsDts						(				)		throws MCDException  {
																													return (DtsDbRequest)		ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest							( DtsHandle , this ));
																												}
			public			MCDDbRequest				getDbRequest							(				)		throws MCDException  {
																													return (MCDDbRequest)		ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest							( DtsHandle , this ));
																												}
	/**
	 * There is one method of this name, returning the Dts type, so unlike its neighbours it has no
	 * asam.d-typed twin in this class.
	 */
	@Override
			public			DtsDbProtocolParameters		getDbProtocolParameters					(				)		throws MCDException  {
																													return (DtsDbProtocolParameters)		ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters				( DtsHandle , this ));
																												}

	/**
	 * The semantic string is forwarded as given, with no null or empty check here.
	 */
	@Override
			public			DtsDbEcuStates				getDbPreConditionStatesBySemanticAsDts	( String semantic		)		throws MCDException  {
																													return (DtsDbEcuStates)		ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic	( DtsHandle , this , semantic));
																												}
			public			MCDDbEcuStates				getDbPreConditionStatesBySemantic		( String semantic		)		throws MCDException  {
																													return (MCDDbEcuStates)		ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic	( DtsHandle , this , semantic));
																												}


	/**
	 * The chart is sent both as the handle ObjMapper.getHandle finds for it and as the object
	 * itself, the same pattern as the data-id lookup in DtsDbDataRecordsImpl.
	 */
	@Override
			public			DtsDbEcuStates				getDbPreConditionStatesByDbObjectAsDts	( DtsDbEcuStateChart	chart ) throws MCDException  {
																													return (DtsDbEcuStates)		ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject	( DtsHandle , this , ObjMapper.getHandle( chart ) , chart));
																												}
			/**
			 * This accepts any MCDDbEcuStateChart, not only the Dts type, and still resolves it
			 * through ObjMapper.getHandle, so the chart must be one ObjMapper can map to a handle.
			 */
			public			MCDDbEcuStates				getDbPreConditionStatesByDbObject		( MCDDbEcuStateChart	chart ) throws MCDException  {
																													return (MCDDbEcuStates)		ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject	( DtsHandle , this , ObjMapper.getHandle( chart ) , chart));
																												}

	/**
	 * The functional classes come back as a mapped collection object cast to the Dts type; the
	 * twin below casts the same result to MCDDbFunctionalClasses.
	 */
	@Override
			public			DtsDbFunctionalClasses		getDbFunctionalClassesAsDts				(				)		throws MCDException  {
																													return (DtsDbFunctionalClasses)ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses			( DtsHandle , this ));
																												}
			public			MCDDbFunctionalClasses		getDbFunctionalClasses					(				)		throws MCDException  {
																													return (MCDDbFunctionalClasses)ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses			( DtsHandle , this ));
																												}

	/**
	 * Transitions can be looked up by semantic string or by chart object; the semantic is passed
	 * as is.
	 */
	@Override
			public			DtsDbEcuStateTransitions	getDbEcuStateTransitionsBySemanticAsDts	( String semantic		)		throws MCDException  {
																													return (DtsDbEcuStateTransitions)
																														ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic	( DtsHandle , this , semantic));
																												}
			public			MCDDbEcuStateTransitions	getDbEcuStateTransitionsBySemantic		( String semantic		)		throws MCDException  {
																													return (MCDDbEcuStateTransitions)
																														ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic	( DtsHandle , this , semantic));
																												}

	/**
	 * As with the precondition lookup, the chart travels both as a handle and as the Java object.
	 */
	@Override
			public			DtsDbEcuStateTransitions	getDbEcuStateTransitionsByDbObjectAsDts	( DtsDbEcuStateChart	chart ) throws MCDException  {
																													return (DtsDbEcuStateTransitions)
																														ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject	( DtsHandle , this , ObjMapper.getHandle( chart ) , chart));
																												}
			public			MCDDbEcuStateTransitions	getDbEcuStateTransitionsByDbObject		( MCDDbEcuStateChart	chart ) throws MCDException  {
																													return (MCDDbEcuStateTransitions)
																														ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject	( DtsHandle , this , ObjMapper.getHandle( chart ) , chart));
																												}


	/**
	 * This uses the shared DtsDbObject_ entry that DtsDbDataRecordImpl also calls.
	 */
	@Override
			public			String						getDatabaseFile							(				)		throws MCDException {
																													return JNIDtsApi.DtsDbObject_getDatabaseFile								( DtsHandle , this );
																												}

			/**
			 * As with getID, a single DtsValue-returning method covers every declaration of
			 * getDID() in the class.
			 */
			public			DtsValue					getDID									(				)		throws MCDException  {
																													return (DtsValue)			ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitive_getDID							( DtsHandle , this ))							;
																												}
			/**
			 * The primitive type is returned as a raw int code from JNIDtsApi.
			 */
			public			int							getComPrimitiveType						(				)		throws MCDException {
																													return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType					( DtsHandle , this );
																												}


		/**
		 * This releases the handle through ObjMapper.killByHandle only when the collector
		 * finalizes the wrapper, even if the handle is still 0.
		 */
		protected void finalize() throws Throwable 
			{
			ObjMapper.killByHandle			( DtsHandle ) ;
			} ;
		
		/**
		 * The constructor is package-private and stores the handle without checking it.
		 */
		DtsDbDelayImpl(long DtsHdl)
			{
			this.DtsHandle	= DtsHdl ;
			}
		}
