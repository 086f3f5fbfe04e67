/*
 * Marker IModelDataOM implementation with no fields or behaviour.
 */
package com.draravel.guidanz.pic;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class EmptyDataOM implements IModelDataOM {
}
