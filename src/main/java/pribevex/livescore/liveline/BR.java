/*
 * Declares one public constant, _all, fixed at 0 and readable without an instance.
 */
package pribevex.livescore.liveline;

public class BR {
    public static final int _all = 0;
}
