/*
 * Empty interface with no methods; implementing it adds only the type.
 */
package com.draravel.guidanz.ui.common;

public interface IOpenActivityObserver {
}
