/*
 * Single-method callback that receives a Token.
 */
package internal;

public interface CurrentObjectListener {

    public abstract void onToken(Token token);
}
