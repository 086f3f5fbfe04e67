package o;

public class SerializerFactory extends SimpleAbstractTypeResolver<NumericAxisModel> {
    /**
     * Uses a ValueInstantiatorFactory as the formatter when none is supplied.
     */
    public SerializerFactory() {
        this(
            new ValueInstantiatorFactory()
        );
    }

    public SerializerFactory(LabelFormatter<NumericAxisModel> formatter) {
        super(NumericAxisModel.class, formatter);
    }
}
