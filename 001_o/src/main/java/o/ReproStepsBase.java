/*
 * Joins Annotatable and NumericDeserializable into one type, adding no methods.
 */
package o;

public interface ReproStepsBase extends Annotatable, NumericDeserializable {
}
