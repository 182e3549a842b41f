// Stand-in for the Easy Java Simulations runtime library: a translation service is not rebuilt here.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
