package com.ixtara.dts;

import asam.d.MCDParameterizationException;

/**
 * An object of this class is raised if a parameterization action of any kind
 * fails for a specific reason.
 * @see DtsParameterizationExceptionImpl
 */
public abstract class DtsParameterizationException extends MCDParameterizationException {
}
