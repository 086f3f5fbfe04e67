/*
 * Returns new view types whose primary is viewMode applied to the input's primary, keeping the
 * secondary unchanged; null arguments are rejected.
 */
package o;

public abstract class ViewTypesMerger {
  public static final ConstantListAdapterViewTypes merge(mode viewMode, ConstantListAdapterViewTypes types) {
    Preconditions.checkNotNullParameter(viewMode, "");
    Preconditions.checkNotNullParameter(types, "");
    return new ConstantListAdapterViewTypes(viewMode.apply(types.getPrimary()), types.getSecondary());
  }
}
