/*
 * Holds a serializable disclaimer with a title, a message and an accepted flag that starts false;
 * the setters return the same instance so calls can be chained.
 */
package com.instabug.bug.view.disclaimer;

import java.io.Serializable;

public class BugDisclaimer implements Serializable {

    private String title,message;
    private boolean accepted = false;

    public String getTitle() {
        return title;
    }

    public BugDisclaimer setTitle(String title) {
        this.title = title;
        return this;
    }

    public BugDisclaimer setAccepted(boolean accepted){
        this.accepted = accepted;
        return this;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The message can be set only here, because no setter exists for it.
     */
    public BugDisclaimer(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
