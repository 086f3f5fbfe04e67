/*
 * Named group holding children of type T, with a boolean check isItem on a string value.
 */
package com.draravel.guidanz.ui.common;

import java.util.List;

public interface IFeatureContainer<T> {
    public String getName();
    public List<T> getChildren();
    public boolean isItem(String value);
}
