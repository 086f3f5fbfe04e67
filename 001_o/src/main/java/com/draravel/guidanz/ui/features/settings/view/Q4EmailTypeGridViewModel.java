/*
 * Immutable data for one tile of the contact grid: a title, a description, a problem flag and an
 * icon code point, all set once in the constructor and only read afterwards.
 */
package com.draravel.guidanz.ui.features.settings.view;

/**
 * One tile of the contact screen's grid: a title, a description, whether it reports a problem,
 * and the code point of its icon glyph.
 */
public class Q4EmailTypeGridViewModel {

    private final String title;
    private final String description;
    private final boolean problem;
    private final int image;

    public Q4EmailTypeGridViewModel(String title, String description, boolean problem, int image) {
        this.title = title;
        this.description = description;
        this.problem = problem;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isProblem() {
        return problem;
    }

    public int getImage() {
        return image;
    }
}
