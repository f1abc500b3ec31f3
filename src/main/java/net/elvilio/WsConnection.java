/*
 * A connection contract: send text or ByteString payloads, run a suspending operation that yields
 * a String, and close.
 */
package net.elvilio;

import kotlin.coroutines.Continuation;

import okio.ByteString;

public interface WsConnection {
    void sendText(String s);

    void sendPayload(ByteString payload);

    Object startOperation(Continuation<? super String> operation);

    void close();
}
