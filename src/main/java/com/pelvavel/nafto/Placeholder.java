/*
 * Declares an empty package-private class with no members.
 */
package com.pelvavel.nafto;

class Placeholder
{
}
