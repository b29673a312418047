// Stands in for the Zendesk authentication client's answer: the messaging JWT.
package com.ua.jalriro.api.zendeskAuth.model;

public class JwtResponse {
    private final String jwt;

    public JwtResponse(String jwt) {
        this.jwt = jwt;
    }

    public String getJwt() {
        return jwt;
    }
}
