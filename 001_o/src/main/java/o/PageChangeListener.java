/*
 * Callback receiving the Page left and the Page entered.
 */
package o;

public interface PageChangeListener {
    void onPageChange(Page pageFrom, Page pageTo);
}
