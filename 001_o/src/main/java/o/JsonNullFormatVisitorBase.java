/*
 * Declares a keyFormat with a third type TZ, whose SetPduApiInstallPath returns a column of TZ
 * values.
 */
package o;

public interface JsonNullFormatVisitorBase<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends keyFormat<TX, TY> {
  setExpandedTitleColor<TZ> SetPduApiInstallPath();
}
