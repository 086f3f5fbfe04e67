/*
 * VariantFactory that hands out request signers, building a new instance on every call.
 */
package o;

public final class ReferenceFactory
implements
VariantFactory {
    public RequestSigner createLsp() {
        return new com.instabug.library.networkv2.authorization.ispx.LSP();
    }

    /**
     * The default variant is the DefaultRequestSigner from createMap.
     */
    @Override
    public Object createDefault() {
        return this.createMap();
    }

    /**
     * The alternative variant is the LSP signer.
     */
    @Override
    public Object createAlternative() {
        return this.createLsp();
    }

    public RequestSigner createMap() {
        return new DefaultRequestSigner();
    }
}
