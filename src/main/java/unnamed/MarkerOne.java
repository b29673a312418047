/*
 * Declares no fields or methods beyond the implicit default constructor.
 */
package unnamed;

public final class MarkerOne {
}
