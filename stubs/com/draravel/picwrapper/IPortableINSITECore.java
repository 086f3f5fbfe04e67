package com.draravel.picwrapper;

/**
 * Stand-in for the core engine's ("PIC") Java interface, whose native library is not available:
 * JSON requests in, JSON replies out (see CPortableINSITECore).
 */
public interface IPortableINSITECore {
    void createInstance(String input);

    String execute(String input);

    String monitor(String input);
}
