package app.network.apollo

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the flow [ApolloInterceptor.execute] returns: sends the composed request through the
 * transport's fetcher, parses the JSON reply and emits it with the HTTP headers attached. A status
 * outside 2xx fails the flow with [ApolloHttpException].
 */
class ExecuteFlow<D : Operation.Data>(
    private val transport: ApolloInterceptor,
    private val httpRequest: HttpRequest,
    private val request: ApolloRequest<D>,
    private val customScalarAdapters: CustomScalarAdapters,
) : suspend (FlowCollector<ApolloResponse<D>>) -> Unit {

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(collector: FlowCollector<ApolloResponse<D>>) {
    val startMillis = System.currentTimeMillis()
    val httpResponse = transport.delegate.fetch(httpRequest) as HttpResponse
    if (httpResponse.statusCode !in 200..299) {
      httpResponse.body?.close()
      throw ApolloHttpException(
          httpResponse.statusCode,
          httpResponse.headers,
          null,
          "Http request failed with status code `${httpResponse.statusCode}`",
          null
      )
    }
    val response = request.operation.parseJsonResponse(BufferedSourceJsonReader(httpResponse.body!!), customScalarAdapters)
    collector.emit(ApolloInterceptor.applyHeaders(transport, response, request.requestUuid, httpResponse, startMillis) as ApolloResponse<D>)
  }
}
