/*
 * Enumerates the two supported languages; each constant overrides toString to return exactly its
 * declared name, LANG_ENG or LANG_TUR.
 */
package com.galvitor.basketballsuperstar2.Other.Internationalisation;

public enum LanguagesSupported {

    LANG_ENG()
            {
                @Override
                public String toString()
                {
                    return "LANG_ENG";
                }
            },
    LANG_TUR()
            {
                @Override
                public String toString()
                {
                    return "LANG_TUR";
                }
            },
    ;
}
