/*
 * Abstract MCDException subtype with no members, which lets callers catch this package's
 * exceptions separately.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public abstract class DtsException extends MCDException {
}
