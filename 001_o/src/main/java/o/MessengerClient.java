/*
 * Contract for a client that is given a callback, a message type and an Android Messenger to talk
 * through. The constants are consecutive int codes from 1 to 19 that callers can pass as message
 * types, and nothing in this interface gives any of them a meaning.
 */
package o;

import android.os.Messenger;

public interface MessengerClient {
    int MSG_1 = 1;
    int MSG_2 = 2;
    int MSG_3 = 3;
    int MSG_4 = 4;
    int MSG_5 = 5;
    int MSG_6 = 6;
    int MSG_7 = 7;
    int MSG_8 = 8;
    int MSG_9 = 9;
    int MSG_10 = 10;
    int MSG_11 = 11;
    int MSG_12 = 12;
    int MSG_13 = 13;
    int MSG_14 = 14;
    int MSG_15 = 15;
    int MSG_16 = 16;
    int MSG_17 = 17;
    int MSG_18 = 18;
    int MSG_19 = 19;

    void setCallback(MessengerCallback callback);

    void setMessageType(int messageType);

    void setMessenger(Messenger messenger);
}
