/*
 * Declares an empty public class with no fields or methods.
 */
package net.cylezo.word;

public class DataBindingInfo {
}
