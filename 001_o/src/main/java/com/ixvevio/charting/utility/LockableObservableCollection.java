/*
 * An ObservableCollection whose mutating operations wrap the superclass call in the public
 * CollectionLock. These are add, addAll, clear, remove, removeAll, removeRange, retainAll and set.
 * Reads are not overridden, so this class does not guard them.
 */
package com.ixvevio.charting.utility;

import com.ixvevio.core.observable.ObservableCollection;

import java.util.Collection;

import internal.CollectionLock;

public class LockableObservableCollection<E>
  extends ObservableCollection<E>
{
  /**
   * One lock per collection instance. It is public and final, so outside code can work with the
   * same lock object.
   */
  public final CollectionLock lock = new CollectionLock();
  
  public LockableObservableCollection() {}
  
  public LockableObservableCollection(int capacity)
  {
    super(capacity);
  }
  
  public LockableObservableCollection(Collection<? extends E> collection)
  {
    super(collection);
  }
  
  @Override
  public void add(int index, E element)
  {
    // The lock is taken before the try block, so finally only unlocks a lock this call actually
    // holds. The same pattern repeats in every override below.
    this.lock.lock();
    try
    {
      super.add(index, element);
      // The return runs inside try, but finally still releases the lock, including when super.add
      // throws.
      return;
    }
    finally
    {
      this.lock.unlock();
    }
  }
  
  @Override
  public boolean add(E element)
  {
    this.lock.lock();
    try
    {
      boolean changed = super.add(element);
      return changed;
    }
    finally
    {
      this.lock.unlock();
    }
  }
  
  @Override
  public boolean addAll(int index, Collection<? extends E> collection)
  {
    this.lock.lock();
    try
    {
      boolean changed = super.addAll(index, collection);
      return changed;
    }
    finally
    {
      this.lock.unlock();
    }
  }
  
  @Override
  public boolean addAll(Collection<? extends E> collection)
  {
    this.lock.lock();
    try
    {
      boolean changed = super.addAll(collection);
      return changed;
    }
    finally
    {
      this.lock.unlock();
    }
  }
  
  @Override
  public void clear()
  {
    this.lock.lock();
    try
    {
      super.clear();
      return;
    }
    finally
    {
      this.lock.unlock();
    }
  }
  
  @Override
  public E remove(int index)
  {
    this.lock.lock();
    try
    {
      E removed = super.remove(index);
      return removed;
    }
    finally
    {
      this.lock.unlock();
    }
  }
  
  @Override
  public boolean remove(Object object)
  {
    this.lock.lock();
    try
    {
      boolean changed = super.remove(object);
      return changed;
    }
    finally
    {
      this.lock.unlock();
    }
  }
  
  @Override
  public boolean removeAll(Collection<?> collection)
  {
    this.lock.lock();
    try
    {
      boolean changed = super.removeAll(collection);
      return changed;
    }
    finally
    {
      this.lock.unlock();
    }
  }
  
  @Override
  public void removeRange(int fromIndex, int toIndex)
  {
    this.lock.lock();
    try
    {
      super.removeRange(fromIndex, toIndex);
      return;
    }
    finally
    {
      this.lock.unlock();
    }
  }
  
  @Override
  public boolean retainAll(Collection<?> collection)
  {
    this.lock.lock();
    try
    {
      boolean changed = super.retainAll(collection);
      return changed;
    }
    finally
    {
      this.lock.unlock();
    }
  }
  
  @Override
  public E set(int index, E element)
  {
    this.lock.lock();
    try
    {
      // The element parameter is reused to hold the value super.set returns, and that value is
      // what the method returns.
      element = super.set(index, element);
      return element;
    }
    finally
    {
      this.lock.unlock();
    }
  }
}
