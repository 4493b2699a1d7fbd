/*
 * Carries one int code in the final field lelahad, fixed at construction.
 */
package talsaria.lelahad.lelahad.lelahad.talsaria;

/**
 * Toolbar colour event for the junk screen: 1 = result list (red), 2 = cleaning (navy).
 */
public class ToolbarColorEvent {
    public final int lelahad;

    public ToolbarColorEvent(int code) {
        this.lelahad = code;
    }
}
