/*
 * Marks the symptoms screen's view contract, which receives BaseResponse data.
 */
package o;

public interface DiagnosticSymptomsContract extends BaseDataView<BaseResponse> {
}
