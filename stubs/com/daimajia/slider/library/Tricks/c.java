// Stand-in for the slider library's pager (letter name com.daimajia.slider.library.Tricks.c), written from this app's callers; only its page listener is used.
package com.daimajia.slider.library.Tricks;

public class c {

    /** Page listener. */
    public interface f {
        void a(int position, float positionOffset, int positionOffsetPixels);

        /** A page was selected. */
        void a_(int position);

        void b(int state);
    }
}
