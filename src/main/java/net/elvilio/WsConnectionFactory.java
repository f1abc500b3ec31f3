package net.elvilio;

import java.util.List;

public interface WsConnectionFactory {
    /**
     * The opened connection is delivered through the continuation parameter.
     */
    Object openConnection(String s, List<v2.e_2> headers, be.d_2<? super WsConnection> continuation);
}
