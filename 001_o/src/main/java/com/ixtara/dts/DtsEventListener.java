/*
 * Single callback through which events are delivered; implementations may throw MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsEventListener {
  public void onEvent(DtsEvent e) throws MCDException;
}
