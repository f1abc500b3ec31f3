/*
 * Holds the state of one suspended supervise run on a WebSocketNetworkTransport. The fields keep
 * values such as the current message, a deadline, the headers and three jobs between re-entries.
 * invokeSuspend re-enters WebSocketNetworkTransport.c with the owner and this object.
 */
package net.elvilio;

import java.util.Map;

import ke.z_2;

import te.c0_2;

@de.e_2(c = "com.apollographql.apollo3.network.ws.WebSocketNetworkTransport", f = "WebSocketNetworkTransport.kt", l = {151, 156, 188, 198, 208, 212}, m = "supervise")
public final class SuperviseContinuation extends de.c_2 {
    public g3.e_2 message;
    public long deadline;

    public c0_2 connection;
    public Map headers;
    public z_2 ackJob;
    public z_2 timeoutJob;
    public z_2 pingJob;
    public WebSocketNetworkTransport currentTransport;
    public Object result;
    public int resumeLabel;

    public final WebSocketNetworkTransport owner;


    public SuperviseContinuation(WebSocketNetworkTransport transport, be.d_2<? super SuperviseContinuation> destination) {
        super((be.d_2) destination);
        owner = transport;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Stored before re-entry so the resumed code can read the value the suspension produced.
        this.result = input;
        // The sign bit marks the call as a resumption.
        this.resumeLabel |= Integer.MIN_VALUE;
        return WebSocketNetworkTransport.c(this.owner, null, this);
    }
}
