/*
 * Provides a singleton Factory whose create method reads SolutionTitles.titleIndex and returns
 * null.
 */
package o;

final class TitleFactory implements Factory
{
    static final TitleFactory INSTANCE = new TitleFactory();

    @Override
    public final Object create(Guest guest)
    {
        int titleIndex = SolutionTitles.titleIndex;
        return null;
    }

    private TitleFactory()
    {
    }
}
