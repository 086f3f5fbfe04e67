package app;

/**
 * Zero-based position names, for example FIRST is 0 and FIFTH is 4.
 */
public class IndexConstants extends ConstantHolder {
	public static final int FIRST = 0;
	public static final int SECOND = 1;
	public static final int THIRD = 2;
	public static final int FOURTH = 3;
	public static final int FIFTH = 4;

}
