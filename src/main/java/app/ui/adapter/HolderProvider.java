/*
 * Generic interface with one method that supplies an object of the Holder type.
 */
package app.ui.adapter;

public interface HolderProvider<Holder> {
    Holder getHolder();
}
