/*
 * Reports progress as a float, then signals completion or an error; T is unused.
 */
package com.galvitor.basketballsuperstar2.Interfaces;

public interface ProgressHandler<T> {
    void onProgressUpdated(float progress);
    void onCompleted();
    void onError();
}
