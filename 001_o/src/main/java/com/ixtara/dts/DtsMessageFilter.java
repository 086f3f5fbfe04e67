/*
 * Extends MCDMessageFilter with an object ID and Dts-typed views of the filter patterns and masks.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDMessageFilter;

public interface DtsMessageFilter extends MCDMessageFilter {

    public long getObjectID() throws MCDException;

    public DtsMessageFilterValues getFilterPatternsAsDts() throws MCDException;

    public DtsMessageFilterValues getFilterMasksAsDts() throws MCDException;

}
