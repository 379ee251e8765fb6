/*
 * Declares an empty public class with no fields or methods.
 */
package com.teldevel.utils;

public class StartBusiness {
}
