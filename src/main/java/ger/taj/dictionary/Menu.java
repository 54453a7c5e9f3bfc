package ger.taj.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The dictionary's start. It loads both word lists, then reads German words from standard input,
 * one a line, and prints their Tajik translations.
 */
public class Menu {
    /**
     * Each German headword with its translations, in the order they were loaded; a translation is
     * the Cyrillic form followed by the Latin form.
     */
    private static final Map<String, List<String[]>> records = new HashMap<>();

    /**
     * Keeps one entry under its German headword, with the strings exactly as passed. An entry
     * whose three strings all equal one already kept is not kept again, so the lists may repeat
     * an entry and may be loaded more than once.
     */
    public static void loadrecords(String german, String cyrillic, String latin) {
        // A headword gets its list on first use, so the key stays even when the entry turns out to
        // be a repeat.
        List<String[]> translations = records.computeIfAbsent(german, key -> new ArrayList<>());
        for (String[] translation : translations) {
            // Both forms must match for a repeat; the same Cyrillic with another Latin form is
            // kept as a second translation.
            if (translation[0].equals(cyrillic) && translation[1].equals(latin)) {
                return;
            }
        }
        translations.add(new String[] {cyrillic, latin});
    }

    /**
     * Loads the word lists, then looks up each line of standard input as one whole German phrase,
     * trimmed and in lower case, until the input ends. Input and output are UTF-8.
     */
    public static void main(String[] args) throws IOException {
        // Load order fixes the print order of a headword found in both lists.
        OtherRecords.load();
        OtherRecords11.load();
        BufferedReader in =
                new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Autoflush sends each line out at once, since this stream is never closed.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        String line;
        while ((line = in.readLine()) != null) {
            // Only case and outer spaces are folded: "ausser" does not find "außer", and "am" does
            // not find "am besten".
            String german = line.trim().toLowerCase(Locale.GERMAN);
            if (german.isEmpty()) {
                out.println("Type a German word to read its Tajik translations.");
                continue;
            }
            List<String[]> translations = records.get(german);
            if (translations == null) {
                out.println("\"" + german + "\" was not found.");
                continue;
            }
            for (String[] translation : translations) {
                out.println(translation[0] + " - " + translation[1]);
            }
        }
    }
}
