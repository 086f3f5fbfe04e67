/*
 * Static holder that wires one shared result store and one PostTestWarning hook into the
 * Common.API test category.
 */
package o;

public final class TestRegistry {

    public static final TestCategory.ResultStore<TestResult> RESULTS = new TestCategory.ResultStore<>();

    private static final TestCategory.Hook HOOK = new PostTestWarning();

    public static final TestCategory<TestCategory.Group.Item> COMMON_API =
            new TestCategory<>("Common.API", HOOK, RESULTS);



    public static final WarningDescription WARNING_DESCRIPTION = new WarningDescription();

}
