/*
 * Contract for a client of a Messenger-based service: it is given the service's Messenger, sends
 * coded messages such as the register code 1, and has start, stop, disconnect and release calls.
 */
package o;

import android.os.Messenger;

public interface MessengerServiceClient
{
    // a Message, which is used to register a client with the service
    public static final int MSG_REGISTER_CLIENT = 1;

    /**
     * The parameter takes a message code such as MSG_REGISTER_CLIENT.
     */
    void sendMessage(int MSG_REGISTER_CLIENT);

    void onStart();

    void onStop();

    void setMessenger(Messenger serviceMessenger);

    void disconnect();

    void onRelease();
}
