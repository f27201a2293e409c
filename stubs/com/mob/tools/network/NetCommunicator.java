// Stand-in for MobSDK's NetCommunicator: only its NetworkError exception is named by HttpResponseCallback.
package com.mob.tools.network;

public class NetCommunicator {
    public static class NetworkError extends Exception {
        public NetworkError(String message) {
            super(message);
        }
    }
}
