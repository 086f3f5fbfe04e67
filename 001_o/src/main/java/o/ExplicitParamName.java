/*
 * Configures an ExperimentFeature with two fixed keys and a ReferenceFactory.
 */
package o;

public final class ExplicitParamName
extends ExperimentFeature {
    public ExplicitParamName() {
        super("exp_java_generative_signing", "exp_an_jsa_enabled", new ReferenceFactory());
    }
}
