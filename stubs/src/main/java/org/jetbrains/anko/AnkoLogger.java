// Stand-in for Anko's AnkoLogger (org.jetbrains.anko is not served): the code only uses it as a
// marker interface, so it is written here in Java as a plain interface.
package org.jetbrains.anko;

public interface AnkoLogger {
}
