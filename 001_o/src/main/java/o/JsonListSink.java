/*
 * Contract for a value list filled from lists or JSON, queried by timestamp.
 */
package o;

import java.util.List;

import org.json.JSONObject;

public interface JsonListSink
{
	void setItems( List nestedValues );

	void clear();

	void addAll( List items );

	void parse( JSONObject data );

	List valuesFor( float timestamp );
}
