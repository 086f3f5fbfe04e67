/*
 * Adds an object ID accessor to MCDVersion.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDVersion;

public interface DtsVersion extends MCDVersion {

  long getObjectID() throws MCDException;
}
