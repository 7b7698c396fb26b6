package jp.co.renriza.mnb.card.access.util;

/**
 * Turns the library's hidden APDU tokens into bytes and back. The tokens hide the library's own
 * command bytes, and their decoding is not part of this build: every method refuses. A token reads
 * as the byte 0 and a byte as no token, so the library's classes (whose commands are built from
 * tokens when they load) still load, and every command it sends is none that a card knows: a card
 * read fails at its first command, through the library's own error path (its error code reaches
 * the app's callback).
 */
public class PadUtil {

    /** One byte 0 for each token: the token's value is not decoded. */
    public static byte[] allIlluminate(String... tokens) {
        return new byte[tokens.length];
    }

    /** 0: the token's value is not decoded. */
    public static int illuminate(String token) {
        return 0;
    }

    /** An empty token: no value is encoded. */
    public static String obfuscate(int value) {
        return "";
    }

    private PadUtil() { }
}
