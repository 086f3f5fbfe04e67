/*
 * Extends MCDFlashSegmentIterator with one extra method, a getObjectID accessor that returns a
 * long.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDFlashSegmentIterator;

public interface DtsFlashSegmentIterator extends MCDFlashSegmentIterator {
  public long getObjectID() throws MCDException;  
}
