/*
 * Carries one immutable text message as an event object.
 */
package id.brivato.algokopi.Utils;

public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
