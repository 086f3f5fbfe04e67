/*
 * A DataView whose data type is fixed to BaseResponse.
 */
package o;

public interface ResponseView extends DataView<BaseResponse> {
}
