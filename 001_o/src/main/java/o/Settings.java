/*
 * An AppCompatViewInflater whose JNIDtsCfgAndr_getNativeLibPath override builds a new
 * CustomInflatedWidget from the given context and attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatViewInflater;

public class Settings extends AppCompatViewInflater {

    @Override
    public InflatedWidget JNIDtsCfgAndr_getNativeLibPath(Context context, AttributeSet attrs) {
        return new CustomInflatedWidget(context, attrs);
    }


}
