// Stands in for the OpenAI Kotlin client's AuthenticationException: the server refused the API key
// (HTTP 401).
package com.brinevia.openai.api.exception;

public class AuthenticationException extends RuntimeException {
    public final int statusCode;

    public AuthenticationException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
