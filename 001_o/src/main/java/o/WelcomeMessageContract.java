/*
 * Presenter callbacks: a launch-time check, then showing the message for a state.
 */
package o;

public interface WelcomeMessageContract {
    void onLaunch();

    void showWelcomeMessage(int state);
}
