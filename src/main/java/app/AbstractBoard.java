/*
 * Keeps a grid of letters and a dictionary that subclasses supply through registerWord and
 * isValidWord. setupNewBoard must run first: it sizes an empty grid and feeds the word list file
 * to registerWord. playWord lays a word onto a copy of the grid, gathers every run of two or more
 * letters in each column and row, and checks each one with isValidWord. The copy replaces the live
 * grid only when every run passes and the call is not a dry run.
 */
package app;

import edu.princeton.cs.introcs.In;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class AbstractBoard implements Board {
    /**
     * Empty cells hold '\0'; toString shows them as "_" and extractWords treats them as word
     * breaks.
     */
    private char[][] board;
    private int rows;
    private int columns;

    abstract boolean isValidWord(String word);

    abstract void registerWord(String word);

    @Override
    public void setupNewBoard(String wordListFilename, int rows, int columns) {
        this.rows = rows;
        this.columns = columns;

        this.board = new char[rows][columns];
        In in = new In(wordListFilename);
        // Lines before the first word starting with "a" are skipped
        boolean foundStart = false;
        while (in.hasNextLine()) {
            String s = in.readLine();
            if (!foundStart) {
                // The test is on the raw, case-sensitive line, so a leading space or a capital 'A'
                // does not mark the start; from the first match on, every line is registered.
                if (! s.startsWith("a")) {
                    continue;
                }
                foundStart = true;
            }

            if (foundStart) {
                registerWord(s.strip().toLowerCase());
            }
        }
        in.close();
    }

    @Override
    public int getRows() {
        return this.rows;
    }

    @Override
    public int getColumns() {
        return this.columns;
    }

    @Override
    public char getLetterAt(int i, int j) {
        return this.board[i][j];
    }

    /**
     * Each row is cloned, so writing to the copy never changes the live board.
     */
    protected char[][] makeBoardCopy() {
        char[][] newBoard = new char[this.rows][];
        for (int i = 0; i < this.rows; ++i) {
            newBoard[i] = this.board[i].clone();
        }
        return newBoard;
    }

    @Override
    public String playWord(Play play, boolean dryRunOnly) {
        String word = play.getWord().toLowerCase();
        // Working on a copy leaves the board untouched when a play is rejected or is only a dry
        // run.
        char[][] newBoard = makeBoardCopy();

        Function<Integer, int[]> positionCalculator;
        // Offset n along the word moves down the rows for a vertical play and along the columns
        // otherwise.
        if (play.isVertical()) {
            positionCalculator = (n) -> new int[] { n + play.getRow(), play.getCol() };
        } else {
            positionCalculator = (n) -> new int[] { play.getRow(), n + play.getCol() };
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < word.length(); ++i) {
            int[] pos = positionCalculator.apply(i);
            // An empty cell takes the letter and counts as newly placed, a matching letter already
            // there is reused, and a different letter rejects the play; e.g. "cat" across row 0
            // from column 1, with 'a' already at column 2, returns "ct".
            if (newBoard[pos[0]][pos[1]] == '\0') {
                newBoard[pos[0]][pos[1]] = word.charAt(i);
                sb.append(newBoard[pos[0]][pos[1]]);
            } else if  (newBoard[pos[0]][pos[1]] != word.charAt(i)) {
                return null;
            }
        }


        // The whole board is checked, not just the played word, so any cross-word the play forms
        // must also be valid.
        if (!checkBoard(newBoard)) {
            return null;
        }

        if (!dryRunOnly) {
            this.board = newBoard;
        }

        // Holds only the newly placed letters; it is empty if every letter was already on the
        // board.
        return sb.toString();
    }

    /**
     * Splits the cells at empty ones and drops single-letter runs; e.g. a line "ab_c" adds only
     * "ab".
     */
    protected void extractWords(char[][] board, int length, Function<Integer, Character> charExtractor, List<String> extractedWords) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; ++i) {
            char ch = charExtractor.apply(i);
            if (ch == '\0') {
                // Collected a word
                if (sb.length() > 1) {
                    extractedWords.add(sb.toString());
                }
                sb = new StringBuilder();
            } else {
                sb.append(ch);
            }
        }

        // Possibly there's one last word
        if (sb.length() > 1) {
            extractedWords.add(sb.toString());
        }
    }

    protected List<String> generateWordsToCheck(char[][] board) {
        List<String> extractedWords = new ArrayList<>();

        for (int i = 0; i < this.columns; ++i) {
            final int i0 = i;
            // Grab vertical
            extractWords(board, rows, (n) -> board[n][i0], extractedWords);
        }

        for (int i = 0; i < rows; ++i) {
            final int i0 = i;
            // Grab horizontal
            extractWords(board, columns, (n) -> board[i0][n], extractedWords);
        }

        return extractedWords;
    }

    /**
     * Stops at the first invalid word; a board with no runs of two or more letters passes.
     */
    protected boolean checkBoard(char[][] board) {
        List<String> wordsToCheck = generateWordsToCheck(board);
        for (String word : wordsToCheck) {
            if (!isValidWord(word)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows; ++i) {
            for (int j = 0; j < columns; ++j) {
                sb.append(board[i][j] == '\0' ? "_" : board[i][j]);
            }
            sb.append("\n");
        }
        return sb.toString();
    }
}
