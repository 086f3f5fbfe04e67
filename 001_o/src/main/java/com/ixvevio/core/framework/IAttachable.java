package com.ixvevio.core.framework;

import com.ixvevio.core.IServiceContainer;

import o.Attachable;

/**
 * A chart part that joins a surface's services and tells whether it has, and which services it
 * offers its own children.
 */
public interface IAttachable extends Attachable {
    boolean isAttached();

    IServiceContainer getServices();
}
