/*
 * Interface for a job-processing object that gets input and output values, the next job or a
 * waited-for job, and program-code info.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDObject;

public interface DtsJobProcessor
extends MCDObject
{
	public DtsValue getInputValue() throws MCDException;
	public DtsJob getNextJob() throws MCDException;
	public DtsValue getOutputValue() throws MCDException;
	public DtsJavaProgCodeInfo getProgCodeInfo() throws MCDException;
	public DtsJob waitForJob() throws MCDException;
}
