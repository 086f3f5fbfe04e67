/*
 * Groups seven fields: a digest algorithm with its digest bytes and digested object type, lists of
 * entity and issuer names, an object type identifier and a serial number. Gson maps each field to
 * the JSON key given in its SerializedName. AlgorithmIdentifier, X500Name and ASN1ObjectIdentifier
 * are not imported, so they belong to this same package, and their JSON shape and equality rules
 * are set there. Besides chaining methods and setters, the two list fields have add methods that
 * create the list on first use. equals and hashCode compare the byte array by content through
 * Arrays, and every other field through Objects.
 */
package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AttributeCertificateHolder {
    @SerializedName("digestAlgorithm")
    private AlgorithmIdentifier digestAlgorithm = null;

    @SerializedName("digestedObjectType")
    private Integer digestedObjectType = null;

    /**
     * Both name lists start as null rather than empty. getEntityNames and getIssuer therefore
     * return null until a list is set or an item is added.
     */
    @SerializedName("entityNames")
    private List<X500Name> entityNames = null;

    @SerializedName("issuer")
    private List<X500Name> issuer = null;

    /**
     * objectDigest holds the array itself, and the getter and setter pass the same reference.
     * Later changes a caller makes to that array show up in this object and in its hashCode.
     */
    @SerializedName("objectDigest")
    private byte[] objectDigest = null;

    @SerializedName("otherObjectTypeID")
    private ASN1ObjectIdentifier otherObjectTypeID = null;

    @SerializedName("serialNumber")
    private Integer serialNumber = null;

    public AttributeCertificateHolder digestAlgorithm(AlgorithmIdentifier digestAlgorithm) {
        this.digestAlgorithm = digestAlgorithm;
        return this;
    }

    /**
     * Get digestAlgorithm
     * @return digestAlgorithm
     **/
    
    @ApiModelProperty(value = "")
    public AlgorithmIdentifier getDigestAlgorithm() {
        return digestAlgorithm;
    }

    public void setDigestAlgorithm(AlgorithmIdentifier digestAlgorithm) {
        this.digestAlgorithm = digestAlgorithm;
    }

    public AttributeCertificateHolder digestedObjectType(Integer digestedObjectType) {
        this.digestedObjectType = digestedObjectType;
        return this;
    }

    /**
     * Get digestedObjectType
     * @return digestedObjectType
     **/
    
    @ApiModelProperty(value = "")
    public Integer getDigestedObjectType() {
        return digestedObjectType;
    }

    public void setDigestedObjectType(Integer digestedObjectType) {
        this.digestedObjectType = digestedObjectType;
    }

    /**
     * Replaces the whole list and keeps the caller's reference. Later addEntityNamesItem calls
     * append to that same list, so they throw if the caller passed a list that does not support
     * add.
     */
    public AttributeCertificateHolder entityNames(List<X500Name> entityNames) {
        this.entityNames = entityNames;
        return this;
    }

    public AttributeCertificateHolder addEntityNamesItem(X500Name entityNamesItem) {
        // Creates the list lazily so the first add works on a null field. Starting from null,
        // addEntityNamesItem(a).addEntityNamesItem(b) leaves the list [a, b].
        if (this.entityNames == null) {
            this.entityNames = new ArrayList<X500Name>();
        }
        this.entityNames.add(entityNamesItem);
        return this;
    }

    /**
     * Get entityNames
     * @return entityNames
     **/
    
    @ApiModelProperty(value = "")
    public List<X500Name> getEntityNames() {
        return entityNames;
    }

    public void setEntityNames(List<X500Name> entityNames) {
        this.entityNames = entityNames;
    }

    public AttributeCertificateHolder issuer(List<X500Name> issuer) {
        this.issuer = issuer;
        return this;
    }

    public AttributeCertificateHolder addIssuerItem(X500Name issuerItem) {
        // Uses the same lazy creation as entityNames. A null item is still appended, since
        // ArrayList accepts nulls.
        if (this.issuer == null) {
            this.issuer = new ArrayList<X500Name>();
        }
        this.issuer.add(issuerItem);
        return this;
    }

    /**
     * Get issuer
     * @return issuer
     **/
    
    @ApiModelProperty(value = "")
    public List<X500Name> getIssuer() {
        return issuer;
    }

    public void setIssuer(List<X500Name> issuer) {
        this.issuer = issuer;
    }

    /**
     * Stores the given array without copying it, as the setter also does.
     */
    public AttributeCertificateHolder objectDigest(byte[] objectDigest) {
        this.objectDigest = objectDigest;
        return this;
    }

    /**
     * Get objectDigest
     * @return objectDigest
     **/
    
    @ApiModelProperty(value = "")
    public byte[] getObjectDigest() {
        return objectDigest;
    }

    public void setObjectDigest(byte[] objectDigest) {
        this.objectDigest = objectDigest;
    }

    public AttributeCertificateHolder otherObjectTypeID(ASN1ObjectIdentifier otherObjectTypeID) {
        this.otherObjectTypeID = otherObjectTypeID;
        return this;
    }

    /**
     * Get otherObjectTypeID
     * @return otherObjectTypeID
     **/
    
    @ApiModelProperty(value = "")
    public ASN1ObjectIdentifier getOtherObjectTypeID() {
        return otherObjectTypeID;
    }

    public void setOtherObjectTypeID(ASN1ObjectIdentifier otherObjectTypeID) {
        this.otherObjectTypeID = otherObjectTypeID;
    }

    public AttributeCertificateHolder serialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * Get serialNumber
     * @return serialNumber
     **/
    
    @ApiModelProperty(value = "")
    public Integer getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AttributeCertificateHolder attributeCertificateHolder = (AttributeCertificateHolder) o;
        return Objects.equals(this.digestAlgorithm, attributeCertificateHolder.digestAlgorithm) &&
                Objects.equals(this.digestedObjectType, attributeCertificateHolder.digestedObjectType) &&
                Objects.equals(this.entityNames, attributeCertificateHolder.entityNames) &&
                Objects.equals(this.issuer, attributeCertificateHolder.issuer) &&
                Arrays.equals(this.objectDigest, attributeCertificateHolder.objectDigest) &&
                Objects.equals(this.otherObjectTypeID, attributeCertificateHolder.otherObjectTypeID) &&
                Objects.equals(this.serialNumber, attributeCertificateHolder.serialNumber);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode turns the digest into a content hash before it is folded in, which keeps
        // hashCode consistent with the Arrays.equals check in equals. A null digest contributes 0.
        return Objects.hash(digestAlgorithm, digestedObjectType, entityNames, issuer, Arrays.hashCode(objectDigest), otherObjectTypeID, serialNumber);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AttributeCertificateHolder {\n");
        
        sb.append("    digestAlgorithm: ").append(toIndentedString(digestAlgorithm)).append("\n");
        sb.append("    digestedObjectType: ").append(toIndentedString(digestedObjectType)).append("\n");
        sb.append("    entityNames: ").append(toIndentedString(entityNames)).append("\n");
        sb.append("    issuer: ").append(toIndentedString(issuer)).append("\n");
        sb.append("    objectDigest: ").append(toIndentedString(objectDigest)).append("\n");
        sb.append("    otherObjectTypeID: ").append(toIndentedString(otherObjectTypeID)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // When a nested value's toString spans several lines, each extra line gets four more
        // spaces so it stays under this object's field label. A null value prints as the word
        // null.
        return o.toString().replace("\n", "\n    ");
    }

}
