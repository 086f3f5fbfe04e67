/*
 * Background resource that always passes the fixed value 10 to its base constructor.
 */
package o;

public final class DefaultBackground extends BackgroundResource
{
	public DefaultBackground()
	{
		super(10);
	}
}
