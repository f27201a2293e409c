/*
 * Holds one public static two-element int array named OooO00o for styleable lookups.
 */
package com.caverock.androidsvg;

public final class R$styleable    {
        public static final int[] OooO00o = {
            2130968891,
            2130969711};


    }
