/*
 * Callback that receives a chosen position string together with its PersonRole.
 */
package com.galvitor.basketballsuperstar2.Interfaces;

public interface PositionResultHandler<T> {
    void onPositionSelected(String position, PersonRole role);
}
