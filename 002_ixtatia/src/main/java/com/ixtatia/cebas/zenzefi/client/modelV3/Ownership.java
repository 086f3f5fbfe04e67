/*
 * Response of the version-three ownership check, read by Gson from the keys named in its
 * annotations into two strings. A missing key leaves the matching field null, so a caller has to
 * check both fields.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

/**
 * The challenge signed with the diagnostic certificate's key (Base64).
 */
public class Ownership {

  @SerializedName("ecuProofOfOwnership")
  private String ecuProofOfOwnership = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  public String getEcuProofOfOwnership() {
    return ecuProofOfOwnership;
  }

  public void setEcuProofOfOwnership(String ecuProofOfOwnership) {
    this.ecuProofOfOwnership = ecuProofOfOwnership;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }
}
