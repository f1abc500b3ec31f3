/*
 * Turns each of the five callbacks into one g3 message object. Each callback wraps its arguments
 * (a string, an exception or a map, alone or with a string) in its own g3 type and hands it to
 * transport.g.p, so every event reaches that one call in the order the callbacks fire.
 */
package net.elvilio;

import java.util.Map;

// Forwards protocol events as messages to the transport's channel.
public final class ProtocolListenerAdapter implements f3.l_2.b_2 {
    public final WebSocketNetworkTransport transport;

    public ProtocolListenerAdapter(WebSocketNetworkTransport webSocketNetworkTransport) {
        this.transport = webSocketNetworkTransport;
    }

    @Override
    public final void a(String s) {
        this.transport.g.p(new g3.g_2(s));
    }

    @Override
    public final void b(Exception e) {
        this.transport.g.p(new g3.f_2(e));
    }

    @Override
    public final void c(String s, Map<String, ? extends Object> map) {
        // c and e take the same (String, Map) arguments but build different message classes, i_2
        // and h_2, so swapping them changes which message the receiver sees.
        this.transport.g.p(new g3.i_2(s, map));
    }

    @Override
    public final void d(Map<String, ? extends Object> map) {
        this.transport.g.p(new g3.d_2(map));
    }

    @Override
    public final void e(String s, Map<String, ? extends Object> map) {
        this.transport.g.p(new g3.h_2(s, map));
    }
}
