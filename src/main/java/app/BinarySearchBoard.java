/*
 * Checks words by binary search over an ArrayList word list, which answers correctly only if the
 * words were registered in sorted order.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;

public class BinarySearchBoard extends DumbBoard {
    public BinarySearchBoard() {
        super(new ArrayList<>());
    }

    @Override
    boolean isValidWord(String word) {
        if (Collections.binarySearch((ArrayList<String>) getWordList(), word) >= 0) {
            return true;
        }
        return false;
    }
}
