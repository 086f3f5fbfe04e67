/*
 * Wraps the per-file outcomes of an encrypted PKCS package import in one list under the JSON key
 * importResult.
 */
package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outcome of importing encrypted PKCS packages.
 */
public class ImportEncryptedPKCSPackageResult {

  /**
   * The elements are modelV2.ImportResult, which is a different class from the modelV1 one with
   * the same fields. The field stays null when the key is absent.
   */
  @SerializedName("importResult")
  private List<ImportResult> importResult = null;

  public List<ImportResult> getImportResult() {
    return importResult;
  }

  public void setImportResult(List<ImportResult> importResult) {
    this.importResult = importResult;
  }
}
