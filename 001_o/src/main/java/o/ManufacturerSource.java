package o;

/**
 * Has no fields or methods; it exists only as a type.
 */
public final class ManufacturerSource {}
