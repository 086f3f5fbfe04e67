/*
 * Defines how a result of type T is produced from a list of strings, from a list of FaultObject
 * items, or with no input. getItems returns a new empty list unless a subclass overrides it.
 * VoidMapper answers null in all three cases.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public abstract class ResultMapper<T> {

    public List<FaultObject> getItems() throws java.lang.Exception
    {
        return new ArrayList<FaultObject>();
    }

    public abstract T transform(
            List<String> e);

    public abstract T convert(
            List<FaultObject> mFaultObjs);

    public abstract T empty();

    public static class VoidMapper extends ResultMapper<Void>
    {
        @Override
        public Void transform(
                List<String> e )
        {
            return null;
        }

        @Override
        public Void convert(
                List<FaultObject> e )
        {
            return null;
        }

        @Override
        public Void empty()
        {
            return null;
        }
    }
}
