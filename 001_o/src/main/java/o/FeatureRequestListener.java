/*
 * Declares view callbacks, extending BaseContract.View, for an empty state, a refresh, a selection
 * and a creation, and for receiving a b or g model object.
 */
package o;

public abstract interface FeatureRequestListener
  extends BaseContract.View
{
  public abstract void onEmpty();
  
  public abstract void onFeatureRequest(com.instabug.featuresrequest.models.b paramFeatureRequest);
  
  public abstract void onRefresh();
  
  public abstract void onVoterList(com.instabug.featuresrequest.models.g paramVoterList);
  
  public abstract void onSelected();
  
  public abstract void onCreate();
}
