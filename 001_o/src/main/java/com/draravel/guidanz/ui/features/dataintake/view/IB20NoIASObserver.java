/*
 * Adds nothing to IDataObserver and leaves its type argument raw.
 */
package com.draravel.guidanz.ui.features.dataintake.view;

import com.draravel.guidanz.ui.common.IDataObserver;

public interface IB20NoIASObserver extends IDataObserver {
}
