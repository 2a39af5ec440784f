/*
 * Turns a random UUID into an int by XOR of its two halves and an absolute value, then keeps the
 * low 32 bits.
 */
package com.galvitor.basketballsuperstar2.Utils;

import java.util.UUID;

public class UUIDUtils {

    public static int generateUUID() {
        UUID uuid = UUID.randomUUID();
        return (int) Math.abs(uuid.getMostSignificantBits() ^ uuid.getLeastSignificantBits());
    }
}
