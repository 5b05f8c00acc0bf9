/*
 * Runs main on a two-command script with standard input and output redirected, then compares all
 * printed text with the expected trace.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void playsCommandsFromStandardInput() throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), List.of("header", "at", "cat"));
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Set before main runs, because main creates its reader from standard input.
        System.setIn(new ByteArrayInputStream("play 0 0 h cat\nplay 1 0 h at\n".getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[] { file.getPath(), "2", "3" });
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // On the 2x3 grid "at" in row 1 makes column 0 read "ca", which is unlisted, so it is
        // rejected and the board reprinted unchanged.
        assertEquals("cat\ncat\n___\nrejected\ncat\n___\n", printed.toString());
    }
}
