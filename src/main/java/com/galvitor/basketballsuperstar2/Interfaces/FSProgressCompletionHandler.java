/*
 * A single callback run once a progress task completes; T is unused.
 */
package com.galvitor.basketballsuperstar2.Interfaces;

public interface FSProgressCompletionHandler<T> {
    void onCompletion();
}
