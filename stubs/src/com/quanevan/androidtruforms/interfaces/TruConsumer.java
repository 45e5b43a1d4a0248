/*
 * Stand-in for the form library com.quanevan.androidtruforms (the maker's own library, served by no registry),
 * written from its callers in this app. A callback that takes one value, like java.util.function.Consumer.
 */
package com.quanevan.androidtruforms.interfaces;

public interface TruConsumer<T> {
    void accept(T t);
}
