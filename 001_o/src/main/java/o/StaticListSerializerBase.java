/*
 * Holds five shared DataType constants, read once from DataTypes when the class is first
 * initialised and handed out by plain getters. Two factories wrap a float: one in a BoundDataType
 * with a registry and a mapping, the other in a SingleDataType on its own.
 */
package o;

final class StaticListSerializerBase {
    private static final DataType DATE = DataTypes.DATE;
    private static final DataType STRING = DataTypes.STRING;
    private static final DataType INT = DataTypes.INT;
    private static final DataType LONG = DataTypes.LONG;
    private static final DataType FLOAT = DataTypes.FLOAT;

    public static DataType create(Registry registry, Mapping mapping, float value) {
        return new BoundDataType(registry, mapping, value);
    }

    public static DataType getDate() {
        return DATE;
    }

    public static DataType getInt() {
        return INT;
    }

    public static DataType getString() {
        return STRING;
    }

    public static DataType getLong() {
        return LONG;
    }

    public static DataType getFloat() {
        return FLOAT;
    }

    public static DataType create(float value) {
        return new SingleDataType(value);
    }
}
