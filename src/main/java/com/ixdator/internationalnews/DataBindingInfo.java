/*
 * Declares an empty public class in the app package, with no fields or methods.
 */
package com.ixdator.internationalnews;

public class DataBindingInfo {
}
