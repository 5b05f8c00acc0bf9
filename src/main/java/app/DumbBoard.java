/*
 * Stores dictionary words in the collection given to the constructor and accepts a word only if
 * that collection contains it, printing each miss.
 */
package app;

import java.util.Collection;

public class DumbBoard extends AbstractBoard {
    private Collection<String> wordList;

    public DumbBoard(Collection<String> emptyWordList) {
        // The given collection itself is kept, so the caller shares it.
        this.wordList = emptyWordList;
    }

    @Override
    boolean isValidWord(String word) {
        if (!this.wordList.contains(word)) {
            System.out.println("not found: " + word);
            return false;
        }
        return true;
    }

    @Override
    void registerWord(String word) {
        this.wordList.add(word);
    }

    protected Collection<String> getWordList() {
        return this.wordList;
    }
}
