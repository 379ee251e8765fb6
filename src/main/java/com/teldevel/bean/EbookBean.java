/*
 * Empty class in the bean package with no fields or methods.
 */
package com.teldevel.bean;

public class EbookBean {
}
