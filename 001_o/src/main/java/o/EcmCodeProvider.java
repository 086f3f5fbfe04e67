package o;

/**
 * ModelProvider fixed to EcmCode; adds no members of its own.
 */
public interface EcmCodeProvider extends ModelProvider<EcmCode> {}
