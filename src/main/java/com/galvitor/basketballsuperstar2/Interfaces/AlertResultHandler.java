/*
 * Callbacks for a yes/no alert; the type parameter T goes unused.
 */
package com.galvitor.basketballsuperstar2.Interfaces;

public interface AlertResultHandler<T> {
    void onYes();
    void onNo();
}
