/*
 * Adds an isAttached query to the Attachable contract.
 */
package com.ixvevio.core.framework;

import o.Attachable;

/**
 * A chart part that joins a surface's services and tells whether it has.
 */
public interface IAttachable extends Attachable {
    boolean isAttached();
}
