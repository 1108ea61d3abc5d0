/*
 * Declares an empty, non-final class whose only member is the default constructor.
 */
package app.circle.misc;

public class EmptyCircleHolder {}
