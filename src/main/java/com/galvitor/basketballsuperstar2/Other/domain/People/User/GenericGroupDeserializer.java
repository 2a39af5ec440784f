/*
 * Lets Gson rebuild a polymorphic StatEntry. It reads the type text from the JSON object, resolves
 * it with Class.forName against the StatEntry package, and has a second Gson instance fill that
 * class's fields.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatEntry;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads each stat entry back as its own subclass. Every StatEntry saves its class's simple name in
 * its "type" field (StatEntryInt, StatEntryCurrency...), so that name picks the class in the Stats
 * package. Writing needs nothing extra: Gson already writes each entry's own fields.
 */
public class GenericGroupDeserializer implements JsonDeserializer<StatEntry> {

    // A plain Gson, because going back through the context would land in this adapter again.
    private static final Gson plainGson = new Gson();

    @Override
    public StatEntry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The JSON must be an object with a type member: getAsJsonObject throws on anything else,
        // and a missing member makes get return null.
        String type = json.getAsJsonObject().get("type").getAsString();
        try {
            Class<?> entryClass = Class.forName(StatEntry.class.getPackage().getName() + "." + type);
            return (StatEntry) plainGson.fromJson(json, entryClass);
        } catch (ClassNotFoundException e) {
            // An unknown type name reaches the caller as a JsonParseException wrapping the failed
            // class lookup.
            throw new JsonParseException(e);
        }
    }
}
