package com.selvotix.stx.toor.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the JSON files bundled in assets and turns them into beans.
 */
public class LocalJsonUtils {

    /**
     * Returns the asset's text, or what was read of it before a failure (empty for a missing
     * file).
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks. JSON allows no raw newline inside a string, so
                // joining the lines leaves the values unchanged.
                builder.append(line);
            }
        } catch (IOException e) {
            // A failure is only logged. Callers get whatever text was read so far.
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Null for empty text; Gson throws on text that isn't JSON of the bean's shape.
     */
    public static <T> T JsonToObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
