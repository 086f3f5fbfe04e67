package com.ixtara.dts;

import asam.d.MCDProgramViolationException;

/**
 * An object of this class is raised if the calling program tries to do
 * something that is not allowed with the described object.
 * @see DtsParameterizationException
 */
public abstract class DtsProgramViolationException extends MCDProgramViolationException {
}
