package com.draravel.guidanz.ui.features.specialfeatures.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IDashboard;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IFeatureChildContainer;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.List;

/**
 * Shared presenter for favorites dashboards. Until setMethodNames is called, both method names and
 * dealyIndicator are empty strings and modelType is null, so it must be called before requestData
 * or any favorite operation.
 */
public class CommonPresenter<U extends IDashboard> extends BasePresenter<IModelDataOM> {

    private IDataObserver iDataObserver;
    // Flag set to true when 'Add to favorites' (Add favorite operation)
    // is performed.
    private boolean addToFavCalled = false;
    private String methodNameForDashboard = "";
    private String methodNameForOperations = "";
    private Class modelType;
    private String isManageFeature = "";
    private String dealyIndicator = "";


    public CommonPresenter(IDataObserver pObserver) {
        super(pObserver);
        iDataObserver = pObserver;
    }


    /**
     * PIC execution to get dashboard data.
     */
    public void requestData() {

        // dealyIndicator fills the section-name slot of the delay message, and the device name
        // fills the second slot.
        super.requestData(this.iDataObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, dealyIndicator, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder lInput = new InputBuilder(methodNameForDashboard);
        // isManageFeature is sent as-is. It stays an empty string unless setIsManageFeature was
        // called.
        lInput.WithArgument("ManageFeatures", isManageFeature);
        PICAdapter.Instance().ExecuteAsync(lInput, modelType, this);

    }

    /**
     * Adds favorite feature to Favorites.
     *
     * @param pDashboard Modified dashboard after add favorites.
     */
    public void addToFavorites(List<IFeatureChildContainer> pDashboard) {
        // Unlike remove and reorder, add shows no delay indicator. The flag is never cleared here;
        // callers reset it through setAddToFavCalled(false).
        addToFavCalled = true;
        InputBuilder lInputBuilder = getInputForFavoriteOperations(pDashboard);
        // Operation codes used by this presenter are "0" for add, "2" for remove and "1" for
        // reorder.
        lInputBuilder.WithArgument("Operation", "0");
        PICAdapter.Instance().ExecuteAsync(lInputBuilder, StatusData.class, this);
    }

    /**
     * Removes favorite feature from Favorites.
     *
     * @param pDashboard Modified dashboard after remove favorites.
     */
    public void removeFromFavorites(List<IFeatureChildContainer> pDashboard) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder lInputBuilder = getInputForFavoriteOperations(pDashboard);
        lInputBuilder.WithArgument("Operation", "2");
        PICAdapter.Instance().ExecuteAsync(lInputBuilder, StatusData.class, this);
    }

    /**
     * Re-orders favorite feature order in Favorites.
     *
     * @param pDashboard Modified dashboard after re-order favorites.
     */
    public void reorderFavorites(List<IFeatureChildContainer> pDashboard) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder lInputBuilder = getInputForFavoriteOperations(pDashboard);
        lInputBuilder.WithArgument("Operation", "1");
        PICAdapter.Instance().ExecuteAsync(lInputBuilder, StatusData.class, this);
    }

    /**
     * Get InputBuilder for performing favorite feature Operations using modified
     * dashboard data from the view.
     *
     * @param pDashboard Modified dashboard after performing operations on favorites
     * @return InputBuilder to perform favorite feature operation
     */
    public InputBuilder getInputForFavoriteOperations(List<IFeatureChildContainer> pDashboard) {
        InputBuilder lInputBuilder = new InputBuilder(methodNameForOperations);

        // A null or empty list returns a builder with only the method name and no Fav arguments.
        if (pDashboard != null && !pDashboard.isEmpty()) {
            StringBuilder sbIds = new StringBuilder();
            StringBuilder sbOrders = new StringBuilder();
            StringBuilder sbNames = new StringBuilder();

            // Entries with id "0" are not included
            for (int i = 0; i < pDashboard.size(); ++i) {
                // getId must not return null, because equalsIgnoreCase is called on it.
                if (!pDashboard.get(i).getId().equalsIgnoreCase("0")) {
                    if (sbIds.length() == 0) {
                        sbIds.append(pDashboard.get(i).getId());
                    } else {
                        sbIds.append(",");
                        sbIds.append(pDashboard.get(i).getId());
                    }

                    if (sbOrders.length() == 0) {
                        // The order is the index in the full list, skipped "0" entries included,
                        // so gaps can appear. For ids ["5","0","7"], FavIds is "5,7" and FavOrders
                        // is "0,2".
                        sbOrders.append(i);
                    } else {
                        sbOrders.append(",");
                        sbOrders.append(i);
                    }

                    if (sbNames.length() == 0) {
                        sbNames.append(pDashboard.get(i).getName());
                    } else {
                        sbNames.append(",");
                        sbNames.append(pDashboard.get(i).getName());
                    }
                }
            }

            // If every entry has id "0", all three arguments are still sent as empty strings.
            lInputBuilder.WithArgument("FavIds", sbIds.toString());
            lInputBuilder.WithArgument("FavOrders", sbOrders.toString());
            lInputBuilder.WithArgument("FavNames", sbNames.toString());
        }

        return lInputBuilder;
    }

    /**
     * Implemented for IPICCallback() to handle error scenarios
     * for the PIC response.
     */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pException) {
        super.onPICExecutionFailed(pException);
    }

    /**
     * Implemented for IPICCallback() to handle success scenarios
     * for the PIC response.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM pData) {
        // The observer receives the data before the base class handles success.
        iDataObserver.onDataAvailable(pData);
        super.onPICExecutionSucceeded(pData);
    }

    public void setMethodNames(String methodNameForDashboard, String methodNameForOperations, Class modelType, String dealyIndicator) {
        this.methodNameForDashboard = methodNameForDashboard;
        this.methodNameForOperations = methodNameForOperations;
        this.modelType = modelType;
        this.dealyIndicator = dealyIndicator;
    }


    public boolean isAddToFavCalled() {
        return addToFavCalled;
    }

    public void setAddToFavCalled(boolean addToFavCalled) {
        this.addToFavCalled = addToFavCalled;
    }

    /**
     * Sets the ManageFeatures argument sent with the dashboard request.
     */
    public void setIsManageFeature(String isManageFeature) {
        this.isManageFeature = isManageFeature;
    }
}
