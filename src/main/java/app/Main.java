/*
 * Builds a board from the word-list and size arguments, then treats each input line as a play,
 * printing the letters placed or "rejected" and then the board.
 */
package app;

import edu.princeton.cs.introcs.In;

import java.util.ArrayList;

public class Main {
    public static void main(String[] args) {
        if (args.length < 3) {
            System.out.println("usage: WORDLIST ROWS COLUMNS [dumb|binary]");
            return;
        }
        // Only a fourth argument of exactly "dumb" selects DumbBoard; "binary", any other value or
        // none gives BinarySearchBoard.
        Board board = args.length > 3 && args[3].equals("dumb")
                ? new DumbBoard(new ArrayList<>()) : new BinarySearchBoard();
        board.setupNewBoard(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]));

        // Commands: "play ROW COL h|v WORD", or "check ..." for a dry run.
        In in = new In();
        while (in.hasNextLine()) {
            String[] command = in.readLine().strip().split("\\s+");
            Play play = new Play(command[4], Integer.parseInt(command[1]), Integer.parseInt(command[2]),
                    command[3].equals("v"));
            // Any verb except "check" makes a real play.
            String placed = board.playWord(play, command[0].equals("check"));
            System.out.println(placed == null ? "rejected" : placed);
            System.out.print(board);
        }
    }
}
