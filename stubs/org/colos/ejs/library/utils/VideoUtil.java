// Stand-in for the Easy Java Simulations runtime library: video capture is not rebuilt here.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
