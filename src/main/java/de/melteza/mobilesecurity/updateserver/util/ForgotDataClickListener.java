package de.melteza.mobilesecurity.updateserver.util;

/**
 * RC4Coding's read position (lost under this name): the next value of the data to read and the
 * number of bits the last read gave.
 */
class ForgotDataClickListener
{
    int bits;
    int index;

    ForgotDataClickListener(RC4Coding owner)
    {
    }
}
