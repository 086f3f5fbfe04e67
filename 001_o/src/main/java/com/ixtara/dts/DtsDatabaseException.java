/*
 * Abstract DTS subtype of MCDDatabaseException that adds no members of its own.
 */
package com.ixtara.dts;

import asam.d.MCDDatabaseException;

public abstract class DtsDatabaseException extends MCDDatabaseException {
}
