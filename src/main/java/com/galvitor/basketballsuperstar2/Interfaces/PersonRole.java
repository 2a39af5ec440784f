/*
 * Lists the roles a person can hold and converts them to position numbers and back from their
 * names.
 */
package com.galvitor.basketballsuperstar2.Interfaces;

/**
 * The five court positions in their usual numbering, point guard (1) to centre (5), and the coach.
 */
public enum PersonRole {
    PG,
    SG,
    SF,
    PF,
    CE,
    CO;

    /**
     * The position number, 1 for PG to 5 for CE; the coach gives 0.
     */
    public static int getRoleInt(PersonRole role) {
        // Relies on declaration order: PG has ordinal 0, so adding 1 gives 1, and CO's ordinal 5
        // is special-cased to 0.
        return role == CO ? 0 : role.ordinal() + 1;
    }

    /**
     * Reads back the name that toString writes, e.g. "PG".
     */
    public static PersonRole roleEnumFromString(String roleString) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any other text.
        return PersonRole.valueOf(roleString);
    }
}
