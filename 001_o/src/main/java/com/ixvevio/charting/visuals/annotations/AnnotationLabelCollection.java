package com.ixvevio.charting.visuals.annotations;
import o.AnnotationLabel;

import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;

import internal.AnnotationLabel;

/**
 * An observable list of AnnotationLabel items that adds no behavior of its own.
 */
public class AnnotationLabelCollection
  extends ObservableCollection<AnnotationLabel>
{
  public AnnotationLabelCollection() {}
  
  public AnnotationLabelCollection(Collection<? extends AnnotationLabel> collection)
  {
    super(collection);
  }
}
