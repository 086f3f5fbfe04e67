/*
 * Declares two boolean flash options, automatic flash segment generation and ignoring the ODX
 * segment size, each with a getter and a setter.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsFlashSettings extends DtsObject {

	public boolean getAutoGenerateFlashSegments() throws MCDException;

	public boolean getIgnoreOdxSegmentSize() throws MCDException;

	public long getObjectID() throws MCDException;

	public void setAutoGenerateFlashSegments(boolean AutoGenerate) throws MCDException;

	public void setIgnoreOdxSegmentSize(boolean Ignore) throws MCDException;

}
