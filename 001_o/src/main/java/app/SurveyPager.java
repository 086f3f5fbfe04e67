/*
 * Navigation contract over a list of pager items: next, previous, add and reset.
 */
package app;

import java.util.List;

public interface SurveyPager {
    void goToNext();

    void goToPrevious();

    List getItems();

    void reset();

    void addItem(PagerItem item);
}
