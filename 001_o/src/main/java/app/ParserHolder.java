/*
 * Exposes a token buffer parser, takes a token to render, and inherits error reporting.
 */
package app;

import o.TokenBufferParser;

public interface ParserHolder extends ErrorReporter {
    TokenBufferParser getParser();

    void setRenderer(Token token);
}
