/*
 * Declares ylyylyl$$ExternalSyntheticApiModelOutline0, a final class with no members.
 */
package com.landalio;

public final class ylyylyl$$ExternalSyntheticApiModelOutline0 {}
