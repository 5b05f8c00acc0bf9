/*
 * Immutable value for one attempted placement: the word and the row and column of its first
 * letter.
 */
package app;

public class Play {
    private final String word;
    private final int row;
    private final int col;
    /**
     * True when the word runs down a column; Main sets it only for a "v" token.
     */
    private final boolean vertical;

    public Play(String word, int row, int col, boolean vertical) {
        this.word = word;
        this.row = row;
        this.col = col;
        this.vertical = vertical;
    }

    public String getWord() {
        return this.word;
    }

    public int getRow() {
        return this.row;
    }

    public int getCol() {
        return this.col;
    }

    public boolean isVertical() {
        return this.vertical;
    }
}
