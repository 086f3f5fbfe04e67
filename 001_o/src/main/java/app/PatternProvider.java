/*
 * Supplies PatternSettings from the factory's INSTANCE whenever provide is called.
 */
package app;

public final class PatternProvider implements InstanceProvider {

    @Override
    public Object provide() {
        return createPattern();
    }

    public PatternSettings createPattern() {
        return PatternSettingsFactory.INSTANCE.create();
    }
}
