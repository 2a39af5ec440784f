/*
 * Substitutes arguments into numbered {n} placeholders by plain text replacement.
 */
package com.galvitor.basketballsuperstar2.Utils;

import java.util.List;

/**
 * Fills a translated template's numbered placeholders: {0} takes the first argument, {1} the
 * second, and so on.
 */
public class LanguageHelper
{
    public static String get(String template, List<String> args)
    {
        String result = template;
        for (int i = 0; i < args.size(); i++)
            result = result.replace("{" + i + "}", String.valueOf(args.get(i)));
        return result;
    }
}
