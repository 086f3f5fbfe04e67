/*
 * Callback contract adding one data-ready notification to the base callback.
 */
package core;

public interface ResponseInfo extends BaseCallback  {


    void onDataReady();

}
