/*
 * Declares a single no-argument callback for reacting to coin changes.
 */
package net.melrilin.havencurrency.inventory;

public interface ICoinChangeListener {
    void coinsChanged();
}
