package com.teldevel.event;

/**
 * 离开app
 */
public class AppGoBackgroundEvent {
}
