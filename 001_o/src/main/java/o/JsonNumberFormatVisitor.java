/*
 * Declares a keyFormat whose SetPduApiInstallPath returns a column of TY values.
 */
package o;

public interface JsonNumberFormatVisitor<TX extends Comparable<TX>, TY extends Comparable<TY>> extends keyFormat<TX, TY> {
  setExpandedTitleColor<TY> SetPduApiInstallPath();
}
