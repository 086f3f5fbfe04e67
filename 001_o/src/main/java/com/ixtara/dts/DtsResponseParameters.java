package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDResponseParameters;

/**
 * Adds Dts-typed variants to MCDResponseParameters. Every add method returns the newly added
 * parameter. A mux branch can be chosen by long name, by short index or by mux value, each with an
 * optional content collection. Items can be fetched by long index or by name. getObjectItemByIndex
 * returns a plain DtsObject for generic iteration.
 */
public interface DtsResponseParameters
	extends MCDResponseParameters
{
		/**
		* Adds a new parameter to the list of parameters.
		* @return New added parameter.
		**/
	public DtsResponseParameter addElementAsDts(
	)
		throws MCDException;


		/**
		* Adds a new parameter to the list of parameters.
		* @param param Parameter to add.
		* @return New added parameter.
		**/
	public DtsResponseParameter addElementWithContentAsDts(
		com.ixtara.dts.DtsResponseParameter param
	)
		throws MCDException;


		/**
		* Adds an environment data parameter to the list of parameters.
		* @param dtc DTC value of the corresponding DTC parameter.
		* @return New added environment data parameter.
		**/
	public DtsResponseParameter addEnvDataByDTCAsDts(
		long dtc
	)
		throws MCDException;


		/**
		* Adds a new mux branch to the list of parameters.
		* @param longname Long name of the new mux branch.
		* @return New added mux branch.
		**/
	public DtsResponseParameter addMuxBranchAsDts(
		String longname
	)
		throws MCDException;


		/**
		* Adds a new mux branch to the list of parameters.
		* @param id Index (ID) of the new mux branch.
		* @return New added mux branch.
		**/
	public DtsResponseParameter addMuxBranchByIndexAsDts(
		short id
	)
		throws MCDException;


		/**
		* Adds a new mux branch to the list of parameters.
		* @param id Index (ID) of the new mux branch.
		* @param param Content of the mux branch.
		* @return New added mux branch.
		**/
	public DtsResponseParameter addMuxBranchByIndexWithContentAsDts(
		short id,
		com.ixtara.dts.DtsResponseParameters param
	)
		throws MCDException;


		/**
		* Adds a new mux branch to the list of parameters.
		* @param value MuxValue for the new mux branch.
		* @return New added mux branch.
		**/
	public DtsResponseParameter addMuxBranchByMuxValueAsDts(
		com.ixtara.dts.DtsValue value
	)
		throws MCDException;


		/**
		* Adds a new mux branch to the list of parameters.
		* @param value MuxValue for the new mux branch.
		* @param param Content of the mux branch.
		* @return New added mux branch.
		**/
	public DtsResponseParameter addMuxBranchByMuxValueWithContentAsDts(
		com.ixtara.dts.DtsValue value,
		com.ixtara.dts.DtsResponseParameters param
	)
		throws MCDException;


		/**
		* Adds a new mux branch to the list of parameters.
		* @param longname Long name of the mux branch.
		* @param param Content of the mux branch.
		* @return New added mux branch.
		**/
	public DtsResponseParameter addMuxBranchWithContentAsDts(
		String longname,
		com.ixtara.dts.DtsResponseParameters param
	)
		throws MCDException;


		/**
		* Gets a parameter by index.
		* @param index Parameter index.
		* @return Parameter.
		**/
	public DtsResponseParameter getItemByIndexAsDts(
		long index
	)
		throws MCDException;


		/**
		* Gets a parameter by name.
		* @param name Parameter name.
		* @return Parameter.
		**/
	public DtsResponseParameter getItemByNameAsDts(
		String name
	)
		throws MCDException;


		/**
		* Gets the object ID.
		* @return Object ID.
		**/
	public long getObjectID()
		throws MCDException;


		/**
		* Gets a parameter by index. Can be used to iterate through all items.
		* @param index Parameter index.
		* @return Parameter.
		**/
	public DtsObject getObjectItemByIndex(
		long index
	)
		throws MCDException;


		/**
		* Gets the parent object.
		* @return Parent object.
		**/
	public DtsObject getParentAsDts()
		throws MCDException;


		/**
		* Sets the value of the parameter with the given name.
		* @param name Name of the parameter.
		* @param value New parameter value to be set.
		* @return Parameter.
		**/
	public DtsResponseParameter setParameterWithNameAsDts(
		String name,
		com.ixtara.dts.DtsValue value
	)
		throws MCDException;

}// interface DtsResponseParameters
