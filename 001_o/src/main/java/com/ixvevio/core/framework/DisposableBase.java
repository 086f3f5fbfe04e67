/*
 * Abstract base whose one member, dispose, every subclass must implement.
 */
package com.ixvevio.core.framework;

/**
 * A chart part that frees what it holds when it is disposed.
 */
public abstract class DisposableBase {
    public abstract void dispose();
}
