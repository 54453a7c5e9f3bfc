/*
 * Runs Menu.main end to end by swapping standard input and output for in-memory UTF-8 streams and
 * comparing everything printed, so each expectation rests on what the loaded word lists hold.
 */
package ger.taj.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/**
 * Runs the dictionary as a user would: typed lines in on standard input, printed lines out.
 */
class MenuTest {
    /**
     * Runs Menu.main on the given typed lines and returns what it printed.
     */
    private static String run(String typed) throws Exception {
        // The real streams are kept so that the finally block can restore them even when main
        // throws, leaving later tests on the console.
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    void looksUpATypedWord() throws Exception {
        assertEquals("себ - seʙ\n", run("apfel\n"));
    }

    @Test
    void headwordInBothListsKeepsEachTranslationOnce() throws Exception {
        // Every run loads the lists again into the same static map, so this also shows that
        // repeated entries are not printed twice.
        assertEquals("асаб - asaʙ\nвақт - vaqt\nдаврони - davroni\nимейл - imejl\n"
                + "синну сол - sinnu sol\n", run("zeit\n"));
    }

    @Test
    void matchesTheWholePhraseAsTyped() throws Exception {
        // Lookup is exact: "am" alone is no headword, "ausser" does not match "außer", and "
        // Apfel " trims and lowers to "apfel".
        assertEquals("беҳтарин - ʙehtarin\n\"am\" was not found.\n\"ausser\" was not found.\n"
                + "ба истиснои - ʙa istisnoi\nсеб - seʙ\n",
                run("am besten\nam\nausser\naußer\n  Apfel \n"));
    }

    @Test
    void hintsOnAnEmptyLine() throws Exception {
        assertEquals("Type a German word to read its Tajik translations.\n", run("   \n"));
    }
}
