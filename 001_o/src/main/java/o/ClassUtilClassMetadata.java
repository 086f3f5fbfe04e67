/*
 * Date-typed specialization built from two fresh AppBarLayoutBaseBehavior instances and
 * setIconSize.DEFAULT.
 */
package o;

import java.util.Date;

public class ClassUtilClassMetadata extends getDeclaredAnnotations<Date> {
    public ClassUtilClassMetadata() {
        super(new AppBarLayoutBaseBehavior(), new AppBarLayoutBaseBehavior(), setIconSize.DEFAULT);
    }
}
