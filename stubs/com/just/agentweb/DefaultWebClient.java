// Stand-in for AgentWeb's com.just.agentweb.DefaultWebClient (not served): only the OpenOtherPageWays choice the app passes.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
