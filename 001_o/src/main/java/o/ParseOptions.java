/*
 * Integer option codes on a final ParserBase subclass; the deprecated OPTION_INVALID uses -1.
 */
package o;

public final class ParseOptions extends ParserBase {
  public static final int OPTION_1 = 1;

  public static final int OPTION_5 = 5;
  public static final int OPTION_8 = 8;
  @Deprecated
  public static final int OPTION_INVALID = -1;
  public static final int OPTION_7 = 7;
  public static final int OPTION_4 = 4;

  public static final int OPTION_2 = 2;
}
