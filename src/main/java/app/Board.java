/*
 * Contract for a word-list letter grid that places or dry-run checks plays.
 */
package app;

public interface Board {
    void setupNewBoard(String wordListFilename, int rows, int columns);

    int getRows();

    int getColumns();

    char getLetterAt(int i, int j);

    String playWord(Play play, boolean dryRunOnly);
}
