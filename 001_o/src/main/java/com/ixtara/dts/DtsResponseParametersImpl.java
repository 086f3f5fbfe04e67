/*
 * Wraps a collection of response parameters behind a long handle. Apart from getDtsHandle,
 * finalize and the constructor, each method forwards to a static JNIDtsApi function with the
 * stored handle and this wrapper. Element results come back as handles, which ObjMapper.getObject
 * maps to Java wrappers before they are cast to DtsResponseParameter or MCDResponseParameter. The
 * add methods grow the collection by a plain element, an element with given content, an
 * environment-data entry for a DTC, or a mux branch chosen by long name, index or mux value,
 * optionally with a content collection. Paired AsDts and MCD methods call the same JNIDtsApi
 * function.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDObject;
import asam.d.MCDResponseParameter;
import asam.d.MCDResponseParameters;
import asam.d.MCDValue;

public class DtsResponseParametersImpl 
	implements ObjMapped,DtsResponseParameters,DtsNamedCollection,DtsCollection,DtsObject
{
		/**
		 * Finds the parameter by name and sets its value in a single
		 * DtsResponseParameters_setParameterWithName call, passing the value as handle and object.
		 * The parameter returned by that call comes back as a mapped wrapper.
		 */
		public com.ixtara.dts.DtsResponseParameter setParameterWithNameAsDts( String name, com.ixtara.dts.DtsValue value )
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_setParameterWithName(DtsHandle,this,name,ObjMapper.getHandle(value),value)));
		}// setParameterWithNameAsDts

		public MCDResponseParameter setParameterWithName( String name, MCDValue value )
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_setParameterWithName(DtsHandle,this,name,ObjMapper.getHandle(value),value)));
		}// setParameterWithName

		public com.ixtara.dts.DtsObject getParentAsDts()
			throws MCDException
		{
			return(com.ixtara.dts.DtsObject)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_getParent(DtsHandle,this)));
		}// getParentAsDts

		public MCDObject getParent()
			throws MCDException
		{
			return(MCDObject)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_getParent(DtsHandle,this)));
		}// getParent

		public int getObjectType()
			throws MCDException
		{
			return( JNIDtsApi.DtsObject_getObjectType(DtsHandle,this));
		}// getObjectType

		/**
		 * Uses the generic DtsCollection_getObjectItemByIndex and casts only to DtsObject.
		 * getItemByIndex instead calls DtsResponseParameters_getItemByIndex and casts to a
		 * response parameter.
		 */
		public com.ixtara.dts.DtsObject getObjectItemByIndex( long index )
			throws MCDException
		{
			return(com.ixtara.dts.DtsObject)( ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle,this,index)));
		}// getObjectItemByIndex

		public long getObjectID()
			throws MCDException
		{
			return( JNIDtsApi.DtsObject_getObjectID(DtsHandle,this));
		}// getObjectID

		/**
		 * The names come back as a plain String array from one call, so no ObjMapper mapping is
		 * involved.
		 */
		public String[] getNames()
			throws MCDException
		{
			return( JNIDtsApi.DtsNamedCollection_getNames(DtsHandle,this));
		}// getNames

		/**
		 * Both name lookups share DtsResponseParameters_getItemByName and differ only in the cast
		 * applied to the mapped wrapper.
		 */
		public com.ixtara.dts.DtsResponseParameter getItemByNameAsDts( String name )
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_getItemByName(DtsHandle,this,name)));
		}// getItemByNameAsDts

		public MCDResponseParameter getItemByName( String name )
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_getItemByName(DtsHandle,this,name)));
		}// getItemByName

		public com.ixtara.dts.DtsResponseParameter getItemByIndexAsDts( long index )
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_getItemByIndex(DtsHandle,this,index)));
		}// getItemByIndexAsDts

		public MCDResponseParameter getItemByIndex( long index )
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_getItemByIndex(DtsHandle,this,index)));
		}// getItemByIndex

		public long getDtsHandle()
		{
			return( DtsHandle);
		}// getDtsHandle

		/**
		 * No count is kept in Java. Each call queries DtsCollection_getCount, so the number is
		 * whatever the JNIDtsApi side reports at that moment.
		 */
		public long getCount()
			throws MCDException
		{
			return( JNIDtsApi.DtsCollection_getCount(DtsHandle,this));
		}// getCount

		/**
		 * Runs only once the wrapper is unreachable, at a time the garbage collector chooses. It
		 * then hands the handle to ObjMapper.killByHandle.
		 */
		protected void finalize()
			throws Throwable
		{
			ObjMapper.killByHandle(DtsHandle);
		}// finalize

		/**
		 * The content collection is passed as its handle followed by the object. The long name
		 * identifies which mux branch is added.
		 */
		public com.ixtara.dts.DtsResponseParameter addMuxBranchWithContentAsDts( String longname, com.ixtara.dts.DtsResponseParameters param )
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addMuxBranchWithContent(DtsHandle,this,longname,ObjMapper.getHandle(param),param)));
		}// addMuxBranchWithContentAsDts

		public MCDResponseParameter addMuxBranchWithContent( String longname, MCDResponseParameters param )
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addMuxBranchWithContent(DtsHandle,this,longname,ObjMapper.getHandle(param),param)));
		}// addMuxBranchWithContent

		/**
		 * Passes two mapped arguments, the mux value and the content collection, each as its
		 * handle followed by the object.
		 */
		public com.ixtara.dts.DtsResponseParameter addMuxBranchByMuxValueWithContentAsDts( com.ixtara.dts.DtsValue value, com.ixtara.dts.DtsResponseParameters param )
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addMuxBranchByMuxValueWithContent(DtsHandle,this,ObjMapper.getHandle(value),value,ObjMapper.getHandle(param),param)));
		}// addMuxBranchByMuxValueWithContentAsDts

		public MCDResponseParameter addMuxBranchByMuxValueWithContent( MCDValue value, MCDResponseParameters param )
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addMuxBranchByMuxValueWithContent(DtsHandle,this,ObjMapper.getHandle(value),value,ObjMapper.getHandle(param),param)));
		}// addMuxBranchByMuxValueWithContent

		public com.ixtara.dts.DtsResponseParameter addMuxBranchByMuxValueAsDts( com.ixtara.dts.DtsValue value )
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addMuxBranchByMuxValue(DtsHandle,this,ObjMapper.getHandle(value),value)));
		}// addMuxBranchByMuxValueAsDts

		public MCDResponseParameter addMuxBranchByMuxValue( MCDValue value )
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addMuxBranchByMuxValue(DtsHandle,this,ObjMapper.getHandle(value),value)));
		}// addMuxBranchByMuxValue

		public com.ixtara.dts.DtsResponseParameter addMuxBranchByIndexWithContentAsDts( short id, com.ixtara.dts.DtsResponseParameters param )
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addMuxBranchByIndexWithContent(DtsHandle,this,id,ObjMapper.getHandle(param),param)));
		}// addMuxBranchByIndexWithContentAsDts

		public MCDResponseParameter addMuxBranchByIndexWithContent( short id, MCDResponseParameters param )
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addMuxBranchByIndexWithContent(DtsHandle,this,id,ObjMapper.getHandle(param),param)));
		}// addMuxBranchByIndexWithContent

		/**
		 * The branch index is a short and is passed unchanged to
		 * DtsResponseParameters_addMuxBranchByIndex.
		 */
		public com.ixtara.dts.DtsResponseParameter addMuxBranchByIndexAsDts( short id )
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addMuxBranchByIndex(DtsHandle,this,id)));
		}// addMuxBranchByIndexAsDts

		public MCDResponseParameter addMuxBranchByIndex( short id )
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addMuxBranchByIndex(DtsHandle,this,id)));
		}// addMuxBranchByIndex

		public com.ixtara.dts.DtsResponseParameter addMuxBranchAsDts( String longname )
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addMuxBranch(DtsHandle,this,longname)));
		}// addMuxBranchAsDts

		public MCDResponseParameter addMuxBranch( String longname )
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addMuxBranch(DtsHandle,this,longname)));
		}// addMuxBranch

		/**
		 * The DTC is a plain long, not a wrapper, so it goes to
		 * DtsResponseParameters_addEnvDataByDTC without any ObjMapper lookup. The added parameter
		 * comes back as a mapped wrapper.
		 */
		public com.ixtara.dts.DtsResponseParameter addEnvDataByDTCAsDts( long dtc )
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addEnvDataByDTC(DtsHandle,this,dtc)));
		}// addEnvDataByDTCAsDts

		public MCDResponseParameter addEnvDataByDTC( long dtc )
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addEnvDataByDTC(DtsHandle,this,dtc)));
		}// addEnvDataByDTC

		/**
		 * The given parameter is passed as handle and object. The return value is the wrapper
		 * mapped from the handle that the call yields.
		 */
		public com.ixtara.dts.DtsResponseParameter addElementWithContentAsDts( com.ixtara.dts.DtsResponseParameter param )
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addElementWithContent(DtsHandle,this,ObjMapper.getHandle(param),param)));
		}// addElementWithContentAsDts

		public MCDResponseParameter addElementWithContent( MCDResponseParameter param )
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addElementWithContent(DtsHandle,this,ObjMapper.getHandle(param),param)));
		}// addElementWithContent

		/**
		 * Needs no argument besides this collection. The new element's handle is mapped to a
		 * wrapper, whose setters can then fill in its value.
		 */
		public com.ixtara.dts.DtsResponseParameter addElementAsDts()
			throws MCDException
		{
			return(com.ixtara.dts.DtsResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addElement(DtsHandle,this)));
		}// addElementAsDts

		public MCDResponseParameter addElement()
			throws MCDException
		{
			return(MCDResponseParameter)( ObjMapper.getObject(JNIDtsApi.DtsResponseParameters_addElement(DtsHandle,this)));
		}// addElement

			/**
			* Constructor
			* @param handle native handle
			**/
		DtsResponseParametersImpl( long handle )
		{
			// The constructor is package-private, so only code in com.ixtara.dts can wrap a
			// handle. The handle is stored unchecked.
			DtsHandle = handle;
		}// DtsResponseParametersImpl()

		/**
		 * Handle of the wrapped collection, used as the first argument to each JNIDtsApi call
		 * here. Nothing in this class changes it after the constructor sets it.
		 */
		protected long DtsHandle;
	
}// class DtsResponseParametersImpl
