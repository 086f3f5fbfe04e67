package com.draravel.guidanz.ui.common;

/**
 * Marker interface for the data models used with GuidanzBaseFragment.
 */
public interface IModelDataOM {
}
