/*
 * Declares an empty public class with no fields or methods.
 */
package pribevex.livescore.liveline.Fragments;

public class AoListenerClass {
}
