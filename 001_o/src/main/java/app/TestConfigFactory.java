/*
 * Returns a new DefaultTestConfig as the TestData.Config on every call.
 */
package app;

public class TestConfigFactory {

    public static TestData.Config createConfig() {
        return new DefaultTestConfig();
    }

}
