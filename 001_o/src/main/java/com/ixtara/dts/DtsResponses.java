package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDResponses;

/**
 * Declares only the Dts-typed variants of MCDResponses. Responses are added by location and looked
 * up by long index or by name. getObjectItemByIndex returns a generic DtsObject for iteration.
 */
public interface DtsResponses
	extends MCDResponses
{
		/**
		* Adds a response.
		* @param parameters Location of the response.
		* @return New added response.
		**/
	public DtsResponse addAsDts(
		com.ixtara.dts.DtsDbLocation parameters,
		boolean flag
	)
		throws MCDException;


		/**
		* Gets a response by index.
		* @return Response.
		**/
	public DtsResponse getItemByIndexAsDts(
		long index
	)
		throws MCDException;


		/**
		* Gets a response by name.
		* @return Named response.
		**/
	public DtsResponse getItemByNameAsDts(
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
		* Gets a response by index. Can be used to iterate through all items.
		* @return Object.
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

}// interface DtsResponses
