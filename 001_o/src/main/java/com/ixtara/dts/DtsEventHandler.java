/*
 * Extends the standard event handler with two callbacks that report a logical link becoming locked
 * or unlocked.
 */
package com.ixtara.dts;

import asam.d.MCDEventHandler;
import asam.d.MCDException;

public interface
DtsEventHandler
extends MCDEventHandler {
  public void onLinkLocked(DtsLogicalLink ll)
  throws MCDException;

  public void onLinkUnlocked(DtsLogicalLink ll)
  throws MCDException;
}
