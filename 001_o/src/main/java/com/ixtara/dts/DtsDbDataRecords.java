/*
 * Declares the record collection's Dts-typed lookups by data id, index, key and name next to the
 * inherited asam.d MCDDbDataRecords ones, plus generic object access by id and index.
 */
package com.ixtara.dts;

import asam.d.MCDDbDataRecords;
import asam.d.MCDException;

public abstract interface DtsDbDataRecords extends MCDDbDataRecords
	{
	
	public			DtsDbDataRecord				getItemByDataIDAsDts	( DtsValue							 	dataID )		throws MCDException ;


	public			DtsDbDataRecord				getItemByIndexAsDts		( long								 	index  )		throws MCDException ;
	public			DtsDbDataRecord				getItemByKeyAsDts		( String							 	key  )			throws MCDException ;

	public			DtsDbDataRecord				getItemByNameAsDts		( String							 	name   )		throws MCDException ;

	
	// ObjectInterface
			
	public			long								getObjectID					(				)		throws MCDException ;
	public			DtsObject							getObjectItemByIndex		( long index 	)		throws MCDException ;
}
