/*
 * Declares a public class with no fields, constructors or methods beyond the implicit defaults.
 */
package app.placeholder;

public class EmptyPlaceholder {
}
