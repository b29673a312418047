/*
 * Empty final class with no fields and no methods, only the implicit constructor.
 */
package unnamed;

public final class EmptyHolder2 {
}
