/*
 * Wraps one response parameter held behind a long handle. Apart from getDtsHandle, finalize and
 * the constructor, each method forwards to a static JNIDtsApi function, passing the stored handle
 * and this wrapper. Results that are objects come back as handles, which ObjMapper.getObject turns
 * into Java wrappers that are then cast to the requested interface. Object arguments go the other
 * way: ObjMapper.getHandle finds their handle, and both the handle and the object are passed on.
 * Many members come in pairs, an AsDts form and an MCD form, that call the same JNIDtsApi function
 * and differ only in the cast or the declared parameter type. The handle is set once by the
 * constructor and handed to ObjMapper.killByHandle on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagTroubleCode;
import asam.d.MCDDbParameter;
import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDObject;
import asam.d.MCDResponseParameter;
import asam.d.MCDResponseParameters;
import asam.d.MCDScaleConstraint;
import asam.d.MCDValue;

public class DtsResponseParameterImpl 
	implements ObjMapped,DtsResponseParameter,DtsParameter,DtsNamedObject,DtsObject
{
		/**
		 * The value goes to JNIDtsApi twice: once as the handle that ObjMapper.getHandle finds for
		 * it, and once as the Java object. setValue below calls the same DtsParameter_setValue
		 * function, so the two differ only in the declared parameter type.
		 */
		public void setValueAsDts( com.ixtara.dts.DtsValue value )
			throws MCDException
		{
			JNIDtsApi.DtsParameter_setValue(DtsHandle,this,ObjMapper.getHandle(value),value);
		}// setValueAsDts

		public void setValue( MCDValue value )
			throws MCDException
		{
			JNIDtsApi.DtsParameter_setValue(DtsHandle,this,ObjMapper.getHandle(value),value);
		}// setValue

		/**
		 * The error is passed as handle and object, like the value in setValue. setErrorAsDts and
		 * setError both reach DtsResponseParameter_setError, and hasError and getError read the
		 * result back.
		 */
		public void setErrorAsDts( com.ixtara.dts.DtsError error )
			throws MCDException
		{
			JNIDtsApi.DtsResponseParameter_setError(DtsHandle,this,ObjMapper.getHandle(error),error);
		}// setErrorAsDts

		public void setError( MCDError error )
			throws MCDException
		{
			JNIDtsApi.DtsResponseParameter_setError(DtsHandle,this,ObjMapper.getHandle(error),error);
		}// setError

		/**
		 * Writes through DtsParameter_setCodedValue, a separate entry point from the
		 * DtsParameter_setValue used by setValue. getCodedValue and getCodedValueAsDts read this
		 * value back.
		 */
		public void setCodedValueAsDts( com.ixtara.dts.DtsValue value )
			throws MCDException
		{
			JNIDtsApi.DtsParameter_setCodedValue(DtsHandle,this,ObjMapper.getHandle(value),value);
		}// setCodedValueAsDts

		public void setCodedValue( MCDValue value )
			throws MCDException
		{
			JNIDtsApi.DtsParameter_setCodedValue(DtsHandle,this,ObjMapper.getHandle(value),value);
		}// setCodedValue

		/**
		 * Reads the flag through DtsResponseParameter_isVariableLength. isDtsVariableLength below
		 * calls a different function, DtsParameter_isDtsVariableLength, so the two results come
		 * from separate JNIDtsApi entry points.
		 */
		public boolean isVariableLength()
			throws MCDException
		{
			return( JNIDtsApi.DtsResponseParameter_isVariableLength(DtsHandle,this));
		}// isVariableLength

		public boolean isDtsVariableLength()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_isDtsVariableLength(DtsHandle,this));
		}// isDtsVariableLength

		public boolean hasValue()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_hasValue(DtsHandle,this));
		}// hasValue

		public boolean hasError()
			throws MCDException
		{
			return( JNIDtsApi.DtsResponseParameter_hasError(DtsHandle,this));
		}// hasError

		public String getValueTextID()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getValueTextID(DtsHandle,this));
		}// getValueTextID

		public int getValueRangeInfo()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getValueRangeInfo(DtsHandle,this));
		}// getValueRangeInfo

		/**
		 * The handle returned by DtsParameter_getValue is mapped to a wrapper by
		 * ObjMapper.getObject. If the mapped object is not a DtsValue, the cast throws
		 * ClassCastException; the same holds for MCDValue in getValue.
		 */
		public com.ixtara.dts.DtsValue getValueAsDts()
			throws MCDException
		{
			return(com.ixtara.dts.DtsValue)( ObjMapper.getObject(JNIDtsApi.DtsParameter_getValue(DtsHandle,this)));
		}// getValueAsDts

		public MCDValue getValue()
			throws MCDException
		{
			return(MCDValue)( ObjMapper.getObject(JNIDtsApi.DtsParameter_getValue(DtsHandle,this)));
		}// getValue

		public String getUnitTextID()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getUnitTextID(DtsHandle,this));
		}// getUnitTextID

		public String getUnit()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getUnit(DtsHandle,this));
		}// getUnit

		public int getType()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getType(DtsHandle,this));
		}// getType

		public long getStringID()
			throws MCDException
		{
			return( JNIDtsApi.DtsNamedObject_getStringID(DtsHandle,this));
		}// getStringID

		public String getShortName()
			throws MCDException
		{
			return( JNIDtsApi.DtsNamedObject_getShortName(DtsHandle,this));
		}// getShortName

		public String getSemantic()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getSemantic(DtsHandle,this));
		}// getSemantic

		/**
		 * Calls DtsResponseParameter_getResponseParameters, a different function from the
		 * DtsResponseParameter_getParameters used by getParameters and getParametersAsDts. All
		 * three cast the mapped result to a response-parameter collection type.
		 */
		public com.ixtara.dts.DtsResponseParameters getResponseParameters()
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameters)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameter_getResponseParameters(DtsHandle,this)));
		}// getResponseParameters

		public int getRadix()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getRadix(DtsHandle,this));
		}// getRadix

		public com.ixtara.dts.DtsScaleConstraint getPhysicalScaleConstraintAsDts()
			throws MCDException
		{
			return(com.ixtara.dts.DtsScaleConstraint)( ObjMapper.getObject(JNIDtsApi.DtsParameter_getPhysicalScaleConstraint(DtsHandle,this)));
		}// getPhysicalScaleConstraintAsDts

		public MCDScaleConstraint getPhysicalScaleConstraint()
			throws MCDException
		{
			return(MCDScaleConstraint)( ObjMapper.getObject(JNIDtsApi.DtsParameter_getPhysicalScaleConstraint(DtsHandle,this)));
		}// getPhysicalScaleConstraint

		/**
		 * Uses DtsResponseParameter_getParent rather than a generic DtsObject function. The result
		 * is cast only to the broad DtsObject, or to MCDObject in getParent, so callers must
		 * narrow it themselves.
		 */
		public com.ixtara.dts.DtsObject getParentAsDts()
			throws MCDException
		{
			return(com.ixtara.dts.DtsObject)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameter_getParent(DtsHandle,this)));
		}// getParentAsDts

		public MCDObject getParent()
			throws MCDException
		{
			return(MCDObject)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameter_getParent(DtsHandle,this)));
		}// getParent

		public com.ixtara.dts.DtsResponseParameters getParametersAsDts()
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameters)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameter_getParameters(DtsHandle,this)));
		}// getParametersAsDts

		public MCDResponseParameters getParameters()
			throws MCDException
		{
			return(MCDResponseParameters)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameter_getParameters(DtsHandle,this)));
		}// getParameters

		public int getObjectType()
			throws MCDException
		{
			return( JNIDtsApi.DtsObject_getObjectType(DtsHandle,this));
		}// getObjectType

		public long getObjectID()
			throws MCDException
		{
			return( JNIDtsApi.DtsObject_getObjectID(DtsHandle,this));
		}// getObjectID

		public int getMCDParameterType()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getMCDParameterType(DtsHandle,this));
		}// getMCDParameterType

		public String getLongNameID()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getLongNameID(DtsHandle,this));
		}// getLongNameID

		public String getLongName()
			throws MCDException
		{
			return( JNIDtsApi.DtsNamedObject_getLongName(DtsHandle,this));
		}// getLongName

		/**
		 * Fetches the length key through DtsResponseParameter_getLengthKey and casts it to a
		 * response parameter. By contrast, getDtsLengthKey uses DtsParameter_getDtsLengthKey and
		 * casts only to DtsParameter.
		 */
		public com.ixtara.dts.DtsResponseParameter getLengthKeyAsDts()
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameter_getLengthKey(DtsHandle,this)));
		}// getLengthKeyAsDts

		public MCDResponseParameter getLengthKey()
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameter_getLengthKey(DtsHandle,this)));
		}// getLengthKey

		public com.ixtara.dts.DtsScaleConstraint getInternalScaleConstraintAsDts()
			throws MCDException
		{
			return(com.ixtara.dts.DtsScaleConstraint)( ObjMapper.getObject(JNIDtsApi.DtsParameter_getInternalScaleConstraint(DtsHandle,this)));
		}// getInternalScaleConstraintAsDts

		public MCDScaleConstraint getInternalScaleConstraint()
			throws MCDException
		{
			return(MCDScaleConstraint)( ObjMapper.getObject(JNIDtsApi.DtsParameter_getInternalScaleConstraint(DtsHandle,this)));
		}// getInternalScaleConstraint

		public com.ixtara.dts.DtsError getErrorAsDts()
			throws MCDException
		{
			return(com.ixtara.dts.DtsError)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameter_getError(DtsHandle,this)));
		}// getErrorAsDts

		public MCDError getError()
			throws MCDException
		{
			return(MCDError)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameter_getError(DtsHandle,this)));
		}// getError

		public com.ixtara.dts.DtsNamedCollection getDtsParameters()
			throws MCDException
		{
			return(com.ixtara.dts.DtsNamedCollection)( ObjMapper.getObject(JNIDtsApi.DtsParameter_getDtsParameters(DtsHandle,this)));
		}// getDtsParameters

		public com.ixtara.dts.DtsParameter getDtsLengthKey()
			throws MCDException
		{
			return(com.ixtara.dts.DtsParameter)( ObjMapper.getObject(JNIDtsApi.DtsParameter_getDtsLengthKey(DtsHandle,this)));
		}// getDtsLengthKey

		/**
		 * Reads the field directly, with no JNIDtsApi call, which is why this method declares no
		 * MCDException.
		 */
		public long getDtsHandle()
		{
			return( DtsHandle);
		}// getDtsHandle

		public String getDescription()
			throws MCDException
		{
			return( JNIDtsApi.DtsNamedObject_getDescription(DtsHandle,this));
		}// getDescription

		public int getDecimalPlaces()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getDecimalPlaces(DtsHandle,this));
		}// getDecimalPlaces

		public com.ixtara.dts.DtsDbParameter getDbObjectAsDts()
			throws MCDException
		{
			return(com.ixtara.dts.DtsDbParameter)( ObjMapper.getObject(JNIDtsApi.DtsParameter_getDbObject(DtsHandle,this)));
		}// getDbObjectAsDts

		public MCDDbParameter getDbObject()
			throws MCDException
		{
			return(MCDDbParameter)( ObjMapper.getObject(JNIDtsApi.DtsParameter_getDbObject(DtsHandle,this)));
		}// getDbObject

		/**
		 * Both DTC getters call DtsResponseParameter_getDbDTC and differ only in the interface the
		 * mapped wrapper is cast to.
		 */
		public com.ixtara.dts.DtsDbDiagTroubleCode getDbDTCAsDts()
			throws MCDException
		{
			return(com.ixtara.dts.DtsDbDiagTroubleCode)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameter_getDbDTC(DtsHandle,this)));
		}// getDbDTCAsDts

		public MCDDbDiagTroubleCode getDbDTC()
			throws MCDException
		{
			return(MCDDbDiagTroubleCode)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameter_getDbDTC(DtsHandle,this)));
		}// getDbDTC

		public int getDataType()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getDataType(DtsHandle,this));
		}// getDataType

		public com.ixtara.dts.DtsValue getCodedValueAsDts()
			throws MCDException
		{
			return(com.ixtara.dts.DtsValue)( ObjMapper.getObject(JNIDtsApi.DtsParameter_getCodedValue(DtsHandle,this)));
		}// getCodedValueAsDts

		public MCDValue getCodedValue()
			throws MCDException
		{
			return(MCDValue)( ObjMapper.getObject(JNIDtsApi.DtsParameter_getCodedValue(DtsHandle,this)));
		}// getCodedValue

		public int getCodedType()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getCodedType(DtsHandle,this));
		}// getCodedType

		public long getBytePos()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getBytePos(DtsHandle,this));
		}// getBytePos

		public long getByteLength()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getByteLength(DtsHandle,this));
		}// getByteLength

		public short getBitPos()
			throws MCDException
		{
			return( JNIDtsApi.DtsParameter_getBitPos(DtsHandle,this));
		}// getBitPos

		/**
		 * Java runs this only after the wrapper has become unreachable, at a time the garbage
		 * collector chooses, and possibly never. The handle is then passed to
		 * ObjMapper.killByHandle.
		 */
		protected void finalize()
			throws Throwable
		{
			ObjMapper.killByHandle(DtsHandle);
		}// finalize

			/**
			* Constructor
			* @param handle native handle
			**/
		DtsResponseParameterImpl( long handle )
		{
			// The constructor is package-private, so only code in com.ixtara.dts can wrap a
			// handle. The handle is stored as given, without any check.
			DtsHandle = handle;
		}// DtsResponseParameterImpl()

		/**
		 * Asks JNIDtsApi to create a value for this parameter and returns it as a mapped DtsValue
		 * wrapper. By type, the result fits setValueAsDts and setCodedValueAsDts.
		 */
		public com.ixtara.dts.DtsValue createDtsValue()
			throws MCDException
		{
			return(com.ixtara.dts.DtsValue)( ObjMapper.getObject(JNIDtsApi.DtsParameter_createDtsValue(DtsHandle,this)));
		}// createDtsValue()

		/**
		 * Takes a raw handle rather than a wrapper, so no ObjMapper.getHandle lookup happens here.
		 * The caller must supply a handle that the JNIDtsApi side accepts.
		 */
		public void addDtsParameters( long handle )
			throws MCDException
		{
			JNIDtsApi.DtsParameter_addDtsParameters(DtsHandle,this,handle);
		}// addDtsParameters

		/**
		 * Handle of the wrapped object, passed as the first argument to each JNIDtsApi call in
		 * this class. Nothing in this class changes it after the constructor sets it.
		 */
		protected long DtsHandle;
	
}// class DtsResponseParameterImpl
