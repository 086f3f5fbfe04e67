package com.draravel.guidanz.ui.common;

/**
 * Interface to build the features which parse to Recycle view adapter.
 */
public interface IFeatureChildContainer {
    public int getOrder();
    public String getId();
    public String getName();
    /**
     * Returns a String rather than a boolean; callers must interpret its value.
     */
    public String isSupported();
    public boolean isHint();
}
