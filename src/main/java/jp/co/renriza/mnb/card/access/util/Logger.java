/*
 * Static logging entry points that take a tag and a message; every body is empty, so calls produce
 * no output, and instances cannot be created.
 */
package jp.co.renriza.mnb.card.access.util;

/**
 * ログ Util
 *
 */
public class Logger {

    public static void error(String tag, String msg, Throwable t)
    {
    }

    public static void error(String tag, String msg)
    {
    }

    public static void debug(String tag, String msg)
    {
    }

    public static void verbose(String tag, String msg)
    {
    }

    public static void info(String tag, String msg)
    {
    }

    private Logger() { }
}
