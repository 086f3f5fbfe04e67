/*
 * Abstract Dts-level subtype of MCDShareException that adds no members of its own.
 */
package com.ixtara.dts;

import asam.d.MCDShareException;

public abstract class DtsShareException extends MCDShareException {
}
