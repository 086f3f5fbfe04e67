/*
 * Declares identification settings: a user ID, a tester ID and a dynamic tester ID as strings,
 * plus a UseDynamicTesterId flag, each with a getter and a setter, every method able to throw
 * MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsIdentificationConfig extends DtsObject {

	public String getDynamicTesterId() throws MCDException;

	public long getObjectID() throws MCDException;

	public String getTesterId() throws MCDException;

	public boolean getUseDynamicTesterId() throws MCDException;

	public String getUserId() throws MCDException;

	public void setDynamicTesterId(String NewValue) throws MCDException;

	public void setTesterId(String NewValue) throws MCDException;

	public void setUseDynamicTesterId(boolean NewValue) throws MCDException;

	public void setUserId(String NewValue) throws MCDException;

}
