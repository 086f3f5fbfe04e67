/*
 * Declares an expression over comparable values that resolves against named variable values.
 */
package app;

import java.util.Map;

public interface ComparableExpression<T extends Comparable<T>> extends Expression<T> {
	ResolvedExpression<T> resolve(Map<String, VariableValue> variableValues);
}
