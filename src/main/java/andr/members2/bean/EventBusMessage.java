/*
 * Carries a type and an optional payload through the event bus. The type is fixed at construction;
 * the payload can be replaced later.
 */
package andr.members2.bean;

import java.io.Serializable;

/**
 * Event bus payload: type tells the receivers what happened, message carries the data (may be
 * null).
 */
public class EventBusMessage<T> implements Serializable {

    private int type;

    /**
     * Java serialization fails for a message that is not Serializable, even though the class
     * itself is.
     */
    private T message;

    public EventBusMessage(int type) {
        this.type = type;
    }

    public EventBusMessage(int type, T message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public T getMessage() {
        return message;
    }

    public void setMessage(T message) {
        this.message = message;
    }
}
