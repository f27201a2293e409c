// Stand-in for MobSDK's HttpConnection: the connection handed to HttpResponseCallback; no member is called here.
package com.mob.tools.network;

public interface HttpConnection {
}
