/*
 * Holder of an id, title, message and State, all set once in the constructor and read through
 * final getters. No argument is checked for null.
 */
package o;

import com.instabug.library.model.State;

public final class StateSnapshot {
  private final long id;
  private final String title;
  private final String message;
  private final State state;

  public StateSnapshot(final long id, final String title, final String message, final State state) {
    this.id = id;
    this.title = title;
    this.message = message;
    this.state = state;
  }

  public final long getId() {
    return id;
  }

  public final String getTitle() {
    return title;
  }

  public final State getState() {
    return state;
  }

  public final String getMessage() {
    return message;
  }
}
