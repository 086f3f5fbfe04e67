/*
 * Combines the size and model provider interfaces into one type and adds no members of its own.
 */
package o;

public interface BeanSerializerBuilder extends SizeProvider, ModelProvider {
}
