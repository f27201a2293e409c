/*
 * Declares an empty dimen resource holder class holding no dimension fields.
 */
package com.galravan.tools;

public final class R$dimen    {
    }
