/*
 * Maps integer type codes to factories that build Handler objects, and dispatches each create call
 * to the factory registered for its code. The constructor registers built-in factories for codes
 * 1, 2, 3, 6 and 7, and each one builds its handler from node.getContext(). addFactory adds or
 * replaces an entry, and create looks the code up and delegates to it. Code 0 also has no built-in
 * factory, so codes 0, 4 and 5 only work after addFactory registers them.
 */
package o;

import android.util.SparseArray;

import java.util.Locale;

public class NamedType
    implements SchemaAware
{

    public static final int TYPE_BEAN = 7;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_NON_TRIVIAL_BASE = 6;
    public static final int TYPE_READ_FILTER = 1;
    public static final int TYPE_UNWRAP = 3;
    public static final int TYPE_WRITE_FILTER = 2;
    // No default factory is registered for these two types; see addFactory.
    public static final int TYPE_CUSTOM_FIRST = 4;
    public static final int TYPE_CUSTOM_SECOND = 5;
    /**
     * Keyed by type code. A NamedType is itself a SchemaAware, so one NamedType can be registered
     * as the factory for a code inside another.
     */
    private final SparseArray<SchemaAware> factories = new SparseArray<>();

    public NamedType()
    {
        factories.put(1, new SchemaAware() {

            @Override
            public Handler create(NullNode node, int i)
            {
                return new ReadFilterHandler(node.getContext());
            }

        });
        factories.put(2, new SchemaAware() {

            @Override
            public Handler create(NullNode node, int i)
            {
                return new WriteFilterHandler(node.getContext());
            }

        });
        factories.put(3, new SchemaAware() {

            @Override
            public Handler create(NullNode node, int i)
            {
                return new UnwrapHandler(node.getContext());
            }

        });
        factories.put(6, new SchemaAware() {

            @Override
            public Handler create(NullNode node, int i)
            {
                return new NonTrivialBaseHandler(node.getContext());
            }

        });
        factories.put(7, new SchemaAware() {

            @Override
            public Handler create(NullNode node, int i)
            {
                return new BeanSerializerFactory(node.getContext());
            }

        });
    }

    /**
     * SparseArray.put replaces any existing entry for the same code, built-in ones included; for
     * example addFactory(7, f) makes create(node, 7) use f instead of the bean factory.
     */
    public final void addFactory(int i, SchemaAware annotationfactory)
    {
        factories.put(i, annotationfactory);
    }

    @Override
    public Handler create(NullNode node, int i)
    {
        // get returns null for an unregistered code, so create(node, 4) throws unless
        // addFactory(4, ...) ran first; the code i is passed on unchanged to the chosen factory.
        SchemaAware annotationfactory = factories.get(i);
        if(annotationfactory == null)
            throw new UnsupportedOperationException(String.format(Locale.getDefault(), "There is no factory for %d annotation type. Look for annotationType in DefaultAnnotationFactory", new Object[] {
                Integer.valueOf(i)
            }));
        else
            return annotationfactory.create(node, i);
    }
}
