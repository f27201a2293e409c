/*
 * Opens the network side of a request. It finds a healthy connection through the chain's
 * StreamAllocation, creates a codec for that connection and records the codec on the allocation,
 * then passes the request, allocation, codec and connection to the next interceptor. Failures
 * while connecting surface as RouteException.
 */
package net.jalvovia.interceptor;

import client.HttpClient;
import client.Interceptor;
import client.Request;
import client.Response;

import exchange.HttpCodec;
import exchange.InterceptorChain;

import java.io.IOException;

public final class ConnectInterceptor implements Interceptor {
   public final HttpClient client;

   public ConnectInterceptor(HttpClient client) {
      this.client = client;
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      InterceptorChain realChain = (InterceptorChain)chain;
      Request request = realChain.request;
      StreamAllocation streamAllocation = realChain.streamAllocation;
      // Any method other than GET turns on the more thorough health checks.
      boolean doExtensiveHealthChecks = !request.method.equals("GET");
      HttpClient client = this.client;
      int connectTimeout = realChain.connectTimeout;
      int readTimeout = realChain.readTimeout;
      int writeTimeout = realChain.writeTimeout;
      boolean retryOnConnectionFailure = client.retryOnConnectionFailure;

      HttpCodec codec;
      try {
         codec = streamAllocation.findHealthyConnection(connectTimeout, readTimeout, writeTimeout, 0, retryOnConnectionFailure, doExtensiveHealthChecks).newCodec(client, chain, streamAllocation);
         synchronized (streamAllocation.connectionPool) {
            streamAllocation.codec = codec;
         }
      } catch (IOException e) {
         // Wraps any IOException from finding the connection or creating the codec, so proceed is
         // never reached without a codec.
         throw new RouteException(e);
      }

      return realChain.proceed(request, streamAllocation, codec, streamAllocation.connection());
   }
}
