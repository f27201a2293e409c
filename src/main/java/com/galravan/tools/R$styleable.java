/*
 * Declares six public static int arrays for styleable lookups, named attrIdsFirst through
 * attrIdsSixth, whose lengths are 11, 10, 9, 5, 8 and 12 in that order.
 */
package com.galravan.tools;

public final class R$styleable    {
        /**
         * Values in each of the six arrays are listed in ascending order, for example 2130968835
         * then 2130968904 here.
         */
        public static final int[] attrIdsFirst = {
            2130968835, 2130968904, 2130968905, 2130968906, 2130969099, 2130969259, 2130969357, 2130969412, 2130969553, 2130969592, 2130969883};
        public static final int[] attrIdsSecond = {
            2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890};
        public static final int[] attrIdsThird = {
            2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130969097, 2130969256, 2130969257, 2130969258};
        public static final int[] attrIdsFourth = {
            2130968578, 2130968579, 2130968580, 2130968584, 2130968585};
        public static final int[] attrIdsFifth = {
            2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322};
        public static final int[] attrIdsSixth = {
            2130968660, 2130968912, 2130969076, 2130969077, 2130969078, 2130969172, 2130969174, 2130969483, 2130969484, 2130969485, 2130969555, 2130969877};


    }
