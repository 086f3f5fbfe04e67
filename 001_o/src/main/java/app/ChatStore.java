/*
 * View contract holding chats by id, with a current chat, a title and a reset.
 */
package app;

interface ChatStore extends BaseContract.View {

    void put(String chatId, com.instabug.chat.model.a chat);

    com.instabug.chat.model.a getCurrent();

    void remove(String chatId);

    String getTitle();

    void reset();
}
