/*
 * A suspending factory that opens a WsConnection for the given string and list of HTTP headers.
 */
package net.elvilio;

import com.apollographql.apollo3.api.http.HttpHeader;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface WsConnectionFactory {
    Object openConnection(String s, List<HttpHeader> headers, Continuation<? super WsConnection> continuation);
}
