// Small working replacement for the AgentWeb library, written from this app's calls, on the platform WebView:
// the built AgentWeb before use.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public AgentWeb get() {
        return agentWeb;
    }
}
