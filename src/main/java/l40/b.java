package l40;

/**
 * A job run later (a timer's timeout, a posted step): the generated name the app's callbacks
 * implement next to their other listener types; run() does the work.
 */
public interface b extends Runnable {
}
