/*
 * Abstract, memberless base giving DTS system exceptions the MCDSystemException type.
 */
package com.ixtara.dts;

import asam.d.MCDSystemException;

@SuppressWarnings("serial")
public abstract class DtsSystemException extends MCDSystemException {

}
