/*
 * Serializes a list of fault bucket entries into a JSONArray, one JSONObject per entry with short
 * keys for background flag, name, start time, fsid and attributes. Each object carries either a
 * dmus value or, when that is absent, an abandonment error code. Null or empty input yields null
 * rather than an empty array.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SolutionSubTitle implements EntitySerializer
{
    public static final Sentinel SENTINEL;
    
    /**
     * Maps abandonment type 1 to abandonment and 2 to force_abandonment; any other value gives
     * null, so no er key is written.
     */
    private final String toErrorCode(final DiagnosticSessionFaultsBucketList bucketList)
    {
        switch (bucketList.getAbandonmentType())
        {
            case 1:
            {
                return "abandonment";
            }
            
            case 2:
            {
                return "force_abandonment";
            }
            
            default:
            {
                return null;
            }
        }
    }
    
    private final JSONObject toJsonObject(final DiagnosticSessionFaultsBucketList bucketList)
    {
        try
        {
            final JSONObject jsonObject;
            final String errorCode;
            final Map attributes;
            final Number dmus;
            
            jsonObject = new JSONObject();
            jsonObject.put("bg", bucketList.getBackground());
            jsonObject.put("n", bucketList.getName());
            jsonObject.put("st", bucketList.getStartTimeStamp());
            jsonObject.put("if", true);
            jsonObject.put("fsid", bucketList.getFsid());
            // A non-null dmus wins: for example, dmus 1500 writes dmus 1500 and no er key, even
            // when the abandonment type is 1.
            if ((dmus = bucketList.getDmus()) == null)
            {
                errorCode = toErrorCode(bucketList);
                if (errorCode != null)
                {
                    jsonObject.put("er", (Object)errorCode);
                }
            }
            else
            {                               
              jsonObject.put("dmus", dmus.longValue());
            }  
            attributes = bucketList.getAttributes();
            // getAttributes must not return null, since the NullPointerException raised here is
            // rethrown unchanged by the catch below. An empty map leaves out the att key.
            if (!attributes.isEmpty())
            {
                jsonObject.put("att", new JSONObject(attributes));
            }
            return jsonObject;
        }
        catch (Throwable throwable)
        {
          // rethrowUnchecked always throws, so this throw is never reached; it only lets the
          // compiler see that the branch ends.
          throw rethrowUnchecked(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site, so checked exceptions such as
        // JSONException leave toJsonObject undeclared.
        throw (T) thrown;
    }
    
    public JSONArray toJsonArray(final List<DiagnosticSessionFaultsBucketList> bucketLists)
    {
        Object elementsToList = null;
        List bl;
        if(bucketLists != null)
        {
          bl = bucketLists;
          if(bl.isEmpty())
          {
            bl = null;
          }
          if(bl != null)
          {
            final ArrayList<JSONObject> b = new ArrayList<>(CollectionSizes.transformCapacity(bl, 10));
            final Iterator<DiagnosticSessionFaultsBucketList> iterator = bl.iterator();
            while(iterator.hasNext())
            {
              b.add(toJsonObject(iterator.next()));
            }
            elementsToList = new JSONArray((Collection)b);
          }
        }
        return (JSONArray)elementsToList;
    }
    @Override
    public Object serialize(final Object bucketLists)
    {
        // Any argument that is not a List fails with ClassCastException.
        return this.toJsonArray((List)bucketLists);
    }
    
    static
    {
        // The null passed in is ignored by the public constructor.
        SENTINEL = new Sentinel(null);
    }
    
    public static final class Sentinel
    {
        public Sentinel(final UtilityHolder utilityHolder)
        {
            this();
        }
        
        private Sentinel()
        {
        }
    }
}
