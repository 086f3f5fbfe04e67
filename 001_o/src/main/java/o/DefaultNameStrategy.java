/*
 * NameStrategy singleton with no overrides; the private constructor keeps INSTANCE unique.
 */
package o;

public final class DefaultNameStrategy extends NameStrategy {

    public static final DefaultNameStrategy INSTANCE = new DefaultNameStrategy();

    private DefaultNameStrategy() {
    }

}
