/*
 * Orders AbrInfo objects ascending by sort key, breaking ties by sort order. Both arguments pass
 * SectionValidator.validate before any key is read.
 */
package o;

import java.util.Comparator;

final class AbrInfoComparator
  implements Comparator
{
  @Override
  public final int compare(Object paramObject1, Object paramObject2)
  {
    AbrInfo localAbrInfo1 = (AbrInfo)paramObject1;
    AbrInfo localAbrInfo2 = (AbrInfo)paramObject2;
    SectionValidator.validate(localAbrInfo1);
    SectionValidator.validate(localAbrInfo2);
    int k = localAbrInfo1.getSortKey();
    int m = localAbrInfo2.getSortKey();
    if (k != m)
    {
      if (k < m) {
        return -1;
      }
    }
    else
    {
      k = localAbrInfo1.getSortOrder();
      m = localAbrInfo2.getSortOrder();
      if (k == m) {
        return 0;
      }
      if (k < m) {
        return -1;
      }
    }
    // Reached when the first key is larger, or the keys tie and the first order is larger; keys 3
    // and 2 give 1.
    return 1;
  }
}
