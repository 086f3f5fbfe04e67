/*
 * Declares one access point for twelve collaborating objects, each exposed through its own getter.
 * They range from array delegate and instance factories, value setters and readers, to id and type
 * info, reference and missing-class handling, indent settings and converter lookup.
 */
package o;

public abstract interface ComponentRegistry
{
  public abstract ArrayDelegateFactory getArrayDelegateFactory();
  
  public abstract InstanceFactory getInstanceFactory();
  
  public abstract ValueSetter getValueSetter();
  
  public abstract KeyReader getKeyReader();
  
  public abstract CustomReader getCustomReader();
  
  public abstract ObjectIdSettings getObjectIdSettings();
  
  public abstract TypePropertyInfo getTypePropertyInfo();
  
  public abstract ManagedReferenceHandler getManagedReferenceHandler();
  
  public abstract IndentSettings getIndentSettings();
  
  public abstract MissingClassHandler getMissingClassHandler();
  
  public abstract ContentConverterLookup getContentConverterLookup();
  
  public abstract IdTypeInfo getIdTypeInfo();
}
