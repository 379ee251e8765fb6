/*
 * Three scroll directions: stopped, moving up, or moving down.
 */
package com.teldevel.view;

public enum ScrollState {
    STOP, UP, DOWN
}
