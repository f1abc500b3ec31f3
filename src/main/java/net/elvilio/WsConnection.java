package net.elvilio;

/**
 * One open connection that text, payloads and operations pass through.
 */
public interface WsConnection {
    void sendText(String s);

    void sendPayload(xf.i_2 payload);

    Object startOperation(f3.l_2.c operation);

    void close();
}
