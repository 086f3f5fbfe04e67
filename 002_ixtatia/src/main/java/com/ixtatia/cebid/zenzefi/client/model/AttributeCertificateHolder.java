/*
 * Carries seven values (a digest algorithm, a digested object type, two lists of names, a raw
 * digest, an object type id and a serial number) as a mutable bean that Gson maps to and from
 * JSON. The two list fields can be replaced whole through the fluent or void setters, or grown one
 * item at a time through the add...Item methods, which create the list on first use. Getters
 * return the stored objects themselves, so changes made through a returned list or array show up
 * in this object. equals, hashCode and toString cover all seven fields.
 */
package com.ixtatia.cebid.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AttributeCertificateHolder {
    @SerializedName("digestAlgorithm")
    private AlgorithmIdentifier digestAlgorithm = null;

    /**
     * Integer rather than int, so an absent value stays null instead of reading as 0; serialNumber
     * is declared the same way.
     */
    @SerializedName("digestedObjectType")
    private Integer digestedObjectType = null;

    /**
     * Starts as null, not as an empty list, so getEntityNames returns null until a list is set or
     * an item is added; the issuer field behaves the same way.
     */
    @SerializedName("entityNames")
    private List<X500Name> entityNames = null;

    @SerializedName("issuer")
    private List<X500Name> issuer = null;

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
     *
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
     *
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
     * Stores the caller's list itself, not a copy, so later changes to that list show up here and
     * addEntityNamesItem adds into it; if an unmodifiable list is passed, a later add throws
     * UnsupportedOperationException.
     */
    public AttributeCertificateHolder entityNames(List<X500Name> entityNames) {
        this.entityNames = entityNames;
        return this;
    }

    /**
     * Creates an ArrayList on the first call if the field is null, then appends the item; null
     * items and duplicates are appended as given, so two calls on a fresh object leave a list of
     * size 2.
     */
    public AttributeCertificateHolder addEntityNamesItem(X500Name entityNamesItem) {
        if (this.entityNames == null) {
            this.entityNames = new ArrayList<X500Name>();
        }
        this.entityNames.add(entityNamesItem);
        return this;
    }

    /**
     * Get entityNames
     *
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

    /**
     * Uses the same lazy creation as addEntityNamesItem, but for the issuer list, and likewise
     * appends into whatever list issuer(...) or setIssuer stored.
     */
    public AttributeCertificateHolder addIssuerItem(X500Name issuerItem) {
        if (this.issuer == null) {
            this.issuer = new ArrayList<X500Name>();
        }
        this.issuer.add(issuerItem);
        return this;
    }

    /**
     * Get issuer
     *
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
     * Keeps the array reference, so changes that the caller makes to the array after this call
     * also change the stored digest.
     */
    public AttributeCertificateHolder objectDigest(byte[] objectDigest) {
        this.objectDigest = objectDigest;
        return this;
    }

    /**
     * Get objectDigest
     *
     * @return objectDigest
     **/
    @ApiModelProperty(value = "")
    public byte[] getObjectDigest() {
        return objectDigest;
    }

    public void setObjectDigest(byte[] objectDigest) {
        this.objectDigest = objectDigest;
    }

    /**
     * Stores the identifier object as given; equals and hashCode of this holder then depend on
     * that object's own equals and hashCode.
     */
    public AttributeCertificateHolder otherObjectTypeID(ASN1ObjectIdentifier otherObjectTypeID) {
        this.otherObjectTypeID = otherObjectTypeID;
        return this;
    }

    /**
     * Get otherObjectTypeID
     *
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
     *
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
        // All seven fields must match; the two lists are compared by List.equals, which needs the
        // same elements in the same order, so [a, b] and [b, a] are not equal.
        return Objects.equals(this.digestAlgorithm, attributeCertificateHolder.digestAlgorithm) &&
                Objects.equals(this.digestedObjectType, attributeCertificateHolder.digestedObjectType) &&
                Objects.equals(this.entityNames, attributeCertificateHolder.entityNames) &&
                Objects.equals(this.issuer, attributeCertificateHolder.issuer) &&
                Objects.equals(this.objectDigest, attributeCertificateHolder.objectDigest) &&
                Objects.equals(this.otherObjectTypeID, attributeCertificateHolder.otherObjectTypeID) &&
                Objects.equals(this.serialNumber, attributeCertificateHolder.serialNumber);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, in the same order, so equal holders get equal
        // hash codes.
        return Objects.hash(digestAlgorithm, digestedObjectType, entityNames, issuer, objectDigest, otherObjectTypeID, serialNumber);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Writes each field on its own indented line; the lists and nested objects print through
        // their own toString.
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
        // A null field prints as the text null, which keeps toString from throwing on a freshly
        // created holder.
        if (o == null) {
            return "null";
        }
        // Adds a four-space indent after every newline, so the multi-line toString output of
        // nested objects stays inside this object's block.
        return o.toString().replace("\n", "\n    ");
    }

}
