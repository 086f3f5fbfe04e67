/*
 * Holds four TimeValue slots and four ExpiryMessage slots, labelled A to D. Slots can be set one
 * at a time, all to one value, or all four in order. New holders start every slot on shared static
 * defaults, so default slots in different holders are the same object. No setter checks for null.
 */
package o;

public class TimeAndMessageHolder {
    public TimeAndMessageHolder() {
        timeA = DEFAULT_TIME;
        timeB = DEFAULT_TIME;
        timeC = DEFAULT_TIME;
        timeD = DEFAULT_TIME;

        messageA = DEFAULT_MESSAGE;
        messageB = DEFAULT_MESSAGE;
        messageC = DEFAULT_MESSAGE;
        messageD = DEFAULT_MESSAGE;
    }

    /**
     * Leaves all four time slots referring to the same object rather than to copies.
     */
    public void setAllTimes(TimeValue timeValue) {
        timeA = timeValue;
        timeB = timeValue;
        timeC = timeValue;
        timeD = timeValue;
    }

    /**
     * Assignment order does not matter here, since every slot gets the same message.
     */
    public void setAllMessages(ExpiryMessage expiryMessage) {
        messageD = expiryMessage;
        messageA = expiryMessage;
        messageB = expiryMessage;
        messageC = expiryMessage;
    }

    /**
     * Arguments fill slots A to D in the order given.
     */
    public void setTimes(TimeValue timeA, TimeValue timeB, TimeValue timeC, TimeValue timeD) {
        this.timeA = timeA;
        this.timeB = timeB;
        this.timeC = timeC;
        this.timeD = timeD;
    }

    public void setMessages(ExpiryMessage messageA, ExpiryMessage messageB, ExpiryMessage messageC, ExpiryMessage messageD) {
        this.messageA = messageA;
        this.messageB = messageB;
        this.messageC = messageC;
        this.messageD = messageD;
    }

    public TimeValue getTimeA() {
        return timeA;
    }

    public void setTimeA(TimeValue timeA) {
        this.timeA = timeA;
    }

    public TimeValue getTimeB() {
        return timeB;
    }

    public void setTimeB(TimeValue timeB) {
        this.timeB = timeB;
    }

    public TimeValue getTimeC() {
        return timeC;
    }

    public void setTimeC(TimeValue timeC) {
        this.timeC = timeC;
    }

    public TimeValue getTimeD() {
        return timeD;
    }

    public void setTimeD(TimeValue timeD) {
        this.timeD = timeD;
    }

    public ExpiryMessage getMessageA() {
        return messageA;
    }

    public void setMessageA(ExpiryMessage messageA) {
        this.messageA = messageA;
    }

    public ExpiryMessage getMessageB() {
        return messageB;
    }

    public void setMessageB(ExpiryMessage messageB) {
        this.messageB = messageB;
    }

    public ExpiryMessage getMessageC() {
        return messageC;
    }

    public void setMessageC(ExpiryMessage messageC) {
        this.messageC = messageC;
    }

    public ExpiryMessage getMessageD() {
        return messageD;
    }

    public void setMessageD(ExpiryMessage messageD) {
        this.messageD = messageD;
    }

    // Private variabls
    private static final TimeValue DEFAULT_TIME = new TimeValue();
    /**
     * Both defaults are built once when the class loads and are shared by every holder.
     */
    private static final ExpiryMessage DEFAULT_MESSAGE = new ExpiryMessage();

    /**
     * None of these slots is null after construction unless a setter is passed null.
     */
    private TimeValue timeA, timeB, timeC, timeD;
    private ExpiryMessage messageA, messageB, messageC, messageD;
}
