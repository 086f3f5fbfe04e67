package o;

import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchNamedGroupCollection;

@KotlinMetadataInfo(
   data2 = {"get", "Lkotlin/text/MatchGroup;", "Lkotlin/text/MatchGroupCollection;", "name", "", "kotlin-stdlib"},
   data1 = "\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\u001a\u0017\u0010\0\u001a\u0004\u0018\u00010\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0087\u0002\u00a8\u0006\u0005",
   kind = 2,
   metadataVersion = {1, 9, 0},
   packageName = "kotlin.text",
   extraInt = 48
)
public final class MatchGroupCollections {

   public static final MatchGroup get(MatchGroupCollection groups, String name) {
      Preconditions.checkNotNullParameter(groups, "");
      Preconditions.checkNotNullParameter((Object)name, "");
      MatchNamedGroupCollection namedGroups;
      if(groups instanceof MatchNamedGroupCollection) {
         namedGroups = (MatchNamedGroupCollection)groups;
      } else {
         namedGroups = null;
      }

      if(namedGroups == null) {
         throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
      } else {
         return namedGroups.get(name);
      }
   }
}
