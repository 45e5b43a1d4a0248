/*
 * Stand-in for the form library com.quanevan.androidtruforms (the maker's own library, served by no registry),
 * written from its callers in this app. Thrown by SchemaViews when a schema or its saved answers can't be read.
 */
package com.quanevan.androidtruforms.exceptions;

public class UnableToParseSchemaException extends Exception {
    public UnableToParseSchemaException(String message, Throwable cause) {
        super(message, cause);
    }
}
