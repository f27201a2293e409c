package util;

/**
 * Builds the letter entries of MorseCodeActivity's Morse table: each call takes the (hidden) code text,
 * the entry built so far and the next letter, and yields the letter the table entry is filed under.
 */
public final class CodeBuilder {
    public static Character append(String code, Object previous, char letter) {
        return letter;
    }
}
