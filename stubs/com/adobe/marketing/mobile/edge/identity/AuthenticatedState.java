// A small stand-in for the Adobe Edge Identity extension, which no registry here serves.
package com.adobe.marketing.mobile.edge.identity;

public enum AuthenticatedState {
    AMBIGUOUS("ambiguous"),
    AUTHENTICATED("authenticated"),
    LOGGED_OUT("loggedOut");

    private final String name;

    AuthenticatedState(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
