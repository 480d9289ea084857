// Stand-in for the slider library's description animation (letter name com.daimajia.slider.library.a.b), written from this app's callers; it animates nothing.
package com.daimajia.slider.library.a;

public class b {
}
