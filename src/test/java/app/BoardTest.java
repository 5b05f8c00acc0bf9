/*
 * Tests both board kinds on small temporary word lists over a 3x3 grid, checking which plays are
 * accepted, which letters each reports placing, and that rejected or dry-run plays leave the grid
 * unchanged.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BoardTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the lines to a fresh temporary file as the word list and sets up the given board as
     * 3x3, returning it with its own type.
     */
    private <B extends Board> B setUp(B board, String... lines) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), List.of(lines));
        board.setupNewBoard(file.getPath(), 3, 3);
        return board;
    }

    private Board sortedBoard() throws IOException {
        // The lines before "at" and the capitalised "Bat" exercise the setup rules the first test
        // checks.
        return setUp(new BinarySearchBoard(), "header", "zoo", "at", "Bat", "cat");
    }

    @Test
    public void setupSkipsLinesBeforeFirstAWordAndLowercases() throws IOException {
        Board board = sortedBoard();
        assertNull(board.playWord(new Play("zoo", 0, 0, false), false));
        assertEquals("bat", board.playWord(new Play("bat", 0, 0, false), false));
    }

    @Test
    public void playPlacesOnlyNewLettersAndRejectsBadBoards() throws IOException {
        Board board = sortedBoard();
        assertEquals("cat", board.playWord(new Play("CAT", 0, 0, false), false));
        // The "a" at row 0, column 1 is already there from "cat", so only "t" is reported.
        assertEquals("t", board.playWord(new Play("at", 0, 1, true), false));
        String placed = "cat\n_t_\n___\n";
        assertEquals(placed, board.toString());
        // b meets c
        assertNull(board.playWord(new Play("bat", 0, 0, false), false));
        // row "at" is listed, but column "ca" is not
        assertNull(board.playWord(new Play("at", 1, 0, false), false));
        assertEquals(placed, board.toString());
    }

    @Test
    public void dryRunOnlyChecks() throws IOException {
        Board board = sortedBoard();
        // A dry run still returns the word but leaves every cell blank.
        assertEquals("cat", board.playWord(new Play("cat", 1, 0, false), true));
        assertEquals("___\n___\n___\n", board.toString());
    }

    @Test
    public void eachBoardAcceptsListedAndRejectsUnlistedWords() throws IOException {
        for (Board board : List.of(sortedBoard(), setUp(new DumbBoard(new HashSet<>()), "at", "cat"))) {
            // Column 2 is empty, so "cat" fits downward; "cot" is not listed.
            assertEquals("cat", board.playWord(new Play("cat", 0, 2, true), false));
            assertNull(board.playWord(new Play("cot", 0, 0, true), false));
        }
    }
}
