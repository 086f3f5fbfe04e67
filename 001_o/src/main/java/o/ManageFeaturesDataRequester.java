/*
 * Sends feature and favorites requests through the PICAdapter singleton, with this object as the
 * result callback. setRequestConfig supplies the service name, endpoint, result class and display
 * name; until it runs, these are empty strings and a null class. requestData fetches a feature's
 * data from the service name. The three favorites operations post to the endpoint with a shared
 * payload from buildFavoritesInfo and expect a StatusData result. Successful results go first to
 * the caller's onDataAvailable and then to the base class.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;

import java.util.List;

public class ManageFeaturesDataRequester<U extends FeatureItem> extends BaseDataRequester {

    private boolean saveStarted = false;
    private Class resultClass;
    private String serviceName = "";
    private String endpoint = "";
    private String featureName = "";
    /**
     * The same caller that is handed to the base class, kept here to resolve strings and receive
     * results.
     */
    private RequestCaller indicator;
    private String displayName = "";


    public ManageFeaturesDataRequester(RequestCaller caller) {
        super(caller);
        indicator = caller;
    }

    @Override
    public void requestData() {
        // The progress message names the configured display name and the session's current data
        // source.
        String requestMessage = indicator.getStringFromId(R.string.delay_ind_retrieving_section_data_from, displayName, SessionData.getInstance().getDataSourceName());
        super.requestData(requestMessage);

        RequestInfo info = new RequestInfo(serviceName);
        info.addParameter("ManageFeatures", featureName);
        PICAdapter.getInstance().execute(info, resultClass, this);
    }

    /**
     * Unlike remove and update, this shows no progress message; it only raises saveStarted, which
     * stays set until setSaveStarted clears it.
     */
    public void saveFavorites(List<FavoriteItem> sectionInfos) {
        saveStarted = true;
        RequestInfo info = buildFavoritesInfo(sectionInfos);
        info.addParameter("Operation", "0");
        PICAdapter.getInstance().execute(info, StatusData.class, this);
    }

    public void removeFavorites(List<FavoriteItem> sectionInfos) {
        super.requestData(R.string.delay_ind_retrieving_data);
        RequestInfo info = buildFavoritesInfo(sectionInfos);
        info.addParameter("Operation", "2");
        PICAdapter.getInstance().execute(info, StatusData.class, this);
    }

    public void updateFavorites(List<FavoriteItem> sectionInfos) {
        super.requestData(R.string.delay_ind_retrieving_data);
        RequestInfo info = buildFavoritesInfo(sectionInfos);
        info.addParameter("Operation", "1");
        PICAdapter.getInstance().execute(info, StatusData.class, this);
    }

    /**
     * Joins the kept items into three parallel comma-separated lists and skips any item whose id
     * is "0", ignoring case. Each order is the item's index in the whole input, so ids
     * ["0","12","7"] with names ["X","A","B"] give FavIds "12,7", FavOrders "1,2" and FavNames
     * "A,B". A null or empty list adds no Fav parameters, and a list of only "0" ids adds all
     * three as empty strings.
     */
    public RequestInfo buildFavoritesInfo(List<FavoriteItem> sectionInfos) {
        RequestInfo info = new RequestInfo(this.endpoint);

        if ((sectionInfos != null) && (!sectionInfos.isEmpty())) {
            StringBuilder idBuilder = new StringBuilder();
            StringBuilder orderBuilder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();

            for(int idx = 0; idx < sectionInfos.size(); idx++)
            {
                if(!sectionInfos.get(idx).getId().equalsIgnoreCase("0"))
                {
                    if(idBuilder.length() == 0)
                    {
                        idBuilder.append(sectionInfos.get(idx).getId());
                    }
                    else
                    {
                        idBuilder.append(",");
                        idBuilder.append(sectionInfos.get(idx).getId());
                    }
                    if(orderBuilder.length() == 0)
                    {
                        orderBuilder.append(idx);
                    }
                    else
                    {
                        orderBuilder.append(",");
                        orderBuilder.append(idx);
                    }
                    if(nameBuilder.length() == 0)
                    {
                        nameBuilder.append(sectionInfos.get(idx).getName());
                    }
                    else
                    {
                        nameBuilder.append(",");
                        nameBuilder.append(sectionInfos.get(idx).getName());
                    }
                }
            }
            info.addParameter("FavIds", idBuilder.toString());
            info.addParameter("FavOrders", orderBuilder.toString());
            info.addParameter("FavNames", nameBuilder.toString());
        }
        return info;
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception ResultCode) {
        super.onPICExecutionFailed(ResultCode);
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // Any result that is not a DataModel fails this cast with a ClassCastException.
        DataModel retreivedData = (DataModel) result;
        onResult(retreivedData);
    }

    /**
     * The caller sees the data before the base class handles the success.
     */
    public void onResult(DataModel retrievedData) {
        indicator.onDataAvailable(retrievedData);
        super.onPICExecutionSucceeded(retrievedData);
    }

    public void setRequestConfig(String serviceName, String endpoint, Class resultClass, String displayName) {
        this.serviceName = serviceName;
        this.endpoint = endpoint;
        this.resultClass = resultClass;
        this.displayName = displayName;
    }

    public boolean isSaveStarted() {
        return saveStarted;
    }

    public void setSaveStarted(boolean saveStarted) {
        this.saveStarted = saveStarted;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }
}
