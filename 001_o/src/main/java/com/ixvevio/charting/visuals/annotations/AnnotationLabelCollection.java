/*
 * An ObservableCollection of AnnotationLabel items, with an empty constructor and one that passes
 * an initial collection to the superclass.
 */
package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;

import o.AnnotationLabel;

public class AnnotationLabelCollection
  extends ObservableCollection<AnnotationLabel>
{
  public AnnotationLabelCollection() {}
  
  public AnnotationLabelCollection(Collection<? extends AnnotationLabel> collection)
  {
    super(collection);
  }
}
