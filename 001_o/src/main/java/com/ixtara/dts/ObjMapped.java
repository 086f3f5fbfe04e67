/*
 * Interface that lets mapped wrappers report their native handle.
 */
package com.ixtara.dts;

public interface ObjMapped {
	long DtsHandle = 0L;
	public long getDtsHandle();
}
