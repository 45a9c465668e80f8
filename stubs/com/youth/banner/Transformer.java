/*
 * Stand-in for the banner library's Transformer (not served by any registry reachable here): names
 * the page-turn animation a Banner plays. Stack slides the next page in over the current one.
 */
package com.youth.banner;

/**
 * Holds only Stack, where the library names many effects.
 */
public enum Transformer {
    Stack
}
