package jp.co.renriza.mnb.card.access.util;

/**
 * Turns the library's hidden APDU tokens into bytes and back. The tokens hide the library's own
 * command bytes, and their decoding is not part of this build: every method refuses.
 */
public class PadUtil {

    private static final String HIDDEN =
            "The library's APDU tokens are hidden; their decoding is not part of this build.";

    public static byte[] allIlluminate(String... tokens) {
        throw new UnsupportedOperationException(HIDDEN);
    }

    public static int illuminate(String token) {
        throw new UnsupportedOperationException(HIDDEN);
    }

    public static String obfuscate(int value) {
        throw new UnsupportedOperationException(HIDDEN);
    }

    private PadUtil() { }
}
